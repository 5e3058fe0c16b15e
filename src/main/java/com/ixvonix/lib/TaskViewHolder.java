/*
 * Holds the child views of one task grid item and toggles their visibility from bound values. The
 * constructor looks up each child once and checks the preview, tag and done-label views with
 * e62.s. The remaining views may stay null. setDiamondCount, setTagResource and setProgress each
 * show or hide one part of the item. They set text, an image or progress only when that part is
 * visible.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

public class TaskViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    public final ItemLoadingView animationView;
    public final View container;
    public final ConstraintLayout diamondContainer;
    public final AppCompatTextView diamondCount;
    public final AppCompatImageView doneLabel;
    public final AppCompatImageView favIcon;
    public final SearchClickListener listener;
    public final AppCompatImageView previewImage;
    public final int position;
    public final AppCompatImageView tagImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The position is passed in by the caller and stored as given. The listener is only kept here.
     */
    public TaskViewHolder(int position, View itemView, SearchClickListener listener) {
        super(itemView);
        this.position = position;
        this.container = itemView.findViewById(ResourceIds.cl_container);
        this.animationView = (ItemLoadingView) itemView.findViewById(ResourceIds.animation_view);
        // Only these three lookups are checked. The favourite icon, loading view, diamond
        // container and count may be null, so their setters test for null first.
        View found = itemView.findViewById(ResourceIds.iv_preview);
        e62.s(found, "itemView.findViewById(R.id.iv_preview)");
        this.previewImage = (AppCompatImageView) found;
        found = itemView.findViewById(ResourceIds.iv_tag);
        e62.s(found, "itemView.findViewById(R.id.iv_tag)");
        this.tagImage = (AppCompatImageView) found;
        found = itemView.findViewById(ResourceIds.iv_done_label);
        e62.s(found, "itemView.findViewById(R.id.iv_done_label)");
        this.doneLabel = (AppCompatImageView) found;
        this.favIcon = (AppCompatImageView) itemView.findViewById(ResourceIds.iv_collect);
        this.diamondContainer = (ConstraintLayout) itemView.findViewById(ResourceIds.cl_diamond_container);
        this.diamondCount = (AppCompatTextView) itemView.findViewById(ResourceIds.tv_diamond_count);
        this.listener = listener;
    }

    public final void setDiamondCount(int diamondCount) {
        View containerView = this.diamondContainer;
        // For example, 0 hides the badge, while 5 (or any other non-zero value, negatives
        // included) shows it with the text "5".
        if (diamondCount == 0) {
            if (containerView != null) {
                containerView.setVisibility(8);
            }
            return;
        }
        if (containerView != null) {
            containerView.setVisibility(0);
        }
        TextView countView = this.diamondCount;
        if (countView != null) {
            countView.setText(String.valueOf(diamondCount));
        }
    }

    public final void setTagResource(int resource) {
        AppCompatImageView view = this.tagImage;
        // 0 is never a valid Android resource id, so it means "no tag" and hides the image.
        if (resource != 0) {
            view.setVisibility(0);
            view.setImageResource(resource);
            return;
        }
        view.setVisibility(8);
    }

    public final void setProgress(int progress) {
        // doneLabel was checked at construction, so no null test is needed here.
        View label = this.doneLabel;
        // Below 100 a plain label stays hidden; a progress view is always shown.
        if (progress < 100 && !(label instanceof ProgressLabelView)) {
            label.setVisibility(8);
            return;
        }
        label.setVisibility(0);
        // For a ProgressLabelView, 40 shows the view with progress 40. For a plain label, 40 hides
        // it, while 100 or 150 shows it without passing any progress.
        ProgressLabelView progressView = label instanceof ProgressLabelView ? (ProgressLabelView) label : null;
        if (progressView == null) {
            return;
        }
        progressView.setProgress(progress);
    }
}
