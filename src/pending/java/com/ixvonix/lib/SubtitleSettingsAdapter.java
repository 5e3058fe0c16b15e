/*
 * RecyclerView adapter for a settings list with one row per label in items. The row at
 * selectedIndex is marked selected and shows its check view; selectedIndex starts at 0, so the
 * first row is selected until it changes. values runs parallel to items. A click on any row goes
 * to a SubSettingClickListener given this adapter and that row's position.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SubtitleSettingsAdapter extends RecyclerView.Adapter {
    public final PlayerViewHolder context;
    public final String[] items;
    public int selectedIndex;
    public final float[] values;

    public SubtitleSettingsAdapter(PlayerViewHolder playerViewHolder, String[] strArr, float[] fArr) {
        this.context = playerViewHolder;
        this.items = strArr;
        this.values = fArr;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubSettingViewHolder holder = (SubSettingViewHolder) viewHolder;
        String[] strArr = this.items;
        // getItemCount is items.length, so a bound position always passes this check.
        if (i < strArr.length) {
            holder.textView.setText(strArr[i]);
        }
        if (i == this.selectedIndex) {
            holder.itemView.setSelected(true);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the check's space, so
            // labels stay aligned whether or not a row is selected.
            holder.checkView.setVisibility(0);
        } else {
            holder.itemView.setSelected(false);
            holder.checkView.setVisibility(4);
        }
        holder.itemView.setOnClickListener(new SubSettingClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent with attachToRoot false, because RecyclerView
        // attaches rows itself.
        return new SubSettingViewHolder(LayoutInflater.from(this.context.getContext()).inflate(ExoLayoutIds.exo_styled_sub_settings_list_item, viewGroup, false));
    }
}
