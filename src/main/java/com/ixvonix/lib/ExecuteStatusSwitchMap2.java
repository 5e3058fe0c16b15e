/*
 * Builds, once at class load, a table mapping each ExecuteStatus ordinal to case numbers 1 to 3
 * for None, Processing and Done.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

// Maps ExecuteStatus ordinals to the case indices used by switch statements.
public abstract class ExecuteStatusSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ExecuteStatus.values().length];
        // Each entry is guarded, so a constant absent at runtime leaves its slot at 0 instead of
        // failing class initialization.
        try {
            is[ExecuteStatus.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExecuteStatus.Processing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExecuteStatus.Done.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
