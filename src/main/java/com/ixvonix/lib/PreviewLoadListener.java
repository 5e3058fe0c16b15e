package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.KeepPaintingView;

/**
 * Watches the load of a task preview. The keep-painting view hides itself when its preview fails,
 * since there is nothing to invite the user back to; on success it stays as it is until playShow.
 * A news task item (kind 0: the saved preview file, 1: the remote preview) keeps Glide's own
 * handling either way. Each answer is false, so Glide still sets the image or the error drawable.
 */
public final class PreviewLoadListener implements RequestListener {
    public final TaskItemHolder holder;
    public final int kind;
    public final KeepPaintingView keepPaintingView;

    public PreviewLoadListener(TaskItemHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
        this.keepPaintingView = null;
    }

    public PreviewLoadListener(KeepPaintingView view) {
        this.holder = null;
        this.kind = 0;
        this.keepPaintingView = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        KeepPaintingView view = this.keepPaintingView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
