/*
 * Holds the state for two separate jobs. decodeBit and decodeTree (and their Alt forms) decode
 * bits with adaptive 11-bit probabilities, using state as the range and index as the code value;
 * subclasses supply the input-refilling hooks. typeName and toString, in mode 2, instead read
 * state as a root/array/object kind and index as an array position, building a path segment. Both
 * jobs share the same two int fields, so an instance serves one or the other.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.Arrays;

public abstract class RangeDecoderBase {
    public int mode;
    public int state;
    public int index;

    /**
     * Every mode ends with state and index at 0. Mode 2 gets this from Java's default field values
     * rather than explicit assignments.
     */
    public RangeDecoderBase(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                state = 0;
                index = 0;
                return;
            case 2:
                return;
            default:
                state = 0;
                index = 0;
                return;
        }
    }

    /**
     * The third argument is ignored, and the call delegates to the two-argument constructor, which
     * sets mode to 3.
     */
    public RangeDecoderBase(int state, int index, int unused) {
        this(state, index);
    }

    public RangeDecoderBase(int state, int index) {
        this.mode = 3;
        this.state = state;
        this.index = index;
    }

    // --- Static Utility Methods ---

    public static final void fillProbs(short[] probs) {
        // 1024 is half of the 2048 probability scale used by decodeBit, so each entry starts at an
        // even 0/1 chance. resetProbs does the same fill.
        Arrays.fill(probs, (short) 1024);
    }

    public static final void resetProbs(short[] probs) {
        Arrays.fill(probs, (short) 1024);
    }

    public abstract void normalize() throws IOException;
    public abstract void fillInput() throws IOException;
    public abstract String currentName();

    // --- Core Decoding Logic ---

    public final int decodeBit(short[] probs, int index) throws IOException {
        normalize();

        short prob = probs[index];
        int bound = (state >>> 11) * prob;
        int bit;

        // Unsigned comparison done by flipping the sign bit of both operands
        if ((this.index ^ 0x80000000) < (bound ^ 0x80000000)) {
            state = bound;
            // Each update moves the probability 1/32 of the way toward 2048 after a 0, or toward 0
            // after a 1, so it adapts to recent bits.
            probs[index] = (short) (prob + ((2048 - prob) >>> 5));
            bit = 0;
        } else {
            state -= bound;
            this.index -= bound;
            probs[index] = (short) (prob - (prob >>> 5));
            bit = 1;
        }
        return bit;
    }

    /**
     * Walks a binary tree whose node numbers start at 1, shifting each decoded bit in until val
     * reaches the table length. For an 8-entry table it reads 3 bits, for example 1→3→6→13, and
     * returns 13 - 8 = 5. The table length sets how many bits are read.
     */
    public final int decodeTree(short[] probs) throws IOException {
        int val = 1;
        do {
            val = decodeBit(probs, val) | (val << 1);
        } while (val < probs.length);
        return val - probs.length;
    }

    /**
     * The same as decodeBit, except that fillInput runs as the preparatory hook instead of
     * normalize.
     */
    public final int decodeBitAlt(short[] probs, int index) throws IOException {
        fillInput();

        short prob = probs[index];
        int bound = (this.state >>> 11) * prob;
        int bit;

        if ((this.index ^ 0x80000000) < (bound ^ 0x80000000)) {
            state = bound;
            probs[index] = (short) (prob + ((2048 - prob) >>> 5));
            bit = 0;
        } else {
            this.state -= bound;
            this.index -= bound;
            probs[index] = (short) (prob - (prob >>> 5));
            bit = 1;
        }
        return bit;
    }

    /**
     * The same tree walk as decodeTree, but each bit goes through decodeBitAlt.
     */
    public final int decodeTreeAlt(short[] probs) throws IOException {
        int val = 1;
        do {
            val = decodeBitAlt(probs, val) | (val << 1);
        } while (val < probs.length);
        return val - probs.length;
    }

    // --- State/Mode Check Methods ---

    public final boolean isArray() {
        return state == 1;
    }

    public final boolean isObject() {
        return state == 2;
    }

    public final boolean isRoot() {
        return state == 0;
    }

    /**
     * Returns textual description of current type,
     * one of "root" (for Root-level context), "Array", "Object".
     */
    public final String typeName() {
        // Any state other than 0, 1 or 2 gives "?".
        switch (this.state) {
            case 1:
                return "Array";
            case 2:
                return "Object";
            case 0:
                return "root";
            default:
                return "?";
        }
    }

    @Override
    public final String toString() {
        // Only mode 2 builds a path segment. Modes 1, 3 and any other value fall back to
        // Object.toString.
        switch (this.mode) {
            case 1:
            case 3:
            default:
                return super.toString();
            case 2:
                StringBuilder sb = new StringBuilder(64);
                int i = this.state;
                if (i == 0) {
                    sb.append("/");
                } else if (i == 1) {
                    sb.append('[');
                    int idx = this.index;
                    // A negative index, meaning no element yet, is shown as [0].
                    if (idx < 0) {
                        idx = 0;
                    }
                    sb.append(idx);
                    sb.append(']');
                } else {
                    sb.append('{');
                    // For an object context the current name is quoted and escaped. A null name
                    // gives "{?}".
                    String name = currentName();
                    if (name != null) {
                        sb.append('\"');
                        int[] escapes = JsonCharEscapes.escapeCodes;
                        int length = escapes.length;
                        int length2 = name.length();
                        for (int j = 0; j < length2; j++) {
                            char charAt = name.charAt(j);
                            if (charAt >= length || escapes[charAt] == 0) {
                                sb.append(charAt);
                            } else {
                                sb.append('\\');
                                int i2 = escapes[charAt];
                                if (i2 < 0) {
                                    sb.append("u00");
                                    sb.append(JsonCharEscapes.hexDigits[charAt >> 4]);
                                    sb.append(JsonCharEscapes.hexDigits[charAt & 0xF]);
                                } else {
                                    sb.append((char) i2);
                                }
                            }
                        }
                        sb.append('\"');
                    } else {
                        sb.append('?');
                    }
                    sb.append('}');
                }
                return sb.toString();
        }
    }
}
