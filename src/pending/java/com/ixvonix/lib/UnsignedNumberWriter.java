/*
 * Writes numbers under one fixed key of the sink as unsigned decimal text. Signed inputs are
 * reinterpreted by masking, so writeByte(-1) stores "255", and the text goes to the sink through
 * writeString.
 */
package com.ixvonix.lib;

public final class UnsignedNumberWriter extends DecisionConstants {

    public final ElementTreeWriter sink;
    public final String key;
    public final AppHelper serializer;

    public UnsignedNumberWriter(ElementTreeWriter sink, String key) {
        this.sink = sink;
        this.key = key;
        this.serializer = sink.format.module;
    }

    @Override
    public final AppHelper getSerializer() {
        return this.serializer;
    }

    @Override
    public final void writeByte(byte b) {
        writeString(String.valueOf(b & 0xff));
    }

    @Override
    public final void writeShort(short s) {
        writeString(String.valueOf(s & 65535));
    }

    @Override
    public final void writeInt(int i) {
        writeString(Long.toString(((long) i) & 4294967295L, 10));
    }

    // Writes the value as an unsigned 64-bit decimal number.
    @Override
    public final void writeLong(long value) {
        String str;
        if (value == 0) {
            str = "0";
        } else if (value > 0) {
            str = Long.toString(value, 10);
        } else {
            char[] digits = new char[64];
            // For a negative value, the unsigned shift halves it without sign extension, and
            // dividing by 5 then gives the unsigned value divided by 10. For -1 that is
            // 9223372036854775807 / 5 = 1844674407370955161.
            long quotient = ((value >>> 1) / 5);
            // quotient * 10 wraps the same way value does, so the difference is the last digit:
            // for -1 it is -1 - (-6) = 5.
            digits[63] = Character.forDigit((int) (value - (quotient * 10)), 10);
            int i = 63;
            // The remaining quotient is positive, so ordinary division fills digits right to left,
            // and i ends at the first digit.
            while (quotient > 0) {
                i--;
                digits[i] = Character.forDigit((int) (quotient % 10), 10);
                quotient /= 10;
            }
            str = new String(digits, i, 64 - i);
        }
        writeString(str);
    }

    public final void writeString(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        this.sink.putValue(this.key, new JsonLiteralValue(str, false));
    }
}
