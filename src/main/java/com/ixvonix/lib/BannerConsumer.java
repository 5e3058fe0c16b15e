/*
 * Passes each value a Consumer receives to one of three static BannerViewModel methods, chosen by
 * the mode fixed at construction, along with the stored view model. Mode 0 treats the value as an
 * AdRequest for m, mode 1 treats it as an AdResponse for l, and any other mode treats it as a
 * Throwable for i.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.mvvm.model.AdRequest;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerConsumer implements Consumer {
    public final int mode;
    public final BannerViewModel viewModel;

    public BannerConsumer(BannerViewModel bannerViewModel, int mode) {
        this.mode = mode;
        this.viewModel = bannerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        BannerViewModel bannerViewModel = this.viewModel;
        // A value of the wrong type for the mode throws ClassCastException at the cast, before any
        // view model method runs.
        switch (mode) {
            case 0:
                BannerViewModel.m(bannerViewModel, (AdRequest) obj);
                return;
            case 1:
                BannerViewModel.l(bannerViewModel, (AdResponse) obj);
                return;
            default:
                BannerViewModel.i(bannerViewModel, (Throwable) obj);
                return;
        }
    }
}
