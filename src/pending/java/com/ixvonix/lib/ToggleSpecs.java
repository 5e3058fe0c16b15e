/*
 * Builds four shared toggle specs once, when the class is first loaded. The primary pair differ by
 * ON or OFF appearance, and the secondary pair by the non-null or nullable serializer factory.
 * Each spec gets variant 0 when ClassValueSupport reports class values as available, and 1
 * otherwise.
 */
package com.ixvonix.lib;

public abstract class ToggleSpecs {
    public static final ToggleSpec PRIMARY_ON_SPEC;
    public static final ToggleSpec PRIMARY_OFF_SPEC;
    public static final SerializedToggleSpec SECONDARY_ON_SPEC;
    public static final SerializedToggleSpec SECONDARY_OFF_SPEC;

    static {
        ToggleSpec primaryOnSpec;
        ToggleSpec primaryOffSpec;
        SerializedToggleSpec secondaryOnSpec;
        SerializedToggleSpec secondaryOffSpec;
        ToggleAppearance on = ToggleAppearance.ON;
        // The flag is read once into a local, so all four specs take the same variant.
        boolean classValueAvailable = ClassValueSupport.classValueAvailable;
        if (classValueAvailable) {
            primaryOnSpec = new ToggleSpec(0, on);
        } else {
            primaryOnSpec = new ToggleSpec(1, on);
        }
        PRIMARY_ON_SPEC = primaryOnSpec;
        ToggleAppearance off = ToggleAppearance.OFF;
        if (classValueAvailable) {
            primaryOffSpec = new ToggleSpec(0, off);
        } else {
            primaryOffSpec = new ToggleSpec(1, off);
        }
        PRIMARY_OFF_SPEC = primaryOffSpec;
        SerializerFactory nonNullSerializer = SerializerFactory.NON_NULL_SERIALIZER;
        if (classValueAvailable) {
            secondaryOnSpec = new SerializedToggleSpec(nonNullSerializer, 0);
        } else {
            secondaryOnSpec = new SerializedToggleSpec(nonNullSerializer, 1);
        }
        SECONDARY_ON_SPEC = secondaryOnSpec;
        SerializerFactory nullableSerializer = SerializerFactory.NULLABLE_SERIALIZER;
        if (classValueAvailable) {
            secondaryOffSpec = new SerializedToggleSpec(nullableSerializer, 0);
        } else {
            secondaryOffSpec = new SerializedToggleSpec(nullableSerializer, 1);
        }
        SECONDARY_OFF_SPEC = secondaryOffSpec;
    }
}
