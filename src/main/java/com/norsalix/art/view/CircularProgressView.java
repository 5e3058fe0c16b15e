/*
 * Draws a ring-shaped progress indicator: a full inactive circle with an active arc on top whose
 * sweep is proportional to progress over maxProgress. The constructor reads resource defaults for
 * both colours and the stroke width, lets XML attributes override them, and configures the two
 * stroke paints. onDraw recomputes the bounds and sweep from the current size and the progress and
 * maxProgress fields on every pass. setColor recolours only the active paint, choosing the alpha
 * from the colour's luminance. setBackgroundColor swaps in an oval background.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.ixvonix.lib.ColorRes;
import com.ixvonix.lib.DimenRes;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.StyleableRes;

public class CircularProgressView extends View {

    public float strokeWidth;
    public final Paint activePaint;
    public final Paint inactivePaint;
    /**
     * Both start at 0 and are read on every draw. With maxProgress 0 or less, no active sweep is
     * drawn.
     */
    public int progress;
    public int maxProgress;
    public final RectF arcBounds;

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progress = 0;
        maxProgress = 0;
        arcBounds = new RectF();
        Resources resources = getResources();
        strokeWidth = resources.getDimension(DimenRes.default_circular_progress_stroke_width);
        int colorActive = getResources().getColor(ColorRes.default_circular_progress_active_color);
        int colorInactive = getResources().getColor(ColorRes.default_circular_progress_inactive_color);
        // Without attributes, the resource defaults read above stay in effect.
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableRes.CircularProgressView);
            colorActive = obtainStyledAttributes.getColor(StyleableRes.CircularProgressView_active_color, getResources().getColor(ColorRes.default_circular_progress_active_color));
            colorInactive = obtainStyledAttributes.getColor(StyleableRes.CircularProgressView_inactive_color, getResources().getColor(ColorRes.default_circular_progress_inactive_color));
            strokeWidth = obtainStyledAttributes.getDimension(StyleableRes.CircularProgressView_stroke_width, resources.getDimension(DimenRes.default_circular_progress_stroke_width));
            obtainStyledAttributes.recycle();
        }
        activePaint.setColor(colorActive);
        activePaint.setStyle(Paint.Style.STROKE);
        activePaint.setStrokeWidth(strokeWidth);
        // Only the active arc gets round caps; the inactive ring is always a full circle, so its
        // cap style never shows.
        activePaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setAntiAlias(true);
        inactivePaint.setColor(colorInactive);
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setStrokeWidth(strokeWidth);
        inactivePaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        float f = 0.0f;
        super.onDraw(canvas);
        // The bounds are inset by half the stroke so the stroke, which is centred on the path,
        // stays inside the view. For example, a 100×100 view with a 10-pixel stroke gets a
        // rectangle from 5 to 95 on each axis.
        float f2 = strokeWidth / (float) 2;
        RectF rectF = this.arcBounds;
        rectF.set(f2, f2, (float) getWidth() - f2, (float) getHeight() - f2);
        int maxProgress = this.maxProgress;
        // The sweep is progress × 360 / maxProgress. For example, progress 25 with maxProgress 100
        // gives 90 degrees.
        if (maxProgress > 0) {
            f = (float) (this.progress * 360) / (float) maxProgress;
        }
        // Both arcs start at 270 degrees, the top of the circle, and sweep clockwise. The inactive
        // ring is drawn first so the active arc paints over it.
        canvas.drawArc(rectF, 270.0f, 360.0f, false, this.inactivePaint);
        canvas.drawArc(rectF, 270.0f, f, false, this.activePaint);
    }

    @Override
    public void setBackgroundColor(final int i) {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(i);
        setBackground(shapeDrawable);
    }

    /**
     * Keeps the colour's RGB but replaces its alpha, so any alpha passed in is ignored. Black,
     * with luminance 0, gets alpha 128, and white, with luminance 1, gets 204. The new colour
     * shows on the next draw.
     */
    public void setColor(int color) {
        boolean enabled = FeatureFlags3.enabled;
        // darker colors get a lower alpha than lighter ones
        int argb = Color.argb(ColorUtils.calculateLuminance(color) < 0.5F ? 128 : 204, Color.red(color), Color.green(color), Color.blue(color));
        this.activePaint.setColor(argb);
    }
}
