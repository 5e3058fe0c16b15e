package com.ixvonix.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * Pull-to-refresh of the module detail list. The list is live data of the module's view model that
 * updates by itself, so a pull re-activates the module (updateThemeFromIntent) and ends the spinner.
 */
public final class ModuleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ModuleDetailActivity activity;

    public ModuleRefreshListener(ModuleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.updateThemeFromIntent();
        SwipeRefreshLayout layout = activity.swipeLayout;
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }
}
