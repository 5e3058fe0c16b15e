/*
 * Writes bytes, shorts, ints and longs as unsigned decimal text, either plain or quoted depending
 * on the flag set at construction.
 */
package com.ixvonix.lib;

public final class UnsignedNumberWriter2 extends ValueComposer {
    public final boolean quoted;

    public UnsignedNumberWriter2(ComposerWriter writer, boolean quoted) {
        super(writer);
        e62.t(writer, "writer");
        this.quoted = quoted;
    }

    @Override // com.ixvonix.lib.ValueComposer
    public final void writeByte(byte b) {
        // Masking with 255 turns byte -1 into 255.
        if (this.quoted) {
            printQuoted(String.valueOf(b & 255));
        } else {
            print(String.valueOf(b & 255));
        }
    }

    @Override // com.ixvonix.lib.ValueComposer
    public final void writeInt(int i) {
        boolean quoted = this.quoted;
        // Masking with 4294967295L widens without sign, so int -1 becomes 4294967295.
        long value = i & 4294967295L;
        String text = Long.toString(value, 10);
        if (quoted) {
            printQuoted(text);
        } else {
            print(text);
        }
    }

    @Override // com.ixvonix.lib.ValueComposer
    public final void writeLong(long j) {
        boolean quoted = this.quoted;
        int start = 63;
        String text = "0";
        if (quoted) {
            // Zero keeps the initial "0". Positive values use the signed conversion, which already
            // equals the unsigned one.
            if (j != 0) {
                if (j > 0) {
                    text = Long.toString(j, 10);
                } else {
                    // unsigned decimal digits of a negative long
                    char[] digits = new char[64];
                    // An unsigned shift by one followed by division by 5 gives the unsigned value
                    // divided by 10 without overflow. For j = -1, which is 2^64 - 1 unsigned, the
                    // quotient is 1844674407370955161.
                    long quotient = (j >>> 1) / 5;
                    // j minus ten times the quotient is the last digit. For -1 it is 5, since
                    // 18446744073709551615 ends in 5.
                    digits[63] = Character.forDigit((int) (j - (10 * quotient)), 10);
                    // The remaining digits fill from index 62 leftwards, and start ends at the
                    // first digit used.
                    while (quotient > 0) {
                        start--;
                        digits[start] = Character.forDigit((int) (quotient % 10), 10);
                        quotient /= 10;
                    }
                    text = new String(digits, start, 64 - start);
                }
            }
            printQuoted(text);
        } else {
            if (j != 0) {
                if (j > 0) {
                    text = Long.toString(j, 10);
                } else {
                    char[] digits = new char[64];
                    long quotient = (j >>> 1) / 5;
                    digits[63] = Character.forDigit((int) (j - (10 * quotient)), 10);
                    while (quotient > 0) {
                        start--;
                        digits[start] = Character.forDigit((int) (quotient % 10), 10);
                        quotient /= 10;
                    }
                    // Same unsigned conversion as in the quoted branch, printed without quotes.
                    text = new String(digits, start, 64 - start);
                }
            }
            print(text);
        }
    }

    @Override // com.ixvonix.lib.ValueComposer
    public final void writeShort(short s) {
        if (this.quoted) {
            // Masking with 65535 turns short -1 into 65535.
            printQuoted(String.valueOf(s & 65535));
        } else {
            print(String.valueOf(s & 65535));
        }
    }
}
