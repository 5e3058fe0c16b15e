/*
 * Serves as the AdCallback for several unrelated screens: kind chooses the behaviour in every
 * event, and target, arg1 and arg2 hold that kind's objects. Kind 0 wraps another AdCallback for
 * an AdManager and AdUnit, forwarding events and keeping cooldown and frequency records. Kind 1
 * shows a loaded ad for BillingActivity, and kind 2 opens a special card only after a reward.
 * Kinds 3 and 4 open the next screen on close. Kinds 5 and 7 to 9 show a loaded ad for event
 * screens, or show a toast and hide loading on failure. Kind 6 opens an event on failure or close.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.BillingActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class SwitchingCallback extends AdCallback {
    /**
     * Second object for the kind: an AdManager for kinds 0 and 1, a BooleanHolder2 for kind 2, a
     * String for kind 3, the recommend activity for kind 4, a FragmentActivity for kinds 5 and 7
     * to 9, and an EventItem for kind 6.
     */
    public final Object arg1;
    /**
     * Third object for the kind: the AdUnit for kind 0, the CallbackWrapper for kind 1, a String
     * for kinds 2, 4 and 6, a PaintingTaskBrief for kinds 3 and 7 to 9, and a CardEventInfo for
     * kind 5.
     */
    public final Object arg2;
    /**
     * Read by every override; a kind that a method does not handle falls to that method's default
     * branch and nothing happens.
     */
    public final int kind;
    /**
     * For kind 0 this is the wrapped AdCallback, which may be null; for the other kinds it is the
     * screen, dialog, holder or, for kind 4, the PaintingTaskBrief that reacts.
     */
    public final Object target;

    public SwitchingCallback(int kind, Object target, Object arg1, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixed to kind 1: the AdManager goes to arg1, the BillingActivity to target and the
     * CallbackWrapper to arg2, matching the casts in onAdLoaded and onAdFailed.
     */
    public SwitchingCallback(AdManager adManager, BillingActivity activity, CallbackWrapper callback) {
        this.kind = 1;
        this.arg1 = adManager;
        this.target = activity;
        this.arg2 = callback;
    }

    @Override
    public void onAdImpression() {
        // Only kind 0 forwards this event, and it is dropped when the wrapped callback is null.
        switch (this.kind) {
            case 0:
                AdCallback adCallback = (AdCallback) this.target;
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded(Object result) {
        switch (this.kind) {
            case 0:
                AdCallback adCallback = (AdCallback) this.target;
                if (adCallback != null) {
                    adCallback.onAdLoaded(result);
                    return;
                }
                return;
            case 1:
                // Kind 1 shows the ad inside the load callback, so it is displayed as soon as it
                // arrives instead of being kept; a "hint" event is logged afterwards.
                AdManager adManager = (AdManager) this.arg1;
                adManager.show((BillingActivity) this.target, (CallbackWrapper) this.arg2);
                String hintSource = AnalyticsConstants.source;
                AnalyticsLogger.logEvent("hint");
                return;
            case 5:
                // Kind 5 shows through the dialog's eventTracker, and the show outcome goes to a
                // kind-5 CallbackWrapper that carries the CardEventInfo and the dialog.
                CardEventGuideDialog guideDialog = (CardEventGuideDialog) this.target;
                guideDialog.eventTracker.show((FragmentActivity) this.arg1, new CallbackWrapper(5, (CardEventInfo) this.arg2, guideDialog));
                String cardEventSource = AnalyticsConstants.source;
                AnalyticsLogger.logEvent("cardevent_prop");
                return;
            case 7:
                // Kinds 7, 8 and 9 follow one pattern: they show through the owner's ad helper and
                // pass the outcome to an EventDispatchTask of kind 6, 7 or 8 respectively, built
                // with the owner and the PaintingTaskBrief.
                ConstellationsDialog constellationsDialog = (ConstellationsDialog) this.target;
                constellationsDialog.adManager.show((FragmentActivity) this.arg1, new EventDispatchTask(6, constellationsDialog, (PaintingTaskBrief) this.arg2));
                return;
            case 8:
                RacingEventFragment racingFragment = (RacingEventFragment) this.target;
                racingFragment.adHelper.show((FragmentActivity) this.arg1, new EventDispatchTask(7, racingFragment, (PaintingTaskBrief) this.arg2));
                return;
            case 9:
                StartButtonHolder startButtonHolder = (StartButtonHolder) this.target;
                startButtonHolder.tracker.show((FragmentActivity) this.arg1, new EventDispatchTask(8, startButtonHolder, (PaintingTaskBrief) this.arg2));
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        // Forwarded only for kind 0; dropped when the wrapped callback is null.
        switch (this.kind) {
            case 0:
                AdCallback adCallback = (AdCallback) this.target;
                if (adCallback != null) {
                    adCallback.onAdClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdShown() {
        // Forwarded only for kind 0; dropped when the wrapped callback is null.
        switch (this.kind) {
            case 0:
                AdCallback adCallback = (AdCallback) this.target;
                if (adCallback != null) {
                    adCallback.onAdShown();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailed(String error) {
        switch (this.kind) {
            case 0:
                AdCallback adCallback = (AdCallback) this.target;
                if (adCallback != null) {
                    adCallback.onAdFailed(error);
                    return;
                }
                return;
            case 1:
                ((BillingActivity) this.target).onReleaseResources();
                return;
            case 5:
                // Kind 5 hides the dialog's loading view and then shows the reward-failed toast.
                View guideLoadingView = ((CardEventGuideDialog) this.target).loadingView;
                // The toast duration 0 is Toast.LENGTH_SHORT.
                guideLoadingView.setVisibility(View.GONE);
                int guideToastStyle = Constants2.toastStyle;
                ToastUtils.makeToastFromRes((FragmentActivity) this.arg1, StringResources.toast_message_reward_fail, 0).show();
                return;
            case 6:
                // Kind 6 handles a failure the same way as a close: it hides loading and still
                // opens the event, so the event opens whether or not an ad was shown.
                CardEventHistoryFragment historyFragment = (CardEventHistoryFragment) this.target;
                String tag = CardEventHistoryFragment.TAG;
                historyFragment.hideLoading();
                historyFragment.openEvent((EventItem) this.arg1, (String) this.arg2);
                return;
            case 7:
                // Kinds 7 and 8 show the unlock-failed message and kind 9 the reward-failed one;
                // each then hides its loading indicator.
                int constellationsToastStyle = Constants2.toastStyle;
                ToastUtils.makeToastFromRes((FragmentActivity) this.arg1, StringResources.toast_message_unlock_fail, 0).show();
                View constellationsLoadingView = ((ConstellationsDialog) this.target).loadingView;
                constellationsLoadingView.setVisibility(View.GONE);
                return;
            case 8:
                int racingToastStyle = Constants2.toastStyle;
                ToastUtils.makeToastFromRes((FragmentActivity) this.arg1, StringResources.toast_message_unlock_fail, 0).show();
                RacingEventFragment racingFragment = (RacingEventFragment) this.target;
                String racingTag = RacingEventFragment.TAG;
                racingFragment.hideLoading();
                return;
            case 9:
                int startButtonToastStyle = Constants2.toastStyle;
                ToastUtils.makeToastFromRes((FragmentActivity) this.arg1, StringResources.toast_message_reward_fail, 0).show();
                StartButtonHolder startButtonHolder2 = (StartButtonHolder) this.target;
                int defaultZero = StartButtonHolder.DEFAULT_ZERO;
                startButtonHolder2.hideLoading();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdExpired() {
        // Forwarded only for kind 0; dropped when the wrapped callback is null.
        switch (this.kind) {
            case 0:
                AdCallback adCallback = (AdCallback) this.target;
                if (adCallback != null) {
                    adCallback.onAdExpired();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onRewarded(int reason, String msg) {
        switch (this.kind) {
            case 0:
                AdCallback adCallback = (AdCallback) this.target;
                if (adCallback != null) {
                    adCallback.onRewarded(reason, msg);
                }
                // For a RewardAdUnit, 0 and the key "AdSystemShowFrequency" plus the config type
                // (type 3 gives "AdSystemShowFrequency3") go to AnalyticsLogger.setInt with the
                // store's prefs; a null type, a null store or a null arg2 writes nothing.
                if (((AdUnit) this.arg2) instanceof RewardAdUnit) {
                    FrequencyRewardItem frequencyRewardInfo = ((AdManager) this.arg1).config;
                    String placement = frequencyRewardInfo.type != null ? "AdSystemShowFrequency" + frequencyRewardInfo.type : null;
                    if (placement != null) {
                        PrefStore store = PrefStore.instance;
                        if (store != null) {
                            AnalyticsLogger.setInt(store.prefs, 0, placement);
                        }
                    }
                }
                return;
            case 2:
                ((BooleanHolder2) this.arg1).value = true;
                ModuleEventColorNextActivity.markEnterAdShown((ModuleEventColorNextActivity) this.target, (String) this.arg2);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs arg1 to be a non-null AdManager here, whereas target may be null.
                AdManager adManager = (AdManager) this.arg1;
                // The last show time (the cooldown's start) is recorded only when the space has a cooldown.
                if (adManager.cooldownState.enabled) {
                    AdCooldown.lastShowTime = System.currentTimeMillis();
                }
                AdUnit adUnit = (AdUnit) this.arg2;
                // For units that are not a RewardAdUnit, closing the ad is reported to the wrapped
                // callback as onRewarded(1, null) and the frequency key is written here; a
                // RewardAdUnit does both in onRewarded instead.
                if (!(adUnit instanceof RewardAdUnit)) {
                    AdCallback adCallback = (AdCallback) this.target;
                    if (adCallback != null) {
                        adCallback.onRewarded(1, null);
                    }
                    FrequencyRewardItem frequencyRewardInfo = adManager.config;
                    String placement = frequencyRewardInfo.type != null ? "AdSystemShowFrequency" + frequencyRewardInfo.type : null;
                    if (placement != null) {
                        PrefStore store = PrefStore.instance;
                        if (store != null) {
                            AnalyticsLogger.setInt(store.prefs, 0, placement);
                        }
                    }
                }
                // The close is forwarded last, so the wrapped callback always sees the reward
                // before the close.
                AdCallback adCallback2 = (AdCallback) this.target;
                if (adCallback2 != null) {
                    adCallback2.onAdClosed();
                    return;
                }
                return;
            case 2:
                ModuleEventColorNextActivity colorNextActivity = (ModuleEventColorNextActivity) this.target;
                com.facebook.appevents.g.A(colorNextActivity, "unlock");
                // The card opens only if onRewarded already set the flag; closing before the
                // reward leaves it false, and nothing opens.
                if (((BooleanHolder2) this.arg1).value) {
                    AdPolicy.record("ad_special_card");
                    colorNextActivity.openTask((String) this.arg2);
                }
                return;
            case 3:
                // Kind 3 opens the module detail screen on every close, reading the module type
                // extra from the theme activity's intent (-1 when the extra is absent).
                ModuleThemeActivity themeActivity = (ModuleThemeActivity) this.target;
                safedkStartActivity(themeActivity,
                        ModuleDetailLogTag.newIntent(themeActivity, themeActivity.getIntent().getIntExtra("extra_module_type", -1), (String) this.arg1,
                                (PaintingTaskBrief) this.arg2));
                return;
            case 4:
                // A task that is not a jigsaw opens through createTaskIntent with source
                // "recommend" and finishes the recommend screen; a jigsaw is launched through
                // JigsawLauncher with arg2 as the source, and the screen stays open.
                PaintingTaskBrief brief = (PaintingTaskBrief) this.target;
                if (!brief.isJigsaw()) {
                    boolean debugEnabled = DebugFlags.enabled;
                    int defaultMode = PaintingTaskActivity.INITIAL_STATE;
                    Activity recommendActivity = (TaskFinishedWithRecommendListActivity) this.arg1;
                    boolean active = TaskFinishedWithRecommendListActivity.isActive;
                    safedkStartActivity(recommendActivity, ModuleDetailLogTag.createTaskIntent(recommendActivity, brief, "recommend"));
                    recommendActivity.finish();
                    return;
                }
                TaskFinishedWithRecommendListActivity finishedActivity = (TaskFinishedWithRecommendListActivity) this.arg1;
                String source = (String) this.arg2;
                brief.getJigsawIsLandscape();
                boolean isActive = TaskFinishedWithRecommendListActivity.isActive;
                JigsawLauncher.launch(finishedActivity, source, "recommend");
                return;
            case 6:
                // Same steps as the kind-6 failure path, so the event opens on either outcome.
                CardEventHistoryFragment historyFragment = (CardEventHistoryFragment) this.target;
                String tag = CardEventHistoryFragment.TAG;
                historyFragment.hideLoading();
                historyFragment.openEvent((EventItem) this.arg1, (String) this.arg2);
                return;
            default:
                return;
        }
    }

    /**
     * Used by kinds 3 and 4 to start activities. A null intent is dropped silently; otherwise the
     * intent goes to BrandSafetyUtils.detectAdClick with a fixed package string before
     * startActivity.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
