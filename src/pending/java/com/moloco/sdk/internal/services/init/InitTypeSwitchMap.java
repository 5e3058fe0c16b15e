/*
 * Builds a table once, at class load, sized to the number of b values. Position 5 maps to case 1,
 * and positions 0 through 4 map to cases 2 through 6.
 */
package com.moloco.sdk.internal.services.init;

// Maps the ordinals of enum b to switch case labels.
public abstract class InitTypeSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$internal$services$init$b;

    static {
        // Entries not set stay 0, and each assignment is wrapped on its own, so a NoSuchFieldError
        // at one entry leaves the rest filled.
        int[] map = new int[b.values().length];
        try {
            map[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$internal$services$init$b = map;
    }
}
