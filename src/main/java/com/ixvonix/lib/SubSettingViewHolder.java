package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.R;

/**
 * One row of a player settings sub-list: its text and the check shown on the selected row.
 */
public final class SubSettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final View checkView;

    public SubSettingViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.exo_text);
        this.checkView = itemView.findViewById(R.id.exo_check);
    }
}
