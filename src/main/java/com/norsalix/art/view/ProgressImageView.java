/*
 * Draws a tag-style progress badge. Below 100 it paints a background drawable into an offscreen
 * bitmap, tints the finished share of the width with the progress color and writes the percentage
 * in the center; at 100 the superclass draws instead. Progress comes from the superclass through
 * getProgress. XML attributes choose the background drawable and whether the fill grows from the
 * left or the right edge. onSizeChanged keeps bounds equal to the view size, and the background is
 * scaled into bounds on each draw.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvonix.lib.ColorRes;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.DeferredValueProvider;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.StyleableRes;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProgressImageView extends com.ixvonix.lib.ProgressImageView {

    @NotNull
    public final Paint bitmapPaint;

    @NotNull
    public final Paint progressPaint;

    @NotNull
    public final Rect bounds;

    @NotNull
    public final TextPaint textPaint;

    public float textBaseline;

    @NotNull
    public final Lazy ovalLazy$delegate;

    public boolean isLeft;

    public int backgroundResId;

    @Nullable
    public Canvas progressCanvas;

    @Nullable
    public Bitmap sourceBitmap;

    @Nullable
    public Bitmap progressBitmap;

    public ProgressImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textBaseline = 10.0f;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.bitmapPaint = new Paint(1);
        Paint paint = new Paint(1);
        int colorRes = ColorRes.progress_color;
        paint.setColor(context.getResources().getColor(colorRes, context.getTheme()));
        // SRC_ATOP paints only where the offscreen bitmap already has alpha, so the progress color
        // follows the shape of the background drawable instead of filling a plain rectangle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.progressPaint = paint;
        this.bounds = new Rect();
        TextPaint percentPaint = new TextPaint(1);
        // Converts 10sp to pixels and adds 0.5; at a scaledDensity of 2 this gives 20.5px.
        percentPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 10 + 0.5F);
        boolean enabled = FeatureFlags3.enabled;
        percentPaint.setColor(-1);
        percentPaint.setTextAlign(Paint.Align.CENTER);
        percentPaint.setShadowLayer(5.0F, 0.0F, 0.0F, Color.parseColor("#EEEEEE"));
        this.textPaint = percentPaint;
        this.ovalLazy$delegate = CoroutineLauncher.lazy(new DeferredValueProvider(this, 0));
        this.backgroundResId = DrawableIds3.tag_progress_bg;
        float ascent = this.textPaint.ascent();
        // Offset from the vertical center to the baseline. With ascent -10 and descent 3 it is
        // 3.5, and drawing at y 3.5 puts the middle of the glyphs at y 0 once onDraw has
        // translated to the view center.
        this.textBaseline = Math.abs(this.textPaint.descent() + ascent) / 2;

        // If reading the attributes fails, the exception is recorded to Crashlytics and the view
        // keeps isLeft false and the default background set above.
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.ProgressImageView);
            this.isLeft = typedArray.getBoolean(StyleableRes.ProgressImageView_is_left, false);
            this.backgroundResId = typedArray.getResourceId(StyleableRes.ProgressImageView_background_res_id, DrawableIds3.tag_progress_bg);
            typedArray.recycle();
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

    }

    private final RectF getOval() {
        return (RectF)this.ovalLazy$delegate.getValue();
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        if (this.getProgress() == 100) {
            super.onDraw(canvas);
        } else {
            // The offscreen bitmap, its canvas and the decoded background are created on the first
            // draw that has a nonzero size, then reused on every later draw.
            if (this.progressBitmap == null) {
                // Before layout the size is 0, and Bitmap.createBitmap rejects a zero size, so
                // nothing is drawn yet.
                if (this.getWidth() == 0 || this.getHeight() == 0) {
                    return;
                }

                this.progressBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_4444);
                Bitmap createdBitmap = this.progressBitmap;
                Intrinsics.checkNotNull(createdBitmap);
                this.progressCanvas = new Canvas(createdBitmap);
                this.sourceBitmap = BitmapFactory.decodeResource(this.getResources(), this.backgroundResId);
            }

            Canvas progressCanvas = this.progressCanvas;
            if (progressCanvas != null) {
                Bitmap sourceBitmap = this.sourceBitmap;
                Intrinsics.checkNotNull(sourceBitmap);
                // On every draw the background is redrawn, scaled to bounds, beneath the new
                // progress rectangle.
                progressCanvas.drawBitmap(sourceBitmap, null, this.bounds, this.bitmapPaint);
            }

            boolean enabled = FeatureFlags3.enabled;
            // The fill width is width × progress / 100. For width 200 and progress 30, a left fill
            // covers 0 to 60 and a right fill covers 140 to 200.
            if (this.isLeft) {
                if (this.progressCanvas != null) {
                    this.progressCanvas.drawRect(0.0F, 0.0F, this.getWidth() * (this.getProgress() / 100.0F), this.getHeight(), this.progressPaint);
                }
            } else if (this.progressCanvas != null) {
                this.progressCanvas.drawRect(this.getWidth() * (1 - this.getProgress() / 100.0F), 0.0F, this.getWidth(), this.getHeight(), this.progressPaint);
            }

            Bitmap progressBitmap = this.progressBitmap;
            Intrinsics.checkNotNull(progressBitmap);
            canvas.drawBitmap(progressBitmap, 0.0F, 0.0F, this.bitmapPaint);

            canvas.save();
            // The text is drawn on the view canvas after the bitmap, so SRC_ATOP does not tint it;
            // save and restore undo the translate.
            String percentText = this.getContext().getString(StringResources.n_percentage, Integer.valueOf(this.getProgress()));
            canvas.translate(this.getWidth() / 2.0F, this.getHeight() / 2.0F);
            canvas.drawText(percentText, 0.0F, this.textBaseline, this.textPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds is the destination rectangle for the background, so it has to follow the view
        // size.
        this.bounds.set(0, 0, w, h);
    }
}
