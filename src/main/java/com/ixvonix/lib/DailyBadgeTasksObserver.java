package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import kotlin.Unit;

/**
 * Puts the daily badge screen's task list, once loaded, into its adapter in place of the
 * placeholder cells, and ends the pull-to-refresh spinner and the loading view.
 */
public final class DailyBadgeTasksObserver implements UnaryFunction {
    public final FragmentActivity activity;
    public final DailyBadgeFragment fragment;

    public DailyBadgeTasksObserver(FragmentActivity activity, DailyBadgeFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        if (!(value instanceof List) || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        HalloweenDailyBadgeAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.applyOriginList((List) value);
        }
        HintBinding binding = fragment.binding;
        if (binding != null) {
            ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        }
        fragment.setLoadingVisible(false);
        return Unit.INSTANCE;
    }
}
