/*
 * Observer for an asynchronous section-drawing result: it paints the result into a renderer's base
 * canvas and reports success or failure to a PaintingResultListener. It shares a temporary bitmap
 * with its producer through a Ref.ObjectRef and recycles that bitmap on both the error and the
 * success path. In developer mode with DeveloperActivity.skipMaxAd set, success is reported
 * through a launched coroutine instead of a direct call.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.norsalix.art.activity.DeveloperActivity;

public final class PackBitmapObserver implements ResultObserver {

    public final PaintingCanvasRenderer renderTarget;
    public final Ref.ObjectRef bitmapRef;
    public final boolean developerMode;
    /**
     * Assigned only from a PaintingResultListener constructor argument, which is why the casts
     * below hold. It may be null, and then nothing is reported.
     */
    public final EmptyMarker callback;

    public PackBitmapObserver(PaintingCanvasRenderer renderTarget, Ref.ObjectRef bitmapRef, boolean developerMode, PaintingResultListener callback) {
        this.renderTarget = renderTarget;
        this.bitmapRef = bitmapRef;
        this.developerMode = developerMode;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable t) {
        // On error the shared bitmap is recycled if present, and the listener, if any, receives
        // false with no result.
        Bitmap bitmap = (Bitmap) this.bitmapRef.element;
        if (bitmap != null) {
            bitmap.recycle();
        }
        if (this.callback != null) {
            ((PaintingResultListener) this.callback).onResult(false, null);
        }
    }

    @Override
    public final void onSubscribe(ResultCallback3 d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public final void onSuccess(Object o) {
        SectionDrawResult pack = (SectionDrawResult) o;
        Intrinsics.checkNotNullParameter(pack, "pack");
        // When the renderer has no base bitmap, nothing is drawn or reported, but the shared
        // bitmap is still recycled at the end.
        if (this.renderTarget.baseBitmap != null) {
            Canvas canvas = this.renderTarget.baseCanvas;
            if (canvas != null) {
                pack.draw(canvas);
            }
            if (pack.paint != null) {
                // Clearing the shader after drawing drops the paint's reference to it.
                pack.paint.setShader(null);
            }
            if (((Bitmap) this.bitmapRef.element) != null) {
                ((Bitmap) this.bitmapRef.element).recycle();
            }
            // Nulling the reference after recycling keeps the final check below from recycling the
            // same bitmap twice.
            this.bitmapRef.element = null;
            if (this.developerMode && DeveloperActivity.skipMaxAd) {
                CoroutineLauncher.launch(CoroutineScopes.createScope(), null, 0, new PackResultCoroutine(this.callback, pack, null), 3);
            } else if (this.callback != null) {
                ((PaintingResultListener) this.callback).onResult(true, pack.result);
            }
        }
        // A bitmap is left here only on the path without a base bitmap, because the drawing path
        // already cleared the reference.
        if (((Bitmap) this.bitmapRef.element) != null) {
            ((Bitmap) this.bitmapRef.element).recycle();
        }
    }
}
