/*
 * Draws a filled arrow pointing down across the drawable's bounds with the paint from
 * FillDrawable, rebuilding the path only when the bounds size changes and reusing it otherwise.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public final class ArrowDrawable extends FillDrawable {

    public final Path path = new Path();

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();

        int width = bounds.width();
        int height = bounds.height();
        if (cachedWidth != width || cachedHeight != height) {
            // The shaft width scales with the bounds: 225 px wide gives 30, 450 gives 60. The
            // head's back edges run at 45 degrees, each leg being shaft/sqrt(2), about 21.2 px for
            // a 30 px shaft.
            float darthVaderPx = 30 * width / 225;
            path.reset();

            float hypotenuseLength = darthVaderPx * (float) (1 / Math.sqrt(2));
            float deltaX = hypotenuseLength;
            float deltaY = hypotenuseLength;
            float cx = width / 2f;
            path.moveTo(cx, height);
            path.lineTo(0, height / 2f);
            path.lineTo(deltaX, height / 2f - deltaY);
            path.lineTo(cx - darthVaderPx / 2f, height - darthVaderPx / 0.70710677f - darthVaderPx / 2f);
            path.lineTo(cx - darthVaderPx / 2f, 0);
            path.lineTo(cx + darthVaderPx / 2f, 0);
            path.lineTo(cx + darthVaderPx / 2f, height - darthVaderPx / 0.70710677f - darthVaderPx / 2f);
            path.lineTo(width - deltaX, height / 2f - deltaY);
            path.lineTo(width, height / 2f);
            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Both start at 0, so 0 by 0 bounds at the first draw reuse the empty path.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;
}
