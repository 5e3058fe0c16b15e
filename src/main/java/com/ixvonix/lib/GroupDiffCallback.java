package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs the group list of the painting screen: a group is the same item when its id matches, and
 * unchanged when id, color and lock state all match.
 */
public final class GroupDiffCallback extends DiffUtil.ItemCallback<Group2> {

    @Override
    public boolean areItemsTheSame(Group2 oldItem, Group2 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(Group2 oldItem, Group2 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }
}
