/*
 * Builds two lookup tables once, when the class loads. Each table maps an enum position to a small
 * case number, one table for EventType and one for EventState. Any slot that is never written
 * stays 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.EventState;
import com.norsalix.art.model.EventType;

public abstract class EventStateSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] typeMapping = new int[EventType.values().length];
        try {
            typeMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = typeMapping;
        // The ordinals of IN_PROGRESS, END and NOT_START map to 1, 2 and 3. Any other EventState
        // keeps 0, and so does any of these whose store throws NoSuchFieldError.
        int[] stateMapping = new int[EventState.values().length];
        try {
            stateMapping[EventState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[EventState.END.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[EventState.NOT_START.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = stateMapping;
    }
}
