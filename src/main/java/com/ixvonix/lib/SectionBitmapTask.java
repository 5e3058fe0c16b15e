/*
 * Prepares what is needed to draw one canvas section filled from the source image. It returns at
 * once for a section the renderer's task has already executed. Otherwise it decodes the section's
 * area from the region decoder into a shared tile holder, unless the holder already has a bitmap.
 * It rescales that bitmap when the renderer reports a size mismatch and shifts the section path to
 * start at the origin. The result is a SectionDrawResult with bounds, path and paint, a result
 * with only the section when drawing could not be prepared, or null when there is no section.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.concurrent.Callable;

public final class SectionBitmapTask implements Callable {
    public final Section section;
    public final PaintingCanvasRenderer renderer;
    /**
     * A holder shared with the caller; a bitmap already in it is reused, and no new decode takes
     * place.
     */
    public final Ref.ObjectRef tile;
    public final float scaleX;
    public final float scaleY;

    public SectionBitmapTask(Section section, PaintingCanvasRenderer renderer, Ref.ObjectRef tile, float scaleX, float scaleY) {
        this.section = section;
        this.renderer = renderer;
        this.tile = tile;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final Object call() {
        SectionDrawResult sectionDrawResult = null;
        if (this.section != null && !this.renderer.task.isSectionExecuted(this.section)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.renderer.baseCanvas != null) {
                RectF bounds = this.section.getBounds();
                BitmapRegionDecoder regionDecoder = this.renderer.regionDecoder;
                // Decode the section's region only once and keep it in the tile
                if (!(regionDecoder == null || this.tile.element != null || regionDecoder.isRecycled())) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    // Bounds are in canvas units, and scaleX and scaleY convert them to source
                    // pixels with truncation; for example, left 100.7 with scaleX 2 decodes from
                    // pixel 201. RGB_565 uses two bytes per pixel and keeps no alpha.
                    this.tile.element = regionDecoder.decodeRegion(new Rect((int) (bounds.left * this.scaleX), (int) (bounds.top * this.scaleY), (int) (bounds.right * this.scaleX), (int) (bounds.bottom * this.scaleY)), options);
                }
                Bitmap bitmap = (Bitmap) this.tile.element;
                if (bitmap != null) {
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                    Paint paint = new Paint(1);
                    if (this.renderer.isSizeMatching()) {
                        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    } else {
                        // Dividing by the scale maps the decoded tile back to canvas size. For
                        // example, a 400-pixel-wide tile with scaleX 2 becomes 200 pixels, so the
                        // shader pixels line up with the section path.
                        paint.setShader(new BitmapShader(Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) / this.scaleX), (int) (((float) bitmap.getHeight()) / this.scaleY), false), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    }
                    Path path = this.section.getPath();
                    // Moves the path so the bounds' top-left corner becomes (0, 0), the point
                    // where the shader's tile starts.
                    path.offset(-bounds.left, -bounds.top);
                    com.facebook.appevents.i.c("lu4", "drawExecutingSection take " + (System.currentTimeMillis() - currentTimeMillis) + " ms ");
                    sectionDrawResult = new SectionDrawResult(this.section, bounds, path, paint);
                }
            }
            if (sectionDrawResult == null) {
                LogHelper.logConcat("drawExecutingSection take ", System.currentTimeMillis() - currentTimeMillis, " ms ", "lu4");
            }
        }
        // An executed section, or one whose tile could not be obtained, still yields a
        // SectionDrawResult with null bounds, path and paint, which callers can tell apart from
        // the null returned for a missing section.
        return sectionDrawResult != null ? sectionDrawResult : this.section != null ? new SectionDrawResult(this.section, null, null, null) : null;
    }
}
