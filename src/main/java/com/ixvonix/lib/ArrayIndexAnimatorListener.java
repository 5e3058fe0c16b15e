package com.ixvonix.lib;

import android.animation.ValueAnimator;

/**
 * Animation update listener that tracks changes to a specific element in an array.
 *
 * <p>Listens for progress updates from a ValueAnimator and updates the corresponding
 * element in a DotsLoaderDrawable's animation value arrays. Used for animating individual
 * array elements in indicator views.
 */
public final class ArrayIndexAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /** The DotsLoaderDrawable instance whose animation arrays will be updated. */
    public final DotsLoaderDrawable target;
    /** The array index to update in the target's animation arrays. */
    public final int index;
    /** The type of array to update (0 for offsetX, any other value for offsetY). */
    public final int kind;

    /**
     * Constructs an animator listener for a specific array element.
     *
     * @param target The DotsLoaderDrawable to update.
     * @param index The array index of the element to update.
     * @param kind The target array type (0 for offsetX, non-zero for offsetY).
     */
    public ArrayIndexAnimatorListener(DotsLoaderDrawable target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * Updates the array element with the animated value and triggers view invalidation.
     *
     * <p>The specific array and behavior depend on the kind parameter passed to the constructor.
     *
     * @param animation The ValueAnimator providing the updated value.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The fields are copied to locals once per frame, because this listener runs on every
        // animation update.
        int kind = this.kind;
        int index = this.index;
        DotsLoaderDrawable target = this.target;
        switch (kind) {
            case 0:
                // The animator must produce Float values; any other type throws ClassCastException
                // on unboxing.
                target.offsetX[index] = (Float) animation.getAnimatedValue();
                // The view is redrawn after every single element change, so that partial updates
                // become visible immediately.
                target.invalidateView();
                return;
            default:
                // Every kind other than 0 writes to offsetY. The index must be within the bounds
                // of both arrays.
                target.offsetY[index] = (Float) animation.getAnimatedValue();
                target.invalidateView();
        }
    }
}
