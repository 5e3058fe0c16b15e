package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A descriptor-building step picked by kind; kind 17 (the only kind) fills a polymorphic
 * serializer's descriptor with the elements ("type" and "value") and annotations of that
 * serializer's own kotlinx.serialization descriptor.
 */
public final class IndexedAction implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        SerialDescriptor source = ((PolymorphicSerializer<?>) target).getDescriptor();
        for (int i = 0; i < source.getElementsCount(); i++) {
            builder.element(source.getElementName(i), source.getElementDescriptor(i),
                    source.getElementAnnotations(i), source.isElementOptional(i));
        }
        builder.setAnnotations(source.getAnnotations());
        return Unit.INSTANCE;
    }
}
