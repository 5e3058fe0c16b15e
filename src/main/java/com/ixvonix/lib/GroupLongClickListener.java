package com.ixvonix.lib;

import android.view.View;

/**
 * Long-pressing a group's number selects that group, the same as a click, and consumes the press.
 */
public final class GroupLongClickListener implements View.OnLongClickListener {
    public final GroupIdAdapter adapter;
    public final Group2 group;

    public GroupLongClickListener(GroupIdAdapter adapter, Group2 group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public boolean onLongClick(View view) {
        new BannerItemClickListener(7, this.adapter, this.group).onClick(view);
        return true;
    }
}
