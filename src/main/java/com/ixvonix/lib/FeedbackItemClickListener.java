package com.ixvonix.lib;

/**
 * A tap on a reason of the feedback list: the reason is checked or unchecked, and the adapter's
 * listener hears how many are checked now.
 */
public final class FeedbackItemClickListener {
    public final FeedbackListAdapter adapter;

    public FeedbackItemClickListener(FeedbackListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onItemClick(FeedbackViewHolder holder) {
        FeedbackItem item = holder.item;
        if (item == null) {
            return;
        }
        holder.selected = !holder.selected;
        if (holder.selected) {
            adapter.selectedItems.add(item);
        } else {
            adapter.selectedItems.remove(item);
        }
        holder.updateCheckState();
        FeedbackListener listener = adapter.listener;
        if (listener != null) {
            listener.onSelectionChanged(adapter.selectedItems.size());
        }
    }
}
