/*
 * Applies a boolean result to one of three targets, chosen by the kind passed at construction: 0
 * for a PaintingTaskActivity, 1 for a LocalTaskListContainerFragment, and any other value for a
 * BannerAdView. The target is held as a plain Object and cast on each call. The kind and the
 * target's type must therefore match, or onResult throws ClassCastException.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskActivity;

import java.util.WeakHashMap;

public final class LifecycleCallback implements Marker21, AdState.Listener {
  public final Object target;
  public final int kind;
  public LifecycleCallback(Object target, int i) {
    this.kind = i;
    this.target = target;
  }
  /**
   * For kind 0, a false result with remote config enabled is replaced by the config's VIP banner
   * setting; e.g. z=false with isPaintingTaskVipBannerShown() true still shows the ad. A true
   * result, or disabled remote config, uses z itself.
   */
  public final void onResult(boolean z) {
    switch (this.kind) {
      case 0:
        {
          PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) this.target;
          int i = PaintingTaskActivity.INITIAL_STATE;
          Intrinsics.checkNotNullParameter(paintingTaskActivity, "this$0");
          if (!z && FeatureFlags3.remoteConfigEnabled) {
            boolean zI = AppHelper.initConfig(paintingTaskActivity).isPaintingTaskVipBannerShown();
            BannerAdView bannerAdView = paintingTaskActivity.adView;
            // adView and groupIdAdapter are late-initialised, so a result that arrives before the
            // activity sets them throws instead of skipping the update.
            if (bannerAdView == null) {
              Intrinsics.throwUninitializedPropertyAccessException("adView");
              throw null;
            }
            bannerAdView.setAdVisible(zI);
            paintingTaskActivity.updateAdCloseButton(zI);
          } else {
            BannerAdView bannerAdView = paintingTaskActivity.adView;
            if (bannerAdView == null) {
              Intrinsics.throwUninitializedPropertyAccessException("adView");
              throw null;
            }
            bannerAdView.setAdVisible(z);
            paintingTaskActivity.updateAdCloseButton(z);
          }
          RecyclerView.Adapter adapter = paintingTaskActivity.groupIdAdapter;
          if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupIdAdapter");
            throw null;
          }
          // The adapter is refreshed on every kind-0 result, whichever branch set the visibility.
          adapter.notifyDataSetChanged();
          return;
        }
      case 1:
        {
          LocalTaskListContainerFragment localTaskListContainerFragment = (LocalTaskListContainerFragment) this.target;
          String str = LocalTaskListContainerFragment.TAG;
          Intrinsics.checkNotNullParameter(localTaskListContainerFragment, "this$0");
          if (!z) {
            boolean enabled = FeatureFlags3.enabled;
          }
          return;
        }
      default:
        {
          // Any kind other than 0 or 1 treats the target as a BannerAdView and passes the result
          // straight to its visibility.
          BannerAdView bannerAdView = (BannerAdView) this.target;
          WeakHashMap instances = BannerAdView.instances;
          Intrinsics.checkNotNullParameter(bannerAdView, "this$0");
          bannerAdView.setAdVisible(z);
          return;
        }
    }
  }
}
