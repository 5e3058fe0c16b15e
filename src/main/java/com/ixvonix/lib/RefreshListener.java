package com.ixvonix.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.DailyDetailActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh listener of the task list screens; the kind says which screen owns it.
 * 0 theme detail, 4 daily badge page, 5 daily page, 11 daily detail; a gallery list
 * (one-argument constructor) refreshes on both pull and load more.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnRefreshListener, OnLoadMoreListener {
    private static final int KIND_GALLERY = -1;

    private final Object owner;
    private final int kind;

    public RefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public RefreshListener(PaintingTaskListFragment fragment) {
        this(fragment, KIND_GALLERY);
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 0:
                ((ThemeDetailActivity) owner).loadTasks();
                break;
            case 4:
                ((DailyBadgeFragment) owner).loadData();
                break;
            case 5: {
                // The daily page's list is live data that updates by itself; the pull only has to
                // end the spinner.
                SwipeRefreshLayout layout = ((DailyPageFragment) owner).refreshLayout;
                if (layout != null) {
                    layout.setRefreshing(false);
                }
                break;
            }
            case 11: {
                DailyDetailActivity activity = (DailyDetailActivity) owner;
                activity.setRefreshing(true);
                activity.model.refresh();
                break;
            }
            default:
                ((PaintingTaskListFragment) owner).refreshVisibleItems();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        onRefresh();
    }
}
