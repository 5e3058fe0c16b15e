/*
 * Keeps a clamped percentage, and each setProgress call triggers a redraw in which onDraw strokes
 * a clockwise arc from the top and centres the percentage text over whatever the image view
 * already drew.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Done/progress label of a picture cell: below 100 it draws the painted share as an arc and its
 * percentage over its background and image, at 100 it shows the image alone.
 */
public class ProgressLabelView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public ProgressLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // Two density-independent pixels turned into pixels, so the ring is equally thick on every
        // screen.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..100 (150 becomes 100, -5 becomes 0), and invalidate schedules onDraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero also draws nothing extra, so an unstarted picture shows only its image.
        if (progress <= 0 || progress >= 100) {
            return;
        }
        // Half the stroke width keeps the ring inside the view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starts at twelve o'clock; progress 25 sweeps 90 degrees.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint);
        // Ascent is negative, so this baseline centres the glyphs vertically.
        canvas.drawText(progress + "%", getWidth() / 2f, (getHeight() - textPaint.ascent() - textPaint.descent()) / 2f, textPaint);
    }
}
