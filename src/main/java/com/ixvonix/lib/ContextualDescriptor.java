/*
 * The wrapped descriptor is built once in the constructor, and every SerialDescriptor query
 * forwards to it. So the name, kind, elements and annotations are the ones withContext returns.
 * equals, hashCode and toString also forward, which lets the wrapper match the descriptor it
 * holds.
 */
package com.ixvonix.lib;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor tied to the class it describes: kotlinx.serialization's withContext(descriptor,
 * kClass), to which every member hands on.
 */
public final class ContextualDescriptor implements SerialDescriptor {
    /**
     * Set once in the constructor and read by every member.
     */
    private final SerialDescriptor delegate;

    public ContextualDescriptor(SerialDescriptor descriptor, KClass<?> kClass) {
        this.delegate = ContextAwareKt.withContext(descriptor, kClass);
    }

    @Override
    public String getSerialName() {
        return delegate.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return delegate.getKind();
    }

    @Override
    public boolean isNullable() {
        return delegate.isNullable();
    }

    @Override
    public boolean isInline() {
        return delegate.isInline();
    }

    @Override
    public int getElementsCount() {
        return delegate.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        // Valid indexes are those of the delegate, 0 to getElementsCount() - 1; out-of-range
        // handling is the delegate's.
        return delegate.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return delegate.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return delegate.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers compare by their delegates, e.g. two wrappers of equal descriptors are
        // equal; a wrapper compared with a plain descriptor defers to the delegate's equals.
        return other instanceof ContextualDescriptor ? delegate.equals(((ContextualDescriptor) other).delegate)
                : delegate.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the delegate's hash, so wrappers that are equal by delegate also hash alike.
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
