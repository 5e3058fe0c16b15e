/*
 * A countdown timer that waits for an unlock ad. Its kind picks the host and its callbacks: an
 * AdManager timeout (0), a module detail screen (1), a theme detail screen (2), or a daily badge
 * fragment (any other kind). host, context and listener are stored untyped and cast again on every
 * callback, so they must match the kind. Ticks try to show a ready ad early and cancel the timer
 * once they do. onFinish is the fallback: it shows the ad if one is ready, and otherwise shows a
 * failure toast and logs an error event.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ThemeDetailActivity;

public final class UnlockCountDownTimer extends CountDownTimer {
    /**
     * 0 casts host to AdManager, 1 to ModuleDetailActivity, 2 to ThemeDetailActivity, and anything
     * else to DailyBadgeFragment. If the arguments do not match the kind, a ClassCastException is
     * thrown on the first tick or on finish.
     */
    public final int kind;
    public final Object host;
    public final Object context;
    public final AdCallback listener;

    /**
     * The total time and tick interval go straight to CountDownTimer. The other values are kept
     * only to be cast back in onTick and onFinish.
     */
    public UnlockCountDownTimer(Object host, Object context, AdCallback listener, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.kind = kind;

        this.host = host;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0: {
                AdManager manager = (AdManager) host;
                BooleanHolder2 result = (BooleanHolder2) context;
                AdCallback callback = listener;
                // The shared BooleanHolder2 makes the timeout count at most once. If value is
                // already true, nothing is reported. Otherwise it is set before the callback, so
                // any later check of the same holder sees the attempt as settled.
                if (!result.value) {
                    result.value = true;
                    // Only this kind allows a null listener; the three unlock kinds pass theirs
                    // straight to AdUtils.showAd.
                    if (callback != null) {
                        callback.onAdFailed("timeout");
                    }
                    if (FeatureFlags3.debug)
                        Log.d(manager.spaceName, "timeout");
                }
                break;
            }
            case 1: {
                ModuleDetailActivity activity = (ModuleDetailActivity) host;
                Activity activity1 = (Activity) context;
                RewardedAdCallback callback = (RewardedAdCallback) listener;
                // Finishing does something only while isLoadingAd is still set. Otherwise onFinish
                // leaves the screen as it is.
                if (activity.isLoadingAd) {
                    activity.setLoadingAdVisible(false);
                    // At the deadline a ready ad is shown. If none is ready, the unlock-failure
                    // toast appears and an "Ad is not ready" error is logged, so the wait never
                    // ends without feedback.
                    if (AdUtils.hasReadyAd(activity1, PaintingTaskListFragment.UNLOCK_KEYS)) {
                        AdUtils.showAd(activity1, "unlock", ModuleDetailActivity.unlockAdLocations, callback);
                        AnalyticsLogger.track("RewardVideo_SpecialCard_show");
                    } else {
                        ToastUtils.makeText(activity1, StringResources.toast_message_unlock_fail, 0).show();
                        Analytics2.logWithParams("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
                break;
            }
            case 2: {
                ThemeDetailActivity activity = (ThemeDetailActivity) host;
                Activity activity1 = (Activity) context;
                UnlockCallback callback = (UnlockCallback) listener;
                if (activity.isLoadingAd) {
                    activity.setLoadingAdVisible(false);
                    if (AdUtils.hasReadyAd(activity1, PaintingTaskListFragment.UNLOCK_KEYS)) {
                        AdUtils.showAd(activity1, "unlock", ThemeDetailActivity.unlockAdLocations, callback);
                        AnalyticsLogger.track("RewardVideo_SpecialCard_show");
                    } else {
                        ToastUtils.makeText(activity1, StringResources.toast_message_unlock_fail, 0).show();
                        Analytics2.logWithParams("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
                break;
            }
            default: {
                DailyBadgeFragment fragment = (DailyBadgeFragment) host;
                Activity activity1 = (Activity) context;
                UnlockAdCallback callback = (UnlockAdCallback) listener;
                // This host is checked with isResumed() instead of a loading flag, so a paused
                // fragment at the deadline gets neither the ad nor the toast.
                if (fragment.isResumed()) {
                    fragment.setLoadingVisible(false);
                    if (AdUtils.hasReadyAd(activity1, PaintingTaskListFragment.UNLOCK_KEYS)) {
                        // The fragment path uses ModuleDetailActivity's unlock ad locations.
                        AdUtils.showAd(activity1, "unlock", ModuleDetailActivity.unlockAdLocations, callback);
                        AnalyticsLogger.track("RewardVideo_SpecialCard_show");
                    } else {
                        ToastUtils.makeText(activity1, StringResources.toast_message_unlock_fail, 0).show();
                        Analytics2.logWithParams("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
                break;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0: {
                AdManager manager = (AdManager) host;
                // When the manager is no longer resumed, the timer is cancelled. onFinish then
                // never runs, so no timeout is reported.
                if (!manager.resumed) {
                    cancel();
                }
                break;
            }
            case 1: {
                ModuleDetailActivity activity = (ModuleDetailActivity) host;
                Activity activity1 = (Activity) context;
                RewardedAdCallback callback = (RewardedAdCallback) listener;
                // Cancelling here stops later ticks and the onFinish fallback, but this tick still
                // continues to the check below. For example, with loading set, an ad ready and the
                // screen paused, the timer stops and nothing is shown.
                if (activity.isLoadingAd && AdUtils.hasReadyAd(activity1, PaintingTaskListFragment.UNLOCK_KEYS)) {
                    cancel();
                }

                // The ad is shown whether or not the loading flag is still set, but only while the
                // screen is resumed.
                if (activity.isResumed && AdUtils.hasReadyAd(activity1, PaintingTaskListFragment.UNLOCK_KEYS)) {
                    AdUtils.showAd(activity1, "unlock", ModuleDetailActivity.unlockAdLocations, callback);
                    AnalyticsLogger.track("RewardVideo_SpecialCard_show");
                    // The loading indicator is hidden only after the ad has been handed to showAd.
                    activity.setLoadingAdVisible(false);
                    cancel();
                }
                break;
            }
            case 2: {
                ThemeDetailActivity activity = (ThemeDetailActivity) host;
                Activity activity1 = (Activity) context;
                UnlockCallback callback = (UnlockCallback) listener;
                // This is the same early-cancel rule as the module screen, here using
                // ThemeDetailActivity's state.
                if (activity.isLoadingAd && AdUtils.hasReadyAd(activity1, PaintingTaskListFragment.UNLOCK_KEYS)) {
                    cancel();
                }

                if (activity.isResumed && AdUtils.hasReadyAd(activity1, PaintingTaskListFragment.UNLOCK_KEYS)) {
                    AdUtils.showAd(activity1, "unlock", ThemeDetailActivity.unlockAdLocations, callback);
                    AnalyticsLogger.track("RewardVideo_SpecialCard_show");
                    activity.setLoadingAdVisible(false);
                    cancel();
                }
                break;
            }
            default: {
                DailyBadgeFragment fragment = (DailyBadgeFragment) host;
                Activity activity1 = (Activity) context;
                UnlockAdCallback callback = (UnlockAdCallback) listener;
                // The ad is shown as soon as the fragment is resumed and an ad is ready. Until
                // then the timer keeps polling, and onFinish is the last attempt.
                if (fragment.isResumed() && AdUtils.hasReadyAd(activity1, PaintingTaskListFragment.UNLOCK_KEYS)) {
                    AdUtils.showAd(activity1, "unlock", ModuleDetailActivity.unlockAdLocations, callback);
                    AnalyticsLogger.track("RewardVideo_SpecialCard_show");
                    fragment.setLoadingVisible(false);
                    cancel();
                }
                break;
            }
        }
    }

    // Polls every 700 ms for up to 7 s until an unlock ad is ready for the fragment.
    public UnlockCountDownTimer(DailyBadgeFragment fragment, FragmentActivity activity, UnlockAdCallback callback) {
        // 7000 ms at 700 ms intervals gives roughly ten ticks before onFinish takes over.
        super(7000L, 700L);
        // Kind 3 matches no numbered case, so every callback takes the DailyBadgeFragment default
        // branch.
        this.kind = 3;

        this.host = fragment;
        this.context = activity;
        this.listener = callback;
    }
}
