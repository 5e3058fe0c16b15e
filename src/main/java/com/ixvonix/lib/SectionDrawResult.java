package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A section ready to be painted: its outline moved to start at the origin, the paint that fills it
 * and the bounds that place it on the canvas. A section that could not be prepared carries no
 * bounds, path or paint, and draws nothing.
 */
public final class SectionDrawResult {
    public final Section result;
    public final RectF bounds;
    public final Path path;
    public final Paint paint;

    public SectionDrawResult(Section result, RectF bounds, Path path, Paint paint) {
        this.result = result;
        this.bounds = bounds;
        this.path = path;
        this.paint = paint;
    }

    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (bounds == null || path == null || paint == null) {
            return;
        }
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.drawPath(path, paint);
        canvas.restoreToCount(count);
    }
}
