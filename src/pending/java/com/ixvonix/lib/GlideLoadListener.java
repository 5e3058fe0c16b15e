/*
 * Glide request listener that reacts to finished image loads according to a kind code chosen at
 * construction. Kinds 0 and 1 hide a task holder's loading view and add the holder's position to
 * an optional shared set, and the two-argument constructor always picks kind 1. Any other kind
 * marks a BonusRewardDialog's image as loaded and hides the view it was given. Both callbacks
 * return false, so Glide still hands the resource or error to the target.
 */
package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

import java.util.Set;

public final class GlideLoadListener implements RequestListener {
    /**
     * 0 or 1 for task holders; other values expect holder to be a BonusRewardDialog and
     * finishedLoad to be a View.
     */
    public final int kind;

    public final Object holder;
    /**
     * A Set of loaded positions for the task kinds, or the view to hide for the dialog kind.
     */
    public final Object finishedLoad;

    public GlideLoadListener(int kind, Object holder, Object finishedLoad) {
        this.kind = kind;
        this.holder = holder;
        this.finishedLoad = finishedLoad;
    }

    public GlideLoadListener(Set set, TaskViewHolder taskViewHolder) {
        this.kind = 1;
        this.finishedLoad = set;
        this.holder = taskViewHolder;
    }

    public final boolean handleResourceReady() {
        int n = this.kind;
        Object finishedLoad = this.finishedLoad;
        Object holder = this.holder;
        switch (n) {
            case 0: {
                TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
                ItemLoadingView animationView = taskViewHolder.animationView;
                if (animationView != null) {
                    animationView.setVisibility(8);
                }
                Set set = (Set) finishedLoad;
                if (set != null) {
                    // A null set is allowed; then only the loading view is hidden.
                    set.add(taskViewHolder.getPosition());
                }
                return false;
            }
            default:
                ((BonusRewardDialog) holder).isImageLoaded = true;
                ((View) finishedLoad).setVisibility(8);
                return false;
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object result, Target target, boolean isFirstResource) {
        // Failures change nothing here, so the loading view stays visible.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                handleResourceReady();
                return false;
            }
            case 1: {
                // Kind 1 records the position before hiding the loading view, the reverse of kind
                // 0, with the same end state.
                Set set = (Set) this.finishedLoad;
                TaskViewHolder taskViewHolder = (TaskViewHolder) this.holder;
                if (set != null) {
                    set.add(taskViewHolder.getPosition());
                }
                ItemLoadingView animationView = taskViewHolder.animationView;
                if (animationView != null) {
                    animationView.setVisibility(8);
                }
                return false;
            }
            default: {
                handleResourceReady();
                return false;
            }
        }
    }
}
