package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a picture card's loading view once its image is ready: the loading view itself (kinds 2
 * and 3, the finished and the in-progress cover of PaintingTaskBriefAdapter) or the one of a
 * TaskBriefViewHolder (kind 0, its preview). A failed load keeps the loading view and leaves the
 * error image to Glide.
 */
public final class ImageLoadListener implements RequestListener {
    public final Object target;
    public final int kind;

    public ImageLoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (this.target instanceof View) {
            ((View) this.target).setVisibility(View.GONE);
        } else if (this.target instanceof TaskBriefViewHolder) {
            ((TaskBriefViewHolder) this.target).loadingView.setVisibility(View.GONE);
        }
        // False lets Glide still set the image on the target.
        return false;
    }
}
