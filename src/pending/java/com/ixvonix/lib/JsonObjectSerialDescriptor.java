/*
 * Serial descriptor singleton for JSON object values. It reports its own serial name and hands
 * element lookups to a descriptor built from JsonElementSerializer. Element-name lookup, element
 * descriptors and the element count come from the delegate. The other answers are fixed: names are
 * the element index in decimal, annotation lists are empty, and the boolean queries return false.
 */
package com.ixvonix.lib;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectSerialDescriptor implements SerialDescriptor {
    public static final JsonObjectSerialDescriptor INSTANCE = new JsonObjectSerialDescriptor();
    public static final String serialName;
    public final DescriptorImpl delegate;

    static {
        serialName = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectSerialDescriptor() {
        final DescriptorHolder descriptorHolder = DescriptorHolder.INSTANCE;
        this.delegate = DescriptorFactory.createDescriptor(JsonElementSerializer.INSTANCE).descriptor;
    }

    @Override
    public final boolean b() {
        // The getClass calls only dereference the delegate, which throws NullPointerException if
        // it is missing, before the fixed answer is returned.
        this.delegate.getClass();
        return false;
    }

    @Override
    public final int c(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.delegate.c(name);
    }

    @Override
    public final SerialDescriptor d(int i) {
        return this.delegate.d(i);
    }

    @Override
    public final int e() {
        return this.delegate.elementCount;
    }

    @Override
    public final String f(int i) {
        this.delegate.getClass();
        // The element name is the index itself, so index 2 yields "2".
        return String.valueOf(i);
    }

    @Override
    public final List g(int i) {
        // The delegate is still called with the index, but its list is discarded and an empty one
        // is returned.
        this.delegate.g(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final String h() {
        return serialName;
    }

    @Override
    public final boolean i(int i) {
        this.delegate.i(i);
        return false;
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final NamedBaseObject getKind() {
        this.delegate.getClass();
        return ChoiceOption.third;
    }
}
