/*
 * Renders the visible part of a PDF page into a new bitmap and delivers it to a single-result
 * emitter. The page's on-screen size is the base bitmap's size times scale, or 2048 by 2048 times
 * scale when there is no base bitmap. offsetX and offsetY give where the page's top-left corner
 * sits in the view, so the bitmap covers only the area where page and view overlap. The page is
 * drawn at the uniform scale that fits it inside that on-screen size, shifted left and up by the
 * part that lies off screen.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

public final class PdfPageRenderTask {

    public final PaintingCanvasRenderer pdfRendererHolder;
    public final float scale;
    public final float offsetX;
    public final int viewWidth;
    public final float offsetY;
    public final int viewHeight;

    public PdfPageRenderTask(PaintingCanvasRenderer pdfRendererHolder
            , float scale, float offsetX, int viewWidth, float offsetY, int viewHeight) {
        this.pdfRendererHolder = pdfRendererHolder;
        this.scale = scale;
        this.offsetX = offsetX;
        this.viewWidth = viewWidth;
        this.offsetY = offsetY;
        this.viewHeight = viewHeight;
    }

    public final void renderBitmap(SingleEmitterRef emitter) {
        PaintingCanvasRenderer rendererHolder = pdfRendererHolder;
        PdfRenderer.Page page = rendererHolder.pdfPage;
        // With no page open, nothing is rendered and the emitter receives nothing.
        if(page != null) {
            long renderStartTime = System.currentTimeMillis();

            float baseWidth = rendererHolder.baseBitmap != null ? rendererHolder.baseBitmap.getWidth() : 2048f;
            float baseHeight = rendererHolder.baseBitmap != null ? rendererHolder.baseBitmap.getHeight() : 2048f;

            float viewWidth = this.viewWidth;
            float viewHeight = this.viewHeight;

            float maxRenderWidth = baseWidth * scale;
            float maxRenderHeight = baseHeight * scale;

            float offsetX = this.offsetX;
            float offsetY = this.offsetY;

            float renderWidth;
            // Example with a view width of 1080 and an on-screen page width of 2000. Offset 100
            // gives 980, because the page starts inside the view. Offset -500 gives 1080, because
            // the page covers the whole view. Offset -1500 gives 500, because only the page's last
            // 500 pixels remain.
            if(offsetX >= 0) {
                renderWidth = viewWidth - offsetX;
                if(renderWidth > maxRenderWidth) {
                    renderWidth = maxRenderWidth;
                }
            } else {
                float actualWidth = maxRenderWidth + offsetX;
                if(actualWidth < viewWidth) {
                    renderWidth = actualWidth;
                } else {
                    renderWidth = viewWidth;
                }
            }

            float renderHeight;
            // The same clamping applies on the vertical axis.
            if(offsetY >= 0) {
                renderHeight = viewHeight - offsetY;
                if(renderHeight > maxRenderHeight) {
                    renderHeight = maxRenderHeight;
                }
            } else {
                float actualHeight = maxRenderHeight + offsetY;
                if(actualHeight < viewHeight) {
                    renderHeight = actualHeight;
                } else {
                    renderHeight = viewHeight;
                }
            }

            int pdfWidth = page.getWidth();
            int pdfHeight = page.getHeight();

            com.facebook.appevents.i.c("lu4"
                    , "renderPdfContour, size: (" + this.viewWidth + ", " + this.viewHeight
                            + "), offset: (" + offsetX + ", " + offsetY
                            + "), scale: " + scale
                            + ", pdfSize: (" + pdfWidth + ", " + pdfHeight
                            + "), renderSize: (" + renderWidth + ", " + renderHeight + ")");

            // Both sizes are truncated to int. A size that truncates to zero or less makes
            // createBitmap throw IllegalArgumentException, so the page must overlap the view.
            Bitmap renderBitmap = Bitmap.createBitmap(
                    (int) renderWidth, (int) renderHeight, Bitmap.Config.ARGB_8888);

            // The smaller ratio keeps the page's aspect ratio; for a 600 by 800 page in a 2000 by
            // 2000 area, realScale is 2.5.
            float realScale = Math.min(maxRenderWidth / page.getWidth(), maxRenderHeight / page.getHeight());
            // Only negative offsets shift the drawing. Offset -500 moves the page 500 pixels left,
            // while a positive offset leaves the shift at 0 because the bitmap already starts at
            // the page's edge.
            int renderOffsetX = -Math.min(0, (int) offsetX);
            int renderOffsetY = -Math.min(0, (int) offsetY);

            Rect destClip = new Rect(0, 0, (int) renderWidth, (int) renderHeight);
            com.facebook.appevents.i.c("lu4", "realScale: " + realScale + ", destClip: [" + destClip.left
                    + ", " + destClip.top + ", " + destClip.right + ", " + destClip.bottom + "]");

            Matrix matrix = new Matrix();
            matrix.postScale(realScale, realScale);
            // The scale is applied before the translation, so the shift is measured in bitmap
            // pixels, not page units.
            matrix.postTranslate(-renderOffsetX, -renderOffsetY);

            page.render(renderBitmap, destClip, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            TimingLog.logElapsed("renderPdfContour takes ",
                    System.currentTimeMillis() - renderStartTime, " ms", "lu4");

            // Deliver the bitmap once, then release whatever was held before.
            if (!emitter.isDisposed()) {
                // Swapping in DISPOSED with getAndSet lets only one caller through, so the bitmap
                // is delivered at most once even if disposal races with it.
                Object current = emitter.get();
                DisposableState disposed = DisposableState.DISPOSED;
                if (current != disposed) {
                    Releasable previous = (Releasable) emitter.getAndSet(disposed);
                    if (previous != disposed) {
                        ResultObserver downstream = emitter.downstream;
                        try {
                            downstream.onSuccess(renderBitmap);
                        } finally {
                            // The previously held resource is released after delivery, even if
                            // onSuccess throws.
                            if (previous != null) {
                                previous.release();
                            }
                        }
                    }
                }
            }
        }
    }
}
