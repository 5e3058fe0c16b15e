/*
 * Base RecyclerView adapter for a list of tracks in a player's settings. Row 0 is a header bound
 * by the subclass, and rows 1 to n show entries from items. A row is checked when the player's
 * track selection parameters hold an override for the entry's group and the entry's track is
 * selected. Clicks go to an ActionClickListener built with the player, the group and the entry.
 * Binding does nothing while the owner has no player.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SubSettingsAdapter extends RecyclerView.Adapter {

    public final PlayerControlPanel owner;
    /**
     * When this list is empty, the header is hidden too.
     */
    public List items = new ArrayList();

    public SubSettingsAdapter(PlayerControlPanel owner) {
        super();
        this.owner = owner;
    }

    public void bindItem(SubSettingViewHolder holder, int position) {
        Player player = owner.player;
        if (player == null) {
            return;
        } else if (position == 0) {
            bindHeader(holder);
            return;
        }

        // Position 3, for example, reads items.get(2).
        TrackInfo item = (TrackInfo) items.get(position - 1);
        TrackGroup trackGroup = item.group.getMediaTrackGroup();
        // Both conditions are required: a selected track whose group has no override still shows
        // no check mark.
        boolean isTrackSelected = player.getTrackSelectionParameters().overrides.get(trackGroup) != null
                && item.group.isTrackSelected(item.trackIndex);

        holder.textView.setText(item.trackName);
        holder.checkView.setVisibility(isTrackSelected ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(new ActionClickListener(this, player, trackGroup, item, 0));
    }

    public abstract void bindHeader(SubSettingViewHolder holder);

    public abstract void onTrackSelection(String fieldName);

    @Override
    public final int getItemCount() {
        // An empty list gives zero rows rather than a lone header; three entries give four rows.
        if (items.isEmpty()) return 0;
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SubSettingViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View subSettingsItem = LayoutInflater.from(owner.getContext())
                .inflate(ExoLayouts.exo_styled_sub_settings_list_item, parent, false);
        return new SubSettingViewHolder(subSettingsItem);
    }
}
