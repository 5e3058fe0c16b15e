/*
 * Decodes ahead of drawing one bitmap for each section of the task's activated group that is not
 * yet executed. Each section's area is read from the renderer's BitmapRegionDecoder, and the
 * results come back as a map from section to bitmap. Section bounds are scaled by scaleX and
 * scaleY to reach decoder pixels. Sections whose decode throws or returns null are left out, so
 * the map can be partial or empty.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.RectF;

import com.norsalix.art.model.PaintingTask;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PreDecodeTask implements Callable {

    public final PaintingCanvasRenderer renderer;

    /**
     * Multiplies a section's left and right edges into decoder pixels; scaleY does the same for
     * top and bottom.
     */
    public final float scaleX;

    public final float scaleY;

    public PreDecodeTask(PaintingCanvasRenderer paintingCanvasRenderer, float f, float f2) {
        this.renderer = paintingCanvasRenderer;
        this.scaleX = f;
        this.scaleY = f2;
    }

    @Override
    public final Object call() {
        float f = this.scaleX;
        float f2 = this.scaleY;
        PaintingCanvasRenderer paintingCanvasRenderer = this.renderer;
        Intrinsics.checkNotNullParameter(paintingCanvasRenderer, "this$0");
        // Insertion order follows the group's section list; the map stays empty when the group,
        // its list or the decoder is missing.
        Map linkedHashMap = new LinkedHashMap();
        PaintingTask paintingTask = paintingCanvasRenderer.task;
        int activatedGroup = paintingTask.getActivatedGroup();
        SectionGroup sectionGroupById = paintingTask.getSectionGroupById(activatedGroup);
        if (sectionGroupById != null) {
            List<Section> list = sectionGroupById.sections;
            Iterator<Section> it = list != null ? list.iterator() : null;
            if (it != null) {
                while (it.hasNext()) {
                    Section sectionNext = it.next();
                    if (sectionNext != null && !paintingTask.isSectionExecuted(sectionNext)) {
                        RectF bounds = sectionNext.getBounds();
                        // The decoder is checked again for each section, so if it is recycled
                        // during the loop, the remaining sections are skipped instead of being
                        // decoded.
                        BitmapRegionDecoder decoder = paintingCanvasRenderer.regionDecoder;
                        if (decoder != null && !decoder.isRecycled()) {
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // RGB_565 stores two bytes per pixel and keeps no alpha.
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                // Coordinates are truncated toward zero: a left edge of 10.6 with
                                // scaleX 2 gives 21.2, so the rect starts at 21.
                                Bitmap bitmapDecodeRegion = decoder.decodeRegion(new Rect((int) (bounds.left * f), (int) (bounds.top * f2), (int) (bounds.right * f), (int) (bounds.bottom * f2)), options);
                                if (bitmapDecodeRegion != null) {
                                    linkedHashMap.put(sectionNext, bitmapDecodeRegion);
                                }
                            } catch (Exception e) {
                                // The failure is reported as a wrapped RuntimeException, and the
                                // loop goes on with the next section.
                                ExceptionReporter.report(new RuntimeException("preDecode exception: " + e.getMessage()));
                            }
                        }
                    }
                }
            }
        }
        return linkedHashMap;
    }
}
