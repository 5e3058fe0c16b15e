/*
 * Static pass-through with no instances. Descriptors that agree on name, elements and type
 * parameters get the same hash, so hashCode stays consistent with equals.
 */
package com.ixvonix.lib;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/** kotlinx.serialization's descriptor hash (name, elements and type parameters). */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static int computeHash(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }
}
