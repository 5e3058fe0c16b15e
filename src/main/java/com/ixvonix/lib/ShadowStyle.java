/*
 * One shadow's colour, offsets and radius are held as a value. Two styles are equal only when all
 * four fields match, and hashCode mixes the same four fields. DEFAULT is a transparent colour with
 * no offset and radius 1.
 */
package com.ixvonix.lib;

import android.graphics.Color;

public final class ShadowStyle implements MarkerInterface5 {
    public static final ShadowStyle DEFAULT = new ShadowStyle(Color.TRANSPARENT, 0, 0, 1.0F);
    /**
     * 阴影色
     */
    public final int color;

    /**
     * x偏移量
     */
    public final int offsetX;

    /**
     * y偏移量
     */
    public final int offsetY;

    /**
     * 阴影半径
     */
    public final float radius;

    public ShadowStyle(int color, int offsetX, int offsetY, float radius) {
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShadowStyle) {
            ShadowStyle other = (ShadowStyle) obj;
            return this.color == other.color
                    && this.offsetX == other.offsetX
                    && this.offsetY == other.offsetY
                    && this.radius == other.radius;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The 217 seed is 7 times 31, and the radius enters through its raw float bits.
        return (((217 + this.color) * 31 + this.offsetX) * 31 + this.offsetY) * 31 + Float.floatToRawIntBits(this.radius);
    }
}
