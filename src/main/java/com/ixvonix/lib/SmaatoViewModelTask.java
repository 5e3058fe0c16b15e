/*
 * Runnable that makes one call on a SmaatoSdkViewModel, chosen by action. Action 0 passes the view
 * model to the static b, 1 reports a call-to-action link success, and any other value expires the
 * ad.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;

public final class SmaatoViewModelTask implements Runnable {
    public final int action;
    public final SmaatoSdkViewModel viewModel;

    public SmaatoViewModelTask(SmaatoSdkViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int action = this.action;
        SmaatoSdkViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                SmaatoSdkViewModel.b(viewModel);
                return;
            case 1:
                viewModel.onExecuteCtaLinkSuccess();
                return;
            // Any action other than 0 or 1 ends up here.
            default:
                viewModel.onAdExpired();
                return;
        }
    }
}
