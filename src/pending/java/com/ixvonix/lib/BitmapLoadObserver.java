/*
 * Callback for one bitmap load on behalf of a PaintingCanvasRenderer. Subscribing stores the load
 * handle on the renderer as its pendingJob, and a success redraws the owner view if it can still
 * be reached. Completion and errors are ignored.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.lang.ref.Reference;

public final class BitmapLoadObserver implements Event2 {
    public final PaintingCanvasRenderer $viewHolder;
    public final float $width;
    public final float $height;

    public BitmapLoadObserver(PaintingCanvasRenderer paintingCanvasRenderer, float f, float f2, float f3) {
        this.$viewHolder = paintingCanvasRenderer;
        this.$width = f;
        this.$height = f2;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(ResultCallback3 resultCallback3) {
        Intrinsics.checkNotNullParameter(resultCallback3, "d");
        this.$viewHolder.pendingJob = resultCallback3;
    }

    @Override
    public final void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        new PointF(this.$width, this.$height);
        PaintingCanvasRenderer paintingCanvasRenderer = this.$viewHolder;
        paintingCanvasRenderer.getClass();
        Reference reference = paintingCanvasRenderer.ownerRef;
        // The owner is held through a Reference; if that is null or already cleared, no redraw
        // happens.
        FacilityHook ownerView = reference != null ? (FacilityHook) reference.get() : null;
        if (ownerView != null) {
            ownerView.view.invalidate();
        }
    }
}
