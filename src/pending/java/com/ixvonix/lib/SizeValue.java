/*
 * Width and height pair with value equality, a matching hash and a Size(...) string. ZERO holds
 * UndefinedDimension.INSTANCE on both sides, not a numeric zero.
 */
package com.ixvonix.lib;

public final class SizeValue {
    public final AdCallback width;
    public final AdCallback height;

    public static final SizeValue ZERO = new SizeValue(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);

    public SizeValue(AdCallback width, AdCallback height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SizeValue)) return false;
        SizeValue other = (SizeValue) o;
        if (!Intrinsics.areEqual(this.width, other.width)) return false;
        return Intrinsics.areEqual(this.height, other.height);
    }

    @Override
    public int hashCode() {
        // Computes 31 times the width hash plus the height hash; a null width or height throws
        // NullPointerException here.
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
