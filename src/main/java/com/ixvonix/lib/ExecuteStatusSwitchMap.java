/*
 * Maps ExecuteStatus ordinals to switch case numbers: Processing maps to 1, and every other status
 * stays 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

public abstract class ExecuteStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExecuteStatus.values().length];
        try {
            mapping[ExecuteStatus.Processing.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
