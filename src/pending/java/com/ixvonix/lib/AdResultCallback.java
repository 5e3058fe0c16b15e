/*
 * Routes ad callbacks to one of several owner objects chosen by kind: 0 updates an AdLoadTracker,
 * 1 a ShowFullScreenAdActivity, 2 a RewardGiftFragment, 3 a RewardedAdFlow, 4 an AdEntry in the
 * banner preload cache, and 5 an AdLoadController. Each callback switches on kind and casts owner
 * to the type that kind expects, so a mismatched owner throws ClassCastException. A callback with
 * no case for the kind does nothing. Load outcomes set the owner's state to 1 on success or 2 on
 * failure before notifying its loader.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.os.BundleKt;

import com.norsalix.art.activity.ShowFullScreenAdActivity;

import java.util.WeakHashMap;

public final class AdResultCallback extends AdCallback {
    /**
     * Fixed at construction; it decides which case runs in every callback and how owner is cast.
     */
    public final int kind;
    public final Object owner;

    // kind selects which behaviour applies to owner
    public AdResultCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 4: {
                // The global hook may be unset, so it is null-checked before it is invoked.
                Function0 adCheckResult = BannerAdView.globalState;
                if (adCheckResult != null) {
                    adCheckResult.invoke();
                }
                break;
            }
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.kind) {
            case 1: {
                // The static flag is set first, so code that reads it during openTaskListAndFinish
                // already sees true.
                ShowFullScreenAdActivity.adShown = true;
                ShowFullScreenAdActivity activity = (ShowFullScreenAdActivity) this.owner;
                activity.openTaskListAndFinish();
                break;
            }
            case 3: {
                RewardedAdFlow flow = (RewardedAdFlow) this.owner;
                flow.lavGiftView.setVisibility(View.GONE);
                Log.d("AdFlowManager", "result: show inter ad");
                UnaryFunction dialog = (UnaryFunction) flow.dialog;
                dialog.invoke(1);
                break;
            }
        }
    }

    @Override
    public final void onAdFailed(String error) {
        switch (this.kind) {
            case 0: {
                String tag = AdLoadManager.TAG;
                AdLoadTracker tracker = (AdLoadTracker) this.owner;
                Log.d(tag, "AdFailed " + tracker.adUnitId + " " + error);
                // State 2 records the failure and is set before onLoadFinished, so the loader sees
                // the final state when it is notified.
                tracker.state = 2;
                tracker.loader.onLoadFinished();
                break;
            }
            case 4: {
                AdEntry entry = (AdEntry) this.owner;
                com.facebook.appevents.i.c("BannerAdView", "preload " + entry.adType + " load failed: " + error);
                break;
            }
            case 5: {
                AdLoadController controller = (AdLoadController) this.owner;
                com.facebook.appevents.i.c("pb0", "AdFailed " + controller.adUnitId + " " + error);
                controller.state = 2;
                controller.loader.onLoadFinished(controller);
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 4: {
                AdEntry entry = (AdEntry) this.owner;
                com.facebook.appevents.i.c("BannerAdView", entry.adType + " ad displayed");
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AdType adType;
        switch (this.kind) {
            case 0: {
                String tag = AdLoadManager.TAG;
                AdLoadTracker tracker = (AdLoadTracker) this.owner;
                Log.d(tag, "AdLoaded " + tracker.adUnitId);
                // State 1 and the loaded ad are stored before onLoadFinished, so the loader can
                // read both when it is notified.
                tracker.state = 1;
                tracker.loadedAd = ad;
                tracker.loader.onLoadFinished();
                break;
            }
            case 4: {
                AdEntry entry = (AdEntry) this.owner;
                com.facebook.appevents.i.c("BannerAdView", "preload " + entry.adType + " load successful");
                // A view that already has a parent is attached elsewhere, so it is not cached.
                if (ad instanceof View && ((View) ad).getParent() != null) {
                    break;
                }
                WeakHashMap instances = BannerAdView.instances;
                String id = entry.adId;
                Object existing = instances.get(id);
                adType = entry.adType;
                // The analytics event fires only when nothing is cached under this id yet; a
                // repeat load for the same id replaces the cached ad without logging. E.g. an
                // AdEntry whose type has ordinal 4 logs mediation "admob".
                if (existing == null) {
                    int ordinal = adType.ordinal();
                    // ordinals 2/4 map to "admob", 9/10 to "max", others use the type's own label
                    AnalyticsLogger.logEvent(BundleKt.bundleOf(new KeyValuePair("mediation",
                            ordinal != 2 && ordinal != 4
                            ? ordinal != 9 && ordinal != 10 ? adType.label : "max" : "admob")), "Preload_BannerSuccess");
                }
                instances.put(id, ad);
                // Only the AdMob native type sets the static adsEnabled flag; other types leave it
                // unchanged.
                if (adType == AdType.AD_TYPE_ADMOB_NATIVE_AD) {
                    BannerAdView.adsEnabled = true;
                }
                break;
            }
            case 5: {
                AdLoadController controller = (AdLoadController) this.owner;
                com.facebook.appevents.i.c("pb0", "AdLoaded " + controller.adUnitId);
                controller.state = 1;
                controller.loadedAd = ad;
                controller.loader.onLoadFinished(controller);
                break;
            }
        }
    }

    @Override
    public final void onRewarded(int amount, String label) {
        switch (this.kind) {
            case 2: {
                RewardGiftFragment fragment = (RewardGiftFragment) this.owner;

                // The view model is null-checked, so a null lazy value just skips the stage
                // update.
                AddWidgetViewModel viewModel = (AddWidgetViewModel) fragment.viewModelLazy.getValue();
                if (viewModel != null) {
                    viewModel.setStage(1);
                }

                // getView() returns null once the fragment's view is gone, so each lookup guards
                // against null and a missing view skips the UI updates.
                View view = fragment.getView();
                if (view != null) {
                    ImageView iv = (ImageView) view.findViewById(ResourceIds.iv_reward);
                    if (iv != null) {
                        iv.setImageResource(DrawableIds3.img_reward_gift_hint_2);
                    }
                }

                View lav = fragment.getView();
                Object groupObj = lav != null ? lav.findViewById(ResourceIds.gp_reward) : null;
                View gpReward = (View) groupObj;
                if (gpReward != null) {
                    gpReward.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }
    }
}
