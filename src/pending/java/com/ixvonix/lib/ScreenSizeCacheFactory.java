/*
 * Resource factory that builds a fresh memory cache sized by the larger screen dimension on each
 * resolve and wraps it in a SizeValue. Two factories are equal when their contexts are equal, and
 * hashCode follows the context.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizeCacheFactory implements ResourceFactory {
    public final Context context;

    public ScreenSizeCacheFactory(Context context) {
        this.context = context;
    }

    @Override // com.ixvonix.lib.ResourceFactory
    public Object resolve(BitmapLoadContinuation bitmapLoadContinuation) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example: a 1080×2400 display gives a size of 2400, whatever the orientation.
        int maxSize = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        MemoryCache memoryCache = new MemoryCache(maxSize);
        // The same cache instance fills both slots of the result.
        return new SizeValue(memoryCache, memoryCache);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSizeCacheFactory)) {
            return false;
        }
        ScreenSizeCacheFactory screenSizeCacheFactory = (ScreenSizeCacheFactory) obj;
        // Equality and hashCode both depend only on the context.
        return Intrinsics.areEqual(this.context, screenSizeCacheFactory.context);
    }

    @Override
    public int hashCode() {
        return this.context.hashCode();
    }
}
