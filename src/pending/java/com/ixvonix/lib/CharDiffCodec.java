/*
 * transform pairs the characters of two strings by position, padding the shorter one with spaces
 * (32). With no carry list it XORs each pair and splits the result into a char (remainder mod 95
 * plus 32) and a quotient; given that quotient list, it undoes the split.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CharDiffCodec {
    public static final ArrayList<Integer> SEED_BITS;
    public static final ArrayList<Integer> SEED_BITS_SHORT;
    static {
        SEED_BITS = new ArrayList<>(Arrays.asList(1, 0, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0));
        SEED_BITS_SHORT = new ArrayList<>(Arrays.asList(1, 1, 1, 1));
    }

    public static zr5 transform(String source, String target, ArrayList<Integer> carryList) {
        int len = Math.max(source.length(), target.length());
        StringBuilder sb = new StringBuilder(len);
        List<Integer> nextCarryBits = (carryList != null) ? carryList : new ArrayList<>();

        for (int i = 0; i < len; i++) {
            char a = i < source.length() ? source.charAt(i) : 32;
            char b = i < target.length() ? target.charAt(i) : 32;

            // Example: 'A' (65) XOR '!' (33) is 96, giving char 33 and carry 1; decoding gives 33
            // - 32 + 95 = 96, and 96 XOR 33 = 65.
            if (carryList == null) {
                int diff = a ^ b;
                int bit = diff / 95;
                int mod = diff % 95;
                sb.append((char) (mod + 32));
                nextCarryBits.add(bit);
            } else {
                // The carry list must hold at least len entries, or get throws
                // IndexOutOfBoundsException.
                int carry = carryList.get(i);
                int aInRange = a - 32;
                int restored = aInRange + carry * 95;
                sb.append((char) (restored ^ b));
            }
        }

        return new zr5(sb.toString(), nextCarryBits);
    }
}
