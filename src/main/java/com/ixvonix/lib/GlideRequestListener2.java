/*
 * Glide request listener that, once an image is ready, hides the holder's loading view and records
 * the holder's adapter position in a shared set. The kind value picks a branch: kinds 0 and 1 go
 * through hideLoadingAndRecord, which also calls the holder's loadAsync, while any other kind
 * hides the view and records the position without calling loadAsync. Failures are ignored, and
 * every callback returns false.
 */
package com.ixvonix.lib;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

import java.util.Set;

public final class GlideRequestListener2 implements RequestListener {
    public final int kind;
    public final TaskBriefViewHolder holder;
    /**
     * Supplied by the caller and may be null, in which case positions are not recorded; as a Set,
     * a position loaded twice is kept once.
     */
    public final Set positions;

    public GlideRequestListener2(TaskBriefViewHolder paintingTaskViewHolder, Set set, int i) {
        this.kind = i;
        this.holder = paintingTaskViewHolder;
        this.positions = set;
    }

    /**
     * Both switch arms run the same steps, so kind does not change the outcome here; visibility 8
     * is View.GONE.
     */
    public final boolean hideLoadingAndRecord() {
        int i = this.kind;
        Set set = this.positions;
        TaskBriefViewHolder paintingTaskViewHolder = this.holder;
        switch (i) {
            case 0:
                ItemLoadingView itemLoadingView = paintingTaskViewHolder.loadingView;
                if (itemLoadingView != null) {
                    itemLoadingView.setVisibility(8);
                }
                // Runs after the loading view is hidden and before the position is recorded.
                paintingTaskViewHolder.loadAsync();
                if (set != null) {
                    set.add(Integer.valueOf(paintingTaskViewHolder.getPosition()));
                }
                return false;
            default:
                ItemLoadingView itemLoadingView2 = paintingTaskViewHolder.loadingView;
                if (itemLoadingView2 != null) {
                    itemLoadingView2.setVisibility(8);
                }
                paintingTaskViewHolder.loadAsync();
                if (set != null) {
                    set.add(Integer.valueOf(paintingTaskViewHolder.getPosition()));
                }
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object obj, Target target, boolean z) {
        // Returning false leaves failure handling to Glide; the loading view stays visible.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                hideLoadingAndRecord();
                return false;
            case 1:
                hideLoadingAndRecord();
                return false;
            default:
                TaskBriefViewHolder paintingTaskViewHolder = this.holder;
                ItemLoadingView itemLoadingView = paintingTaskViewHolder.loadingView;
                if (itemLoadingView != null) {
                    itemLoadingView.setVisibility(8);
                }
                Set set = this.positions;
                if (set != null) {
                    set.add(Integer.valueOf(paintingTaskViewHolder.getPosition()));
                }
                return false;
        }
    }
}
