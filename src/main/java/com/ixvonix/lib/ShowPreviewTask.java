package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.EasterTaskView;

/**
 * Loads a task's saved preview file (partial or finished picture) into a task tile, posted on the
 * tile's preview image. Kind 1 is the Easter task tile. A picture still being painted changes on
 * disk, so it bypasses the caches.
 */
public final class ShowPreviewTask implements Runnable {
    public final ConstraintLayout view;
    public final int aspectMode;
    public final String filePath;
    public final boolean isProcessing;
    public final int kind;

    public ShowPreviewTask(ConstraintLayout view, int aspectMode, String filePath, boolean isProcessing, int kind) {
        this.view = view;
        this.aspectMode = aspectMode;
        this.filePath = filePath;
        this.isProcessing = isProcessing;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EasterTaskView taskView = (EasterTaskView) view;
        AppCompatImageView image = taskView.getPreviewImage();
        // No load is started when this context check fails.
        if (!com.facebook.appevents.g.y(image.getContext())) {
            return;
        }
        // Width is the view's width capped at 512, or 512 when the view has no size yet; aspect
        // mode 1 loads a 16:9 tall preview, any other mode a square.
        int width = image.getWidth() > 0 ? Math.min(image.getWidth(), 512) : 512;
        int height = (int) (width * (aspectMode == 1 ? 1.7777778F : 1.0F));
        BundleFactory.load(image, filePath)
                .transform(new CenterCrop())
                .addListener(new LoadingHider(taskView))
                .skipMemoryCache(isProcessing)
                .diskCacheStrategy(isProcessing ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC)
                .override(width, height)
                .into(image);
    }

    /** Hides the tile's loading animation once its picture is ready; a failure leaves it shown. */
    static final class LoadingHider implements RequestListener<Drawable> {
        private final EasterTaskView taskView;

        LoadingHider(EasterTaskView taskView) {
            this.taskView = taskView;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            taskView.getLoadingView().setVisibility(8);
            // False lets Glide still set the drawable on the target.
            return false;
        }
    }
}
