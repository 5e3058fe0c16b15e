/*
 * Turns the achievement list into rows behind a fixed header by shifting each adapter position
 * down by one to reach its item, and forwards every click to an optional Listener. submitList
 * swaps the whole list and redraws all rows.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.R;
import com.norsalix.art.model.Achievement;

import java.util.ArrayList;
import java.util.List;

/**
 * The achievement screen's list: a header (close and store buttons) at position 0, then one row per
 * achievement with its progress and a button that claims a reached level.
 */
public final class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Listener {
        void onCloseClicked();

        void onStoreClicked();

        void onAchievementClicked(Achievement achievement);

        void onGetHintsClicked(Achievement achievement);

        void onGetAllHintsClicked(Achievement achievement);
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ACHIEVEMENT = 1;

    private final Context context;
    public List<Achievement> items = new ArrayList<>();
    /**
     * Every click handler checks this for null, so an adapter with no listener ignores clicks.
     */
    public Listener listener;
    /** Set by the achievement screen when its header is redrawn. */
    public int headerCount;

    public AchievementAdapter(Context context) {
        this.context = context;
    }

    public void submitList(List<Achievement> list) {
        // A null list becomes an empty one, so getItemCount stays at 1 (the header alone) and
        // items is never null.
        items = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header: with three achievements, positions 1 to 3 are rows.
        return position == 0 ? TYPE_HEADER : TYPE_ACHIEVEMENT;
    }

    @Override
    public int getItemCount() {
        // One extra position for the header, so three achievements give four positions and an
        // empty list still shows the header.
        return items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclasses; the child
            // views are found by id again on each bind.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_achievement_header, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_achievement_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (position == 0) {
            view.findViewById(R.id.iv_close).setOnClickListener(v -> {
                if (listener != null) listener.onCloseClicked();
            });
            view.findViewById(R.id.iv_store).setOnClickListener(v -> {
                if (listener != null) listener.onStoreClicked();
            });
            return;
        }
        // Position 1 holds the first achievement, hence the index position - 1.
        Achievement achievement = items.get(position - 1);
        ((TextView) view.findViewById(R.id.tv_title)).setText(achievement.getTitle(context));
        ((TextView) view.findViewById(R.id.tv_progress)).setText(achievement.getCurrentProgressString());
        ((ProgressBar) view.findViewById(R.id.progress)).setProgress(achievement.getCurrentProgressValue());
        TextView getButton = view.findViewById(R.id.tv_get);
        // Only a reached, not yet collected level can be claimed.
        getButton.setEnabled(achievement.isCurrentLevelAchieved());
        getButton.setText(context.getString(R.string.add_n, achievement.getNextLevelRewardCount()));
        getButton.setOnClickListener(v -> {
            // The level is checked again at click time instead of relying on the enabled state set
            // at bind; after a claim the row is rebound to show the new progress and button state.
            if (listener != null && achievement.isCurrentLevelAchieved()) {
                listener.onGetHintsClicked(achievement);
                // getBindingAdapterPosition gives the row's position now, which may differ from
                // the position it was bound at.
                notifyItemChanged(holder.getBindingAdapterPosition());
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAchievementClicked(achievement);
        });
    }
}
