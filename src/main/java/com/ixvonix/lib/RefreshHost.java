package com.ixvonix.lib;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The screen behind a task list's adapter listener: its pull-to-refresh layout (null when the list
 * has none) and the last load state the list's data source reported. LiveDataObserver stores each
 * state here and ends the layout's refresh and load-more with it.
 */
public final class RefreshHost {
    public LoadState loadState = LoadState.SUCCESS;
    public SmartRefreshLayout refreshLayout;

    public RefreshHost() {
    }

    public RefreshHost(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
