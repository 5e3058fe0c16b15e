/*
 * Immutable pair of a start position and a length, with EMPTY as the shared zero range.
 */
package com.ixvonix.lib;

public final class ByteRange {
    public static final ByteRange EMPTY = new ByteRange(0, 0);
    public final int length;
    public final int position;

    public ByteRange(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ByteRange.class.getSimpleName());
        sb.append("[position = ");
        sb.append(this.position);
        sb.append(", length = ");
        // The helper gets the builder, the length and the closing bracket, and its result is
        // returned.
        return CommonUtils.appendIntAndString(sb, this.length, "]");
    }
}
