package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a module's theme list: the theme's title and how many of its pictures are done, as a
 * bar and as "m/n" text. A layout without one of these views leaves that field null.
 */
public class TaskViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;

    public TaskViewHolder2(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(ResourceIds.tv_title);
        this.progressBar = itemView.findViewById(ResourceIds.progress_bar);
        this.progressText = itemView.findViewById(ResourceIds.tv_progress);
    }
}
