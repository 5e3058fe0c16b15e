/*
 * A kotlinx.serialization SerialDescriptor for a value with no elements, carrying only the serial
 * name and kind given to the constructor. It reports 0 from e, false from b and isInline, and an
 * empty annotation list. Every element lookup, by index or by name, throws IllegalStateException.
 */
package com.ixvonix.lib;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveDescriptor implements SerialDescriptor {

    public final String serialName;
    public final AbstractAppBase kind;

    public PrimitiveDescriptor(String serialName, AbstractAppBase kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final int c(String name) {
        Intrinsics.t(name, "name");
        // The name is checked first, but no name, valid or not, ever finds an element.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final SerialDescriptor d(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final String f(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List g(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final NamedBaseObject getKind() {
        // Returns the kind exactly as passed to the constructor.
        return this.kind;
    }

    @Override
    public final String h() {
        return this.serialName;
    }

    @Override
    public final boolean i(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final String toString() {
        // Builds the text from "PrimitiveDescriptor(", the serial name and a closing parenthesis.
        return StringBuilderUtil.appendAndClose(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
