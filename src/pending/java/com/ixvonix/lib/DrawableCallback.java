/*
 * Connects a Drawable's callbacks to a Compose painter. Each invalidation bumps the painter's tick
 * state, so anything reading it sees a change, and republishes the drawable's intrinsic size.
 * Scheduling requests are posted to, or removed from, a lazily obtained Handler.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

public final class DrawableCallback implements Drawable.Callback {
    public final DrawableImagePainter painter;

    public DrawableCallback(DrawableImagePainter painter) {
        this.painter = painter;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable d) {
        RuntimeChecks.checkParamNotNull(d, "d");
        DrawableImagePainter painter = this.painter;
        painter.invalidateTick.setValue(Integer.valueOf(((Number) painter.invalidateTick.getValue()).intValue() + 1));
        // The size is read from the painter's current drawable, not from d.
        Drawable drawable = painter.drawable;
        // unspecified size when the drawable reports no intrinsic dimensions
        long packedSize = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? SizeKt.a(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : Size.c;
        Size size = new Size(packedSize);
        painter.intrinsicSize.setValue(size);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable d, Runnable what, long when) {
        RuntimeChecks.checkParamNotNull(d, "d");
        RuntimeChecks.checkParamNotNull(what, "what");
        ((Handler) LazyHolder.lazyValue.getValue()).postAtTime(what, when);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable d, Runnable what) {
        RuntimeChecks.checkParamNotNull(d, "d");
        RuntimeChecks.checkParamNotNull(what, "what");
        ((Handler) LazyHolder.lazyValue.getValue()).removeCallbacks(what);
    }
}
