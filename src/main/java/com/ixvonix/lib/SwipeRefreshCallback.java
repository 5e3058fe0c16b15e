package com.ixvonix.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.ModuleThemeActivity;

/**
 * Pull-to-refresh of the module theme list: the screen notes that it refreshes and its module is
 * loaded again. kind names the caller (26: ModuleThemeActivity).
 */
public final class SwipeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final ModuleThemeActivity activity;
    public final int kind;

    public SwipeRefreshCallback(ModuleThemeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.dailyFragment = null;
    }

    /** Pull-to-refresh of the legacy daily list: its module is loaded again. */
    public SwipeRefreshCallback(DailyFragment fragment, int kind) {
        this.activity = null;
        this.kind = kind;
        this.dailyFragment = fragment;
    }

    public final DailyFragment dailyFragment;

    @Override
    public void onRefresh() {
        if (dailyFragment != null) {
            ModuleViewModel model = dailyFragment.model;
            if (model != null) {
                model.setModuleActive(true);
            }
            return;
        }
        activity.refreshing = true;
        ModuleViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            viewModel.setModuleActive(true);
        }
        AnalyticsLogger.logEvent("NoData_Refresh_onCreate");
    }
}
