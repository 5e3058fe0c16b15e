/*
 * RecyclerView adapter that shows feedback choices as selectable rows. The list starts empty and
 * is replaced through the public items field. When a row is bound, its title is read from the
 * item's string resource and its check state is set from whether selectedItems holds that item.
 * Each bound row also gets a click listener built around this adapter, so taps can reach the
 * shared selection set and listener.
 */
package com.ixvonix.lib;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

public final class FeedbackListAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Backing list for getItemCount and onBindViewHolder; reassigning it does not notify the
     * RecyclerView by itself.
     */
    public List<FeedbackItem> items;

    public FeedbackListener listener;

    /**
     * Membership in this set decides each row's check state, so it must hold the same item
     * instances that appear in items.
     */
    public final HashSet selectedItems;

    public FeedbackListAdapter(Context context) {
        Intrinsics.requireParam(context, "context");
        this.context = context;
        this.items = EmptyList.INSTANCE;
        this.selectedItems = new HashSet();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.requireParam(viewHolder, "viewHolder");
        // Holders of any other type, and positions where no item is found, are left as they are.
        FeedbackViewHolder feedbackViewHolder = viewHolder instanceof FeedbackViewHolder ? (FeedbackViewHolder) viewHolder : null;
        if (feedbackViewHolder != null) {
            FeedbackItem feedbackItem = (FeedbackItem) CollectionJoinUtil.getOrNull(position, (List) this.items);
            if (feedbackItem != null) {
                // The selection flag is set before updateCheckState so the redraw reflects the
                // current selection.
                feedbackViewHolder.selected = this.selectedItems.contains(feedbackItem);
                feedbackViewHolder.updateCheckState();
                feedbackViewHolder.item = feedbackItem;
                feedbackViewHolder.titleView.setText(feedbackViewHolder.itemView.getContext().getString(feedbackItem.resId));
                feedbackViewHolder.clickListener = new FeedbackItemClickListener(this);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.requireParam(parent, "parent");
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.layout_feedback_list_item, parent, false);
        Intrinsics.requireValue(inflate, "from(context).inflate(R.…list_item, parent, false)");
        return new FeedbackViewHolder(inflate);
    }
}
