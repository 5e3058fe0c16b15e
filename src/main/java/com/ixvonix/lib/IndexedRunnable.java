package com.ixvonix.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.LinkedHashSet;

/**
 * Small posted or queued jobs, picked by kind; target holds what the kind works on.
 * Kinds: 6 turns on FeatureFlags2 on the Facebook SDK executor (ModeDispatcher);
 * 10 loads a task cell's preview once the view is laid out (TaskBriefViewHolder.loadPreview);
 * 11 writes a SharedPreferences editor (PreferenceStore, on TaskRunner's queue);
 * 13 loads a module-theme row's preview after bind (ModuleThemeListAdapter);
 * 17 asks the list for its next page after a load-more click (DialogClickListener2);
 * 21 the ActivityLayoutListener's refresh on the main thread;
 * 9 lets the painting screen's gift icon shake again (GiftShakeAnimator).
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public IndexedRunnable(Object target, int kind) {
        this(kind, target, null, null, false);
    }

    public IndexedRunnable(int kind) {
        this(kind, null, null, null, false);
    }

    /** Kind 13: a row's view holder and the brief it now shows. */
    public IndexedRunnable(int kind, Object target, Object second) {
        this(kind, target, second, null, false);
    }

    /** Kind 10: the cell, its shimmer flag, the preview uri and the completed colour ids. */
    public IndexedRunnable(Object target, boolean flag, Object second, Object third, int kind) {
        this(kind, target, second, third, flag);
    }

    private IndexedRunnable(int kind, Object target, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                FeatureFlags2.enabled = true;
                return;
            case 10: {
                TaskBriefViewHolder holder = (TaskBriefViewHolder) target;
                String uri = (String) second;
                @SuppressWarnings("unchecked")
                LinkedHashSet<Integer> completedColorIds = (LinkedHashSet<Integer>) third;
                // The loader shown by loadPreview is hidden by the listener once the image is ready.
                Glide.with(holder.previewImage).load(uri)
                        .addListener(new GlideLoadListener2(holder.loadingView, 0))
                        .into(holder.previewImage);
                TaskBriefViewHolder.updateShimmerVisibility(holder.tagShimmerImage, holder.shimmerLayout, holder.tagImage, flag);
                return;
            }
            case 11:
                // Runs off the main thread, so the write may block.
                ((SharedPreferences.Editor) target).commit();
                return;
            case 13: {
                TaskViewHolder2 holder = (TaskViewHolder2) target;
                PaintingTaskBrief brief = (PaintingTaskBrief) second;
                View itemView = holder.itemView;
                // Looked up by name, like the banner rows' previews: not every row layout has one.
                int id = itemView.getResources().getIdentifier("iv_preview", "id", itemView.getContext().getPackageName());
                View preview = id == 0 ? null : itemView.findViewById(id);
                if (preview instanceof ImageView && brief.getPreview() != null) {
                    Glide.with(itemView.getContext()).load(brief.getPreview()).into((ImageView) preview);
                }
                return;
            }
            case 17: {
                LoadMoreModule module = (LoadMoreModule) target;
                if (module.loadMoreListener != null) {
                    module.loadMoreListener.onLoadMore();
                }
                return;
            }
            case 21: {
                ActivityLayoutListener listener = (ActivityLayoutListener) target;
                Activity activity = (Activity) listener.activityReference.get();
                // Once the activity is gone or has no window, the listener stops tracking.
                if (activity == null || activity.getWindow() == null) {
                    listener.isTracking.set(false);
                    return;
                }
                listener.isTracking.set(true);
                return;
            }
            case 9:
                // The painting screen's gift icon has finished a shake: it may shake again.
                ((GiftShakeAnimator) target).setCanShake(true);
                return;
            default:
                throw new IllegalArgumentException("No IndexedRunnable kind " + kind);
        }
    }
}
