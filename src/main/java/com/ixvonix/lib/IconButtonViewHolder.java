/*
 * Holds the icon image and button text views of a RecyclerView row. The constructor looks both up
 * by id once, so binding code can reach them without calling findViewById again.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class IconButtonViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatImageView icon;
    public final AppCompatTextView button;

    public IconButtonViewHolder(View view) {
        super(view);
        this.icon = (AppCompatImageView) view.findViewById(R.id.iv_icon);
        this.button = (AppCompatTextView) view.findViewById(R.id.tv_button);
    }
}
