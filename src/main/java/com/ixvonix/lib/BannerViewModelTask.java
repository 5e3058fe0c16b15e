/*
 * Runnable that passes one stored BannerViewModel to a static BannerViewModel method chosen by
 * kind: 0 calls o, and other values call k.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;

public final class BannerViewModelTask implements Runnable {
    public final int kind;
    public final BannerViewModel viewModel;

    public BannerViewModelTask(BannerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BannerViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                BannerViewModel.o(viewModel);
                return;
            // Covers every kind except 0, including negatives.
            default:
                BannerViewModel.k(viewModel);
                return;
        }
    }
}
