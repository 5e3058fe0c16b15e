/*
 * Draws a fixed-size vertical gauge with five steps. A background bitmap is drawn first, and its
 * lower part is then covered by a strip of a fill bitmap whose height grows with progress. The
 * view measures itself to the background bitmap's size, so view coordinates line up with that
 * bitmap's pixels. setProgress changes the level and requests a redraw.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixvonix.lib.ClampUtils;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.SkinManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeafProgressBar extends View {
    public final Bitmap backgroundBitmap;
    public final Bitmap fillBitmap;
    public final Paint paint;
    public final Rect srcRect;
    public final Rect dstRect;

    public final int maxProgress = 5;
    public int progress = 0;

    public LeafProgressBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The skin refresh runs before both bitmaps are decoded from resources.
        SkinManager.INSTANCE.refresh();
        this.backgroundBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableIds3.bg_progress_theme);
        this.fillBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableIds3.img_fill_progress);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.srcRect = new Rect();
        this.dstRect = new Rect();
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawBitmap(this.backgroundBitmap, 0.0F, 0.0F, this.paint);
        // At progress 0 only the background is drawn.
        if (progress > 0) {
            // This uses integer math: with a height of 100 and progress 2, 100*2/5 = 40 pixels are
            // filled, so progressBottom is 60 and both rects span y 60 to 100.
            int progressableHeight = this.getHeight() * progress / this.maxProgress;
            int progressBottom = this.getHeight() - progressableHeight;
            // Identical source and destination rects copy that strip of the fill bitmap unscaled
            // to the same place.
            this.srcRect.set(0, progressBottom, this.getWidth(), this.getHeight());
            this.dstRect.set(0, progressBottom, this.getWidth(), this.getHeight());
            canvas.drawBitmap(this.fillBitmap, this.srcRect, this.dstRect, this.paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.backgroundBitmap;
        // The parent's measure specs are ignored; the size is always that of the background
        // bitmap.
        this.setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    public final void setProgress(int value) {
        int p = ClampUtils.clamp(value, 0, this.maxProgress);
        // The view redraws only when the clamped value differs from the current one.
        if (this.progress != p) {
            this.progress = p;
            this.invalidate();
        }
    }
}
