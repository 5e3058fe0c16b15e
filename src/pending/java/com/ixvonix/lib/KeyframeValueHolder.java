/*
 * FloatSequence that wraps one source object plus a float cachedValue. The three constructors take
 * the source from the first list element, a ValueSource or a PointF. getIterator, getStep, getLast
 * and isAbove cast the source to SequenceEntry, so they need a source of that type. isBelow
 * detects repeats: it reports whether its argument equals the cached value and otherwise caches
 * it. wrapInterpolator uses cachedValue as the offset for non-fixed interpolations.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeValueHolder implements FloatSequence {

    public final Object source;

    public float cachedValue;

    public KeyframeValueHolder(List list) {
        this.cachedValue = -1.0F;
        // Only element 0 is kept; an empty list makes List.get throw IndexOutOfBoundsException.
        // cachedValue starts at -1, so a first isBelow with any other value returns false.
        this.source = (SequenceEntry) list.get(0);
    }

    public KeyframeValueHolder(ValueSource source, float cachedValue) {
        this.source = source;
        this.cachedValue = cachedValue;
    }

    public KeyframeValueHolder(float cachedValue, PointF source) {
        this.cachedValue = cachedValue;
        this.source = source;
    }

    @Override // com.ixvonix.lib.FloatSequence
    public final SequenceEntry getIterator() {
        return (SequenceEntry) this.source;
    }

    @Override // com.ixvonix.lib.FloatSequence
    public final float getStep() {
        return ((SequenceEntry) this.source).getStep();
    }

    public final Interpolation wrapInterpolator(Interpolation interpolation) {
        // A FixedInterpolation is returned as is; any other is wrapped with the current
        // cachedValue as its offset.
        if (interpolation instanceof FixedInterpolation) {
            return interpolation;
        }
        return new OffsetInterpolation(this.cachedValue, interpolation);
    }

    @Override // com.ixvonix.lib.FloatSequence
    public final float getLast() {
        return ((SequenceEntry) this.source).getLast();
    }

    @Override // com.ixvonix.lib.FloatSequence
    public final boolean isEmpty() {
        return false;
    }

    @Override // com.ixvonix.lib.FloatSequence
    public final boolean isAbove(float f) {
        // The argument is ignored; the result depends only on whether the source reports itself
        // fixed.
        return !((SequenceEntry) this.source).isFixed();
    }

    @Override // com.ixvonix.lib.FloatSequence
    public final boolean isBelow(float f) {
        // Example: with cachedValue -1, isBelow(0.5) stores 0.5 and returns false, then a second
        // isBelow(0.5) returns true.
        if (this.cachedValue == f) {
            return true;
        }
        this.cachedValue = f;
        return false;
    }
}
