/*
 * Draws the superclass shape and then erases a rectangle from it, so whatever sits behind shows
 * through the hole. The erase needs an offscreen target. A host View is switched to a hardware
 * layer; any other callback makes draw open a canvas layer itself and restore it afterwards.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class MaskedShapeDrawable extends io2 {
    public final Paint clearPaint;
    public final RectF clearRect;
    public int saveLayerId;

    public MaskedShapeDrawable(ShapeSpec shapeSpec) {
        super(shapeSpec != null ? shapeSpec : new ShapeSpec());
        // Anti-aliased, fully opaque white paint. Under DST_OUT, its full alpha removes the
        // shape's pixels completely inside the rectangle.
        this.clearPaint = new Paint(1);
        this.clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.clearPaint.setColor(-1);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.clearRect = new RectF();
    }

    @Override
    public final void draw(final Canvas canvas) {
        final Drawable.Callback callback = this.getCallback();
        if (callback instanceof View) {
            final View view = (View) callback;
            // DST_OUT needs a layer of its own, so that it clears only this drawable's pixels and
            // not what lies beneath in the same target.
            if (view.getLayerType() != 2) {
                view.setLayerType(2, null);
            }
        } else {
            this.saveLayerId = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), (Paint) null);
        }
        super.draw(canvas);
        // Punches the clear rectangle out of the drawn shape.
        canvas.drawRect(this.clearRect, this.clearPaint);
        // Repeats the callback test so that the layer is popped only when the saveLayer branch
        // above actually pushed one.
        if (!(this.getCallback() instanceof View)) {
            canvas.restoreToCount(this.saveLayerId);
        }
    }

    public final void setClearRect(final float n, final float n2, final float n3, final float n4) {
        // Skips the redraw when the bounds are unchanged, so repeated calls with the same
        // rectangle trigger no invalidation.
        if (n != this.clearRect.left || n2 != this.clearRect.top || n3 != this.clearRect.right || n4 != this.clearRect.bottom) {
            this.clearRect.set(n, n2, n3, n4);
            this.invalidateSelf();
        }
    }
}
