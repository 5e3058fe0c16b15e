/*
 * Holds an integer bit set, with an optional mode in which toString renders that value as four
 * characters. Flags are added by bitwise OR and tested as a full mask. The kind field is fixed by
 * whichever constructor ran, and it selects the toString form.
 */
package com.ixvonix.lib;

public abstract class FlaggedValue {
    // 0 for a plain instance, 1 when constructed from a four-character code
    public final int kind;
    public int flags;

    public FlaggedValue() {
        this.kind = 0;
    }

    public FlaggedValue(int flags) {
        this.kind = 1;
        this.flags = flags;
    }

    /**
     * Takes the bytes from most to least significant and casts each one directly to a char; for
     * example 0x41424344 gives "ABCD".
     */
    public static String fourCharCode(int value) {
        StringBuilder builder = new StringBuilder();
        builder.append((char) (value >> 24 & 0xff));
        builder.append((char) (value >> 16 & 0xff));
        builder.append((char) (value >> 8 & 0xff));
        builder.append((char) (value & 0xff));
        return builder.toString();
    }

    public static int highByte(int value) {
        return value >> 24 & 0xff;
    }

    public final void addFlags(int value) {
        this.flags = value | this.flags;
    }

    public final boolean hasFlags(int value) {
        // True only when every bit of value is also set in flags, so a value of 0 is always true.
        return (this.flags & value) == value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return fourCharCode(this.flags);
            default:
                return super.toString();
        }
    }
}
