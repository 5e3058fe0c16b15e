package com.ixvonix.lib;

import java.util.List;

/**
 * Tap on a recent query: searches it again and logs the history click.
 */
public final class HotWordClickListener implements OnItemClickListener {
    public final RecentQueryViewHolder holder;
    public final List<String> queries;

    public HotWordClickListener(RecentQueryViewHolder holder, List<String> queries) {
        this.holder = holder;
        this.queries = queries;
    }

    @Override
    public void onItemClick(String name) {
        if (holder.clickListener != null) {
            holder.clickListener.setSearchText(name);
        }
        AnalyticsLogger.logEvent("Search_History_onClick");
    }
}
