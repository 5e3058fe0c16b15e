/*
 * Maps EventState ordinals to switch case numbers: IN_PROGRESS to 1, NOT_START to 2, END to 3, and
 * any other constant to 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.EventState;

public abstract class EventStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EventState.values().length];
        // Each entry has its own try, so a constant that is missing at run time leaves only its
        // own slot at 0.
        try {
            mapping[EventState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventState.NOT_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventState.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
