/*
 * Wraps a Material CornerSize and adds a fixed offset to the size it computes, never returning
 * less than zero.
 */
package com.ixvonix.lib;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {

    public final CornerSize delegate;
    public final float offset;

    public OffsetCornerSize(float f, CornerSize cornerSize) {
        // Flatten nested offsets into a single wrapper around the innermost corner size.
        while (cornerSize instanceof OffsetCornerSize) {
            OffsetCornerSize nested = (OffsetCornerSize) cornerSize;
            cornerSize = nested.delegate;
            // For example, an offset of 2 around an offset of 3 around a base size becomes one
            // wrapper with offset 5 around that base.
            f += nested.offset;
        }
        this.delegate = cornerSize;
        this.offset = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // With a delegate size of 4 and an offset of -6 the sum is -2, which is clamped to 0.
        return Math.max(0.0f, this.delegate.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        // Because nesting is flattened in the constructor, equal chains compare by their innermost
        // delegate and total offset.
        return this.delegate.equals(offsetCornerSize.delegate) && this.offset == offsetCornerSize.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
