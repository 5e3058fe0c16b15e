/*
 * Static pass-through with no instances, as the constructor is private. The builder lambda is run
 * to add the element descriptors; the library itself rejects a blank serial name and the CLASS
 * kind, for which buildClassSerialDescriptor is meant.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's buildSerialDescriptor under the name the code uses. */
public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    /**
     * Returns the library's descriptor unchanged, so its equality and hash follow the library's
     * rules.
     */
    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
