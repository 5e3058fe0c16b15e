/*
 * A one-argument callback for the painting activity. It acts only when it receives true and
 * AdSettings.bannerCheckEnabled is set. It then shows or hides the banner according to the config
 * flag and refreshes the group adapter, returning Unit.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class AdViewRefresher extends Lambda implements UnaryFunction {
    public final PaintingTaskActivity activity;

    public AdViewRefresher(PaintingTaskActivity paintingTaskActivity) {
        // The 1 passed to Lambda is the arity, so invoke takes exactly one argument.
        super(1);
        this.activity = paintingTaskActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        RuntimeChecks.checkValueNotNull(it, "it");
        if (it.booleanValue() && AdSettings.bannerCheckEnabled) {
            PaintingTaskActivity paintingTaskActivity = this.activity;
            boolean isPaintingTaskVipBannerShown = AppHelper.initConfig(paintingTaskActivity).isPaintingTaskVipBannerShown();
            BannerAdView bannerAdView = paintingTaskActivity.adView;
            if (bannerAdView == null) {
                // If adView is still null, execution stops here, so the adapter is not refreshed
                // either.
                RuntimeChecks.throwUninitialized("adView");
                throw null;
            }
            bannerAdView.setAdVisible(isPaintingTaskVipBannerShown);
            RecyclerView.Adapter adapter = paintingTaskActivity.groupIdAdapter;
            if (adapter == null) {
                // The same holds for groupIdAdapter: the banner visibility has already been
                // applied by this point, but no refresh happens.
                RuntimeChecks.throwUninitialized("groupIdAdapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
