// Stand-in for ExoPlayer UI's settings row holder (exoplayer-ui is not served): a row of the main
// settings list and the control panel it belongs to.
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final PlayerControlPanel adapter;

    public SettingViewHolder(View itemView, PlayerControlPanel adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
