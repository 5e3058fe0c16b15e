package com.ixvonix.lib;

import android.view.View;

/**
 * Clicks of the legacy daily list: kind 0 is the scroll-to-top button, kind 1 the refresh button of
 * the empty view.
 */
public final class DailyClickListener implements View.OnClickListener {
    public final DailyFragment fragment;
    public final int kind;

    public DailyClickListener(DailyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DailyFragment fragment = this.fragment;
        if (this.kind == 0) {
            fragment.onSetup();
            return;
        }
        // The empty view's button loads the module again (as pull-to-refresh does), showing the
        // loading view meanwhile.
        View empty = fragment.emptyView;
        if (empty != null) {
            empty.setVisibility(View.GONE);
        }
        View loading = fragment.loadingView;
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        ModuleViewModel viewModel = fragment.model;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        viewModel.setModuleActive(true);
    }
}
