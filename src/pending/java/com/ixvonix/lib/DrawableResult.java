/*
 * Holds an image load result: a drawable that may be null, the request and a throwable. Equality
 * is by value over all three.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends ImageLoadResult {

    public final Drawable drawable;
    public final CoroutineScopeHolder request;
    public final Throwable throwable;

    public DrawableResult(Drawable drawable, CoroutineScopeHolder coroutineScopeHolder, Throwable th) {
        this.drawable = drawable;
        this.request = coroutineScopeHolder;
        this.throwable = th;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final CoroutineScopeHolder getRequest() {
        return this.request;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only DrawableResult itself.
        if (obj instanceof DrawableResult) {
            DrawableResult drawableResult = (DrawableResult) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so a null
            // drawable matches only another null drawable.
            return Intrinsics.areEqual(this.drawable, drawableResult.drawable) && Intrinsics.areEqual(this.request, drawableResult.request) && Intrinsics.areEqual(this.throwable, drawableResult.throwable);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Drawable drawable = this.drawable;
        // Computes (d*31 + r)*31 + t from the three hash codes, using 0 for a null drawable. For
        // example, d=0, r=1 and t=2 give 33.
        return this.throwable.hashCode() + ((this.request.hashCode() + ((drawable == null ? 0 : drawable.hashCode()) * 31)) * 31);
    }
}
