package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The badge banner row above a task list: the badge image, name and task progress. A tap opens
 * the badge's quest dialog through the click listener, when one is set.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerClickListener2 clickListener;
    public final AppCompatImageView ivBanner;
    public final AppCompatTextView tvTitle;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvProgress;
    public final AppCompatTextView tvTotal;

    public BannerViewHolder(View itemView, BannerClickListener2 clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        this.ivBanner = (AppCompatImageView) find(itemView, ResourceIds.iv_banner, "iv_banner");
        this.tvTitle = (AppCompatTextView) find(itemView, ResourceIds.tv_title, "tv_title");
        this.progressBar = (ProgressBar) find(itemView, ResourceIds.progress_bar, "progress_bar");
        this.tvProgress = (AppCompatTextView) find(itemView, ResourceIds.tv_progress, "tv_progress");
        this.tvTotal = (AppCompatTextView) find(itemView, ResourceIds.tv_target_count, "tv_target_count");
    }

    private static View find(View itemView, int id, String name) {
        View view = itemView.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id." + name + ")");
        return view;
    }
}
