/*
 * A RecyclerView row holder for a painting task. It looks up its six child views once, in the
 * constructor, and keeps them in final fields together with the BadgeParentHolder it was given.
 * Each lookup is null-checked before the cast, so a layout missing one of the ids fails when the
 * holder is created rather than later when the row is bound.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class PaintingTaskViewHolder2 extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    /**
     * Only stores the BadgeParentHolder passed in. Nothing in this class registers it on any view.
     */
    public final BadgeParentHolder clickListener;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView newImage;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressCompleteText;
    public final AppCompatTextView progressMaxText;
    public final AppCompatTextView titleText;

    static {
        // The static initializer fixes VIEW_TYPE at 0.
        VIEW_TYPE = 0;
    }
    
    public PaintingTaskViewHolder2(View view, BadgeParentHolder badgeParentHolder) {
        super(view);
        clickListener = badgeParentHolder;
        View badge = view.findViewById(ResourceIds.iv_badge);
        // Throws with this message if the id is absent from the inflated row. The following cast
        // throws ClassCastException if the view is of a different class.
        Intrinsics.checkNotNullExpressionValue(badge, "itemView.findViewById(R.id.iv_badge)");
        badgeImage = (AppCompatImageView) badge;
        View title = view.findViewById(ResourceIds.tv_title);
        Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.id.tv_title)");
        titleText = (AppCompatTextView) title;
        View progress = view.findViewById(ResourceIds.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progress, "itemView.findViewById(R.id.progress_bar)");
        progressBar = (ProgressBar) progress;
        View progressCompleteView = view.findViewById(ResourceIds.tv_progress_complete);
        Intrinsics.checkNotNullExpressionValue(progressCompleteView, "itemView.findViewById(R.id.tv_progress_complete)");
        progressCompleteText = (AppCompatTextView) progressCompleteView;
        View progressMaxView = view.findViewById(ResourceIds.tv_progress_max);
        Intrinsics.checkNotNullExpressionValue(progressMaxView, "itemView.findViewById(R.id.tv_progress_max)");
        progressMaxText = (AppCompatTextView) progressMaxView;
        View newView = view.findViewById(ResourceIds.iv_new);
        Intrinsics.checkNotNullExpressionValue(newView, "itemView.findViewById(R.id.iv_new)");
        newImage = (AppCompatImageView) newView;
    }
}
