/*
 * Supplies RecyclerView rows for a settings list. Each row shows the title, the optional subtitle
 * and the optional icon at its index, and rows are inflated with the given PlayerViewHolder's
 * context.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingsAdapter extends RecyclerView.Adapter {

    public final Drawable[] icons;
    public final String[] subtitles;
    public final String[] titles;

    public final PlayerViewHolder settingsPanel;

    public SettingsAdapter(PlayerViewHolder popupWindow, String[] strArr, Drawable[] drawableArr)
    {
        this.settingsPanel = popupWindow;
        this.titles = strArr;
        // Subtitles start as all null and always have the same length as titles, so every row
        // hides its subtitle unless an entry is assigned.
        this.subtitles = new String[strArr.length];
        // icons must be at least as long as titles, since onBindViewHolder indexes it by row
        // position.
        this.icons = drawableArr;
    }

    @Override
    public final int getItemCount()
    {
        return this.titles.length;
    }

    @Override
    public final long getItemId(int i)
    {
        // The row position doubles as the item id.
        return i;
    }

@Override
public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        TrackViewHolder viewholder = (TrackViewHolder) viewHolder;
        viewholder.mainText.setText(this.titles[i]);
        String s = this.subtitles[i];
        if (s == null)
        {
            // 8 is View.GONE, so a null entry removes the subtitle from the row's layout.
            viewholder.subText.setVisibility(8);
        } else
        {
            viewholder.subText.setText(s);
        }
        Drawable drawable = this.icons[i];
        if (drawable == null)
        {
            viewholder.iconView.setVisibility(8);
        } else
        {
            viewholder.iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        PlayerViewHolder presenter = this.settingsPanel;
        LayoutInflater from = LayoutInflater.from(presenter.getContext());

        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View view = from.inflate(LayoutResources.exo_styled_settings_list_item, parent, false);
        return new TrackViewHolder(presenter, view);
    }
}
