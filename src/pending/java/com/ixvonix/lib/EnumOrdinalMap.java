/*
 * Builds a static table, once at class initialization, that turns an enum ordinal into a switch
 * case number. The table is sized from EnumValues.values(41) and filled with ordinal + 1, so
 * ordinal 0 gives case 1 and ordinal 40 gives case 41. Code that switches on that enum indexes
 * $EnumSwitchMapping$0 by ordinal and branches on the stored number.
 */
package com.ixvonix.lib;

public abstract class EnumOrdinalMap {
    /**
     * Entries left unfilled stay 0, which matches no case label here and so reaches a switch's
     * default branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    // Maps each ordinal of the enum to its case label in a switch.
    static {
        // Indices 0 through 40 are written below, so values(41) must return at least 41 entries.
        // With fewer, an index throws ArrayIndexOutOfBoundsException, which the catches below do
        // not handle, and class initialization fails.
        int[] mapping = new int[EnumValues.values(41).length];
        try {
            // Each write has its own try, so a NoSuchFieldError on one entry still lets the rest
            // be filled, and the skipped entry stays 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[26] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[27] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[28] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[29] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[30] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[31] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[32] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[33] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[34] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[35] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[36] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[37] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[38] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[39] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            // Last write: ordinal 40 maps to case 41.
            mapping[40] = 41;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every write, so readers of the field see the filled table.
        $EnumSwitchMapping$0 = mapping;
    }
}
