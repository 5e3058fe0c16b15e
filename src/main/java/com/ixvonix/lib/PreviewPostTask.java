package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.view.EasterTaskView;

/**
 * Loads a task's remote preview into a task tile, posted on the tile's preview image. Kind 2 is
 * the Easter task tile.
 */
public final class PreviewPostTask implements Runnable {
    public final ConstraintLayout view;
    public final int aspectMode;
    public final String uri;
    public final int kind;

    public PreviewPostTask(ConstraintLayout view, int aspectMode, String uri, int kind) {
        this.view = view;
        this.aspectMode = aspectMode;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EasterTaskView taskView = (EasterTaskView) view;
        AppCompatImageView image = taskView.getPreviewImage();
        if (!com.facebook.appevents.g.y(image.getContext())) {
            return;
        }
        // Same size rule as the saved previews: width capped at 512, mode 1 tall, else square.
        int width = image.getWidth() > 0 ? Math.min(image.getWidth(), 512) : 512;
        int height = (int) (width * (aspectMode == 1 ? 1.7777778F : 1.0F));
        BundleFactory.load(image, uri)
                .addListener(new ShowPreviewTask.LoadingHider(taskView))
                .override(width, height)
                .into(image);
    }
}
