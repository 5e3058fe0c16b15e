package com.ixvonix.lib;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.PuzzleEventTaskView;

/**
 * Hides the puzzle task tile's loading animation once its preview is ready; a failed load keeps
 * the animation and leaves the error to Glide.
 */
public final class PuzzleImageLoadListener implements RequestListener {
    public final int mode;
    public final PuzzleEventTaskView view;

    public PuzzleImageLoadListener(PuzzleEventTaskView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        view.animationView.setVisibility(8);
        // False lets Glide still set the drawable on the target.
        return false;
    }
}
