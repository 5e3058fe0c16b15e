/*
 * Tells whether a serial descriptor is one of the four unsigned inline types (byte, short, int or
 * long): it must be inline and also appear in a fixed set of their descriptors.
 */
package com.ixvonix.lib;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineDescriptors {
    public static final Set inlineSet = KotlinChecks.setOfArray(new SerialDescriptor[]{UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor});

    public static final boolean isUnsignedInline(SerialDescriptor serialDescriptor) {
        KotlinChecks.checkParameter(serialDescriptor, "<this>");
        return serialDescriptor.isInline() && inlineSet.contains(serialDescriptor);
    }
}
