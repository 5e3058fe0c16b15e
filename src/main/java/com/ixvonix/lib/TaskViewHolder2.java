package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

/**
 * A row of a module's theme list: the theme's title and how many of its pictures are done, as a
 * bar and as "m/n" text. A layout without one of these views leaves that field null.
 */
public class TaskViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;
    /** Shown while the row's image loads; null when the layout has none. */
    public final ItemLoadingView loadingView;

    public TaskViewHolder2(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(ResourceIds.tv_title);
        this.progressBar = itemView.findViewById(ResourceIds.progress_bar);
        this.progressText = itemView.findViewById(ResourceIds.tv_progress);
        this.loadingView = itemView.findViewById(ResourceIds.loading);
    }
}
