package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

/**
 * Glide's answer for a finished pure-colour picture's image on the painting screen's save button:
 * a loaded image is left to Glide to show; a failed load is reported.
 */
public final class FinishedImageLoadListener implements RequestListener<Drawable> {
    public final String taskId;

    public FinishedImageLoadListener(PaintingTaskActivity activity, PaintingTask task, String taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ErrorReporter.report(new RuntimeException("Load finished image " + taskId, e));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
