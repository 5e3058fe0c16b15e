/*
 * Mutable pair of float width and height; toString gives e.g. 2.0x3.5, and the no-argument form
 * starts at 1.0x1.0.
 */
package com.ixvonix.lib;

public final class Dimensions {
    public float width;
    public float height;
    public Dimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }
    @Override
    public final String toString() { return this.width + "x" + this.height; }
    public Dimensions() {
        this(1F, 1F);
    }
}
