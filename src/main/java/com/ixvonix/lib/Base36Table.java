/*
 * Builds a 128-entry table once, when the class loads, that turns a base-36 digit character into
 * its value. Callers must index it with a char below 128.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public abstract class Base36Table {
    // Maps ASCII '0'-'9', 'A'-'Z' and 'a'-'z' to 0..35; every other code maps to -1
    public static final byte[] HEX_DECODE_TABLE;

    static {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        int i = 0;
        for (int digit = 0; digit < 10; digit++) {
            // 48 is the code of '0', 65 of 'A' and 97 of 'a'. So 'C' (67) maps to 2 + 10 = 12, and
            // 'z' (122) maps to 35.
            table[digit + 48] = (byte) digit;
        }
        for (; i < 26; i++) {
            byte value = (byte) (i + 10);
            table[i + 65] = value;
            table[i + 97] = value;
        }
        HEX_DECODE_TABLE = table;
    }
}
