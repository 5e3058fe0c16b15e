// Stand-in for Smaato's internal class com.smaato.sdk.banner.viewmodel.BannerViewModel (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewModel {
    public static void j(Consumer callback, BannerView bannerView) {
    }

    public static void o(BannerViewModel viewModel) {
    }

    public static void k(BannerViewModel viewModel) {
    }
}
