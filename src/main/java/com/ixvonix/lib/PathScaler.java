package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Holds a path with its scale and translation so it can be rescaled and moved; bounds are kept
 * unscaled and untranslated.
 */
public final class PathScaler {

    public Path path;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public float scale = 1.0f;
    public float strokeWidth = 0.0f;
    public boolean baseScaleApplied = false;
    public final Matrix matrix = new Matrix();
    public RectF bounds = null;

    public final Paint primaryPaint = new Paint();
    public final Paint secondaryPaint = new Paint();

    public PathScaler() {
        this.primaryPaint.setFlags(5);
        this.secondaryPaint.setFlags(5);
        this.path = new Path();
    }

    /**
     * Runs at most once; it folds the current scale into the path geometry and resets scale to 1.
     */
    public final void applyBaseScale(float f) {
        if (this.baseScaleApplied) {
            return;
        }
        this.baseScaleApplied = true;
        this.matrix.setScale(f / this.scale, f / this.scale, 0.0f, 0.0f);
        this.scale = 1.0f;
        this.path.transform(this.matrix);
    }

    public final void setScale(float f) {
        if (this.scale == f) {
            return;
        }
        // Translation is removed before scaling and scaled by the same ratio; for example, going
        // from scale 2 to 4 turns a translateX of 10 into 20.
        this.path.offset(-this.translateX, -this.translateY);
        this.matrix.setScale(f / this.scale, f / this.scale, 0.0f, 0.0f);
        this.path.transform(this.matrix);
        float ratio = f / this.scale;
        this.translateX = ratio * this.translateX;
        this.translateY = ratio * this.translateY;
        this.path.offset(this.translateX, this.translateY);
        float width = this.strokeWidth;
        // Stroke width follows the scale only when a base width was set.
        if (width != 0.0f) {
            this.primaryPaint.setStrokeWidth(width * f);
            this.secondaryPaint.setStrokeWidth(this.strokeWidth * f);
        }
        this.scale = f;
    }

    public final void applyOffset(Boolean bool) {
        this.path.offset(this.offsetX, this.offsetY);
        if (bool.booleanValue()) {
            this.bounds = new RectF();
            this.path.computeBounds(this.bounds, true);
        }
    }

    /**
     * Replaces the current translation with an absolute position rather than adding to it.
     */
    public final void moveTo(float x, float y) {
        this.path.offset(-this.translateX, -this.translateY);
        this.path.offset(x, y);
        this.translateX = x;
        this.translateY = y;
    }

    public final Boolean intersects(Rect rect) {
        boolean overlaps;
        RectF rectF = this.bounds;
        if (rectF != null) {
            // Compares the rectangle with the bounds after scale and translation, widened by 5
            // pixels on each side.
            if (rect.right > (rectF.left * this.scale) + this.translateX - 5.0f && (rectF.right * this.scale) + this.translateX + 5.0f > rect.left && rect.bottom > (rectF.top * this.scale) + this.translateY - 5.0f && (rectF.bottom * this.scale) + this.translateY + 5.0f > rect.top) {
                overlaps = true;
            } else {
                overlaps = false;
            }
            return Boolean.valueOf(overlaps);
        }
        // With no computed bounds it reports an overlap, so unknown paths are never culled.
        return Boolean.TRUE;
    }

    /** The paint a region is filled with; the Kotlin renderers read it as fillPaint. */
    public final Paint getFillPaint() {
        return this.primaryPaint;
    }

    /** The paint of a region's outline; the Kotlin renderers read it as strokePaint. */
    public final Paint getStrokePaint() {
        return this.secondaryPaint;
    }

    /** Same as moveTo: places the path at (x, y), replacing the current translation. */
    public final void translateTo(float x, float y) {
        moveTo(x, y);
    }

    /** The fill paint, as the tile source reads it. */
    public final Paint getPaint() {
        return this.primaryPaint;
    }

    /** The zoom the scale was last multiplied by (1 = none). */
    public float zoom = 1.0f;

    /** Multiplies the scale without zoom by the zoom; a zoom of 1 leaves the scale as set. */
    public final void setZoom(float zoom) {
        if (this.zoom == zoom) {
            return;
        }
        float baseScale = this.scale / this.zoom;
        this.zoom = zoom;
        setScale(baseScale * zoom);
    }

    /** Places the path at the offset (x, y), as moveTo does. */
    public final void setOffset(float x, float y) {
        moveTo(x, y);
    }
}
