/*
 * Subclasses supply only a serial name. Every other answer comes from a list descriptor of the
 * same elements, made once in the constructor, so encoders and decoders handle the type as an
 * ordinary list.
 */
package com.ixvonix.lib;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * The descriptor of a list-like type (kotlinx.serialization's ListLikeDescriptor) under the name
 * the copied array descriptors use: every call goes to the library's list descriptor of the same
 * elements, except the serial name, which is h().
 */
public abstract class ArrayDescriptor implements SerialDescriptor {
    private final SerialDescriptor list;

    protected ArrayDescriptor(SerialDescriptor elementDescriptor) {
        // Every delegating getter reads this field, so it is set before any of them can run.
        this.list = SerialDescriptorsKt.listSerialDescriptor(elementDescriptor);
    }

    public abstract String h();

    @Override
    public String getSerialName() {
        // h() is called on each read rather than cached, so a subclass's name must not change
        // between calls.
        return h();
    }

    @Override
    public SerialKind getKind() {
        return list.getKind();
    }

    @Override
    public boolean isNullable() {
        return list.isNullable();
    }

    @Override
    public boolean isInline() {
        return list.isInline();
    }

    @Override
    public int getElementsCount() {
        // A list descriptor reports a single element slot, so this is 1 whatever length the
        // encoded array has.
        return list.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return list.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return list.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        // List elements are named by their index as text, so "0" gives 0 and a non-numeric name
        // throws IllegalArgumentException.
        return list.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return list.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Any non-negative index yields the element descriptor passed to the constructor.
        return list.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return list.isElementOptional(index);
    }
}
