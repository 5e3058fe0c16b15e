/*
 * Supplies kotlinx.serialization JSON descriptors on demand through Function0. Each provider
 * stores an integer kind code, and invoke hands off to descriptor(), which maps that code to the
 * primitive, null, literal, object or array descriptor.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Kind 4 and any higher value yield the array descriptor.
 */
public final class DescriptorProvider extends Lambda implements Function0 {
    /**
     * Five shared instances cover codes 0 through 4, so callers can reuse them instead of
     * constructing providers.
     */
    public static final DescriptorProvider ordinalZero = new DescriptorProvider(0);
    public static final DescriptorProvider ordinalOne = new DescriptorProvider(1);
    public static final DescriptorProvider ordinalTwo = new DescriptorProvider(2);
    public static final DescriptorProvider ordinalThree = new DescriptorProvider(3);
    public static final DescriptorProvider ordinalFour = new DescriptorProvider(4);
    /**
     * Fixed at construction; negative values also reach the default branch and give the array
     * descriptor.
     */
    public final int kind;

    public DescriptorProvider(int i) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = i;
    }

    public final SerialDescriptor descriptor() {
        switch (this.kind) {
            case 0:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 1:
                // Kinds 1 and 2 read static descriptor fields rather than calling a serializer's
                // getDescriptor().
                return JsonNullSerializer.descriptor;
            case 2:
                return JsonLiteralSerializer.descriptor;
            case 3:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }

    /**
     * Returns the same descriptor as descriptor() for every kind.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result is returned as Object because Function0's erased invoke signature requires
        // it.
        switch (this.kind) {
            case 0:
                return descriptor();
            case 1:
                return descriptor();
            case 2:
                return descriptor();
            case 3:
                return descriptor();
            default:
                return descriptor();
        }
    }
}
