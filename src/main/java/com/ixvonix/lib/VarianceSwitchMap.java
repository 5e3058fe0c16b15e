/*
 * Maps each KVariance ordinal to a switch case number: 1 for INVARIANT, 2 for IN and 3 for OUT,
 * with 0 left for any other constant.
 */
package com.ixvonix.lib;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[KVariance.values().length];
        try {
            // Each entry is guarded, so a constant absent at runtime leaves its slot 0 instead of
            // failing class initialisation.
            mapping[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
