/*
 * An image view that can draw a reveal bitmap over its image and then erase a circle from both.
 * Enlarging the radius opens a transparent hole through which whatever lies behind the view shows.
 * revealBitmap, offsetX, offsetY, revealPoint and revealRadius drive onDraw, and clearReveal hides
 * the view and frees the bitmap. The view renders in a software layer so the erasing paint clears
 * pixels of its own drawing.
 */
package com.norsalix.art.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.appevents.i;
import com.ixvonix.lib.AnimationListenerImpl;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaintingRevealImageView extends AppCompatImageView {
    public final Paint revealPaint;
    public final Paint clearPaint;
    public final ValueAnimator revealAnimator;
    /**
     * The reference is final, so the point's x and y have to be changed in place rather than
     * replaced.
     */
    @NotNull public final PointF revealPoint;
    public Bitmap revealBitmap;
    public float revealRadius;
    public float offsetX;
    public float offsetY;

    public PaintingRevealImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PaintingRevealImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    
    {
        this.revealPaint = new Paint(1);
        this.revealPaint.setColor(Color.WHITE);
        this.revealPaint.setStyle(Paint.Style.FILL);
        this.clearPaint = new Paint();
        // The software layer gives the view its own bitmap, so the CLEAR circle turns pixels
        // transparent instead of painting over them.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        this.clearPaint.setColor(Color.TRANSPARENT);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new AccelerateInterpolator());
        AnimationListenerImpl animatorListener = new AnimationListenerImpl(this, 7);
        animator.addListener(animatorListener);
        this.revealAnimator = animator;
        this.revealPoint = new PointF();
    }

    public final void clearReveal() {
        this.clearAnimation();
        this.setVisibility(GONE);
        Bitmap bitmap = this.revealBitmap;
        if (bitmap != null) {
            // Recycling frees the pixel memory right away. The field is then nulled so onDraw
            // skips it, since drawing a recycled bitmap throws.
            bitmap.recycle();
        }

        this.revealBitmap = (Bitmap)null;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        i.c("PaintingRevealImageView", "onDraw revealPoint.x " + this.revealPoint.x + ", revealPoint.y " + this.revealPoint.y + ", radius " + this.revealRadius);
        Bitmap bitmap = this.revealBitmap;
        // With no reveal bitmap, only the normal image is drawn.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, this.offsetX, this.offsetY, this.revealPaint);
            // The circle is drawn after the bitmap, so within it the CLEAR mode erases both the
            // bitmap and the image underneath.
            canvas.drawCircle(this.revealPoint.x, this.revealPoint.y, this.revealRadius, this.clearPaint);
        }
    }
}
