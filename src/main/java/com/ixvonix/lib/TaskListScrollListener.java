/*
 * Updates the overlays of a TaskFinishedWithRecommendListActivity each time its recycler scrolls.
 * The back-to-top view and a one-time analytics event are handled in every mode. In display mode
 * 1, a running scroll total drives the header, banner ad, watermark ad, panel, hint and shadow,
 * and moves the collapsing view up by a capped amount. The listener reads and writes the
 * activity's fields directly and keeps only its own total.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class TaskListScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final TaskFinishedWithRecommendListActivity activity;
    /**
     * Sum of every dy seen in display mode 1; for example, scrolling down 300 and then up 300
     * brings it back to 0, which counts as at the top.
     */
    public int scrolledDistance;

    public TaskListScrollListener(GridLayoutManager gridLayoutManager, TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity) {
        this.layoutManager = gridLayoutManager;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int firstVisible = this.layoutManager.findFirstVisibleItemPosition();
        int i2 = 8;
        // Shown (0) only past the first item and outside mode 1; an empty list gives -1, which
        // hides it (8).
        int i3 = ((firstVisible > 0 && this.activity.displayMode != 1) ? 0 : 8);
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        View view = taskFinishedWithRecommendListActivity.backToTopView;
        if (view != null) {
            view.setVisibility(i3);
        }
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = this.activity;
        // Positive dy is a scroll toward later items; the activity flag makes the event fire only
        // once while it stays true.
        if (!taskFinishedWithRecommendListActivity2.recommendListScrolled && dy > 0) {
            taskFinishedWithRecommendListActivity2.recommendListScrolled = true;
            String tag = AnalyticsConstants.TAG;
            AnalyticsLogger.logEvent("FinishedRecommendList_onCreate");
        }
        if (this.activity.displayMode == 1) {
            this.scrolledDistance += dy;
            boolean z = this.scrolledDistance <= 0;
            View view2 = this.activity.headerView;
            if (view2 != null) {
                view2.setVisibility(z ? 0 : 8);
            }
            // With ads off, the banner is hidden at every scroll position.
            if (!AdState.adsEnabled) {
                BannerAdView bannerAdView = this.activity.bannerAdView;
                if (bannerAdView != null) {
                    bannerAdView.setVisibility(8);
                }
            } else {
                BannerAdView bannerAdView2 = this.activity.bannerAdView;
                if (bannerAdView2 != null) {
                    bannerAdView2.setVisibility(z ? 0 : 8);
                }
            }
            Boolean bool = FeatureFlags.enableWaterMarkAD;
            Intrinsics.checkNotNullExpressionValue(bool, "enableWaterMarkAD");
            // The watermark ad is toggled only when the flag is on, nothing is purchased and it
            // has not been closed; otherwise its visibility is left as is.
            if (bool.booleanValue()) {
                BillingViewModel billingViewModel2 = this.activity.mBillingViewModel;
                if (billingViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                } else if (!billingViewModel2.isPurchased() && !this.activity.waterMarkAdClosed) {
                    View view3 = this.activity.waterMarkAdView;
                    if (view3 != null) {
                        if (z) {
                            i2 = 0;
                        }
                        view3.setVisibility(i2);
                    }
                }
            }
            View view4 = this.activity.panelView;
            // Any scroll in mode 1 closes an open panel.
            if (view4 != null && view4.getVisibility() == 0) {
                this.activity.showPanel(false);
            }
            // The limit is screen height minus 126 dp in compact mode or 220 dp otherwise; for
            // example, 2000 px minus a 440 px conversion gives 1560.
            int screenHeight = this.activity.getResources().getDisplayMetrics().heightPixels - ResultUtils.roundToInt(DeviceUtils.dpToPx(FeatureFlags3.compactMode ? 126.0f : 220.0f));
            int i4 = this.scrolledDistance;
            // Only the upper bound is applied: 1800 becomes 1560, while -50 stays and gives a
            // translationY of 50.
            if (i4 > screenHeight) {
                i4 = screenHeight;
            }
            View view5 = this.activity.collapsingView;
            if (view5 != null) {
                view5.setTranslationY(-i4);
            }
            View view6 = this.activity.collapsingView;
            if (view6 != null) {
                view6.setSelected(this.scrolledDistance > 0);
            }
            View view7 = this.activity.shadowView;
            if (view7 != null) {
                view7.setVisibility(this.scrolledDistance <= 0 ? 8 : 0);
            }
            // The hint is hidden once the list is past the top and is not shown again here.
            if (this.scrolledDistance > 0) {
                View view8 = this.activity.hintView;
                if (view8 != null) {
                    view8.setVisibility(8);
                }
            }
        }
    }
}
