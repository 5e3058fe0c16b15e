/*
 * Builds a table from ExecuteStatus ordinals to switch labels: Done maps to 1, Processing to 2,
 * None to 3, and any other constant to 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

public abstract class ExecuteStatusMapping2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExecuteStatus.values().length];
        try {
            mapping[ExecuteStatus.Done.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ExecuteStatus.Processing.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ExecuteStatus.None.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
