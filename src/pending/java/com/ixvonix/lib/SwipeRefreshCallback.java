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
    }

    @Override
    public void onRefresh() {
        activity.refreshing = true;
        ModuleViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            viewModel.setModuleActive(true);
        }
        AnalyticsLogger.logEvent("NoData_Refresh_onCreate");
    }
}
