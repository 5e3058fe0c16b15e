/*
 * Routes ad callback events to per-screen reactions chosen by the kind number fixed at
 * construction. Each override switches on kind, casts target and payload to the types that kind
 * expects, and acts on them; a kind with no case for an event ignores that event. Kind 12 is a
 * plain forwarder, and kinds 0 and 13 relay events to a manager's callback. The other kinds hide
 * loading views and show failure toasts, or on load hand a reward task to the screen's tracker
 * through runAfterAd. Because of the casts, a target or payload of the wrong type for the kind
 * fails with ClassCastException when the event arrives.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.activity.BillingActivity;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PuzzleEventInfo;

public final class CallbackWrapper extends AdCallback {
    // Selects the flow this wrapper serves; 12 forwards every event to a wrapped callback
    public final int kind;
    /**
     * The object the kind acts on: an activity, dialog, fragment, manager or controller for most
     * kinds, the CardEventInfo for kind 5 rewards, and the ad id string for kind 12.
     */
    public final Object target;
    /**
     * Extra data for the kind: the wrapped AdCallback for kinds 0, 12 and 13, the task brief for
     * 1, 2 and 4, the host FragmentActivity for 6, 7, 10 and 11, the merchandise for 3, the guide
     * dialog for kind 5 closes, and an Activity for 8 and 9.
     */
    public final Object payload;

    /**
     * Forwarding constructor. The callback may be null, and then every forwarded event is dropped.
     * The ad id is read only by onAdClicked, for analytics.
     */
    public CallbackWrapper(AdCallback callback, String adId) {
        kind = 12;
        payload = callback;
        target = adId;
    }

    public CallbackWrapper(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onAdShown() {
        switch (kind) {
            case 12: {
                AdCallback cb = (AdCallback) payload;
                if (cb != null) cb.onAdShown();
                break;
            }
        }
    }

    @Override
    public void onAdFailed(String error) {
        switch (kind) {
            // Notifies the optional wrapped callback first, then always the manager's own
            // callback.
            case 0: {
                AdCallback cb = (AdCallback) payload;
                if (cb != null) cb.onAdFailed(error);
                AdRequestManager adManager = (AdRequestManager) target;
                adManager.callback.onAdFailed(error);
                break;
            }
            case 1: {
                BadgeEventActivity activity = (BadgeEventActivity) target;
                View view = activity.loadingView;
                if (view == null) {
                    NullChecks.throwUninitialized("loadingView");
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // the code below never runs with a null view.
                    throw null;
                }
                view.setVisibility(View.GONE);

                // The literal 0 is the short toast duration, the same value as the
                // Toast.LENGTH_SHORT used by the later cases.
                ToastUtils.makeText(activity, StringResources.toast_message_reward_fail, 0).show();
                break;
            }
            case 2: {
                CardEventActivity activity = (CardEventActivity) target;
                CardEventActivity.hideLoading(activity);
                ToastUtils.makeText(activity, StringResources.toast_message_reward_fail, 0).show();
                break;
            }
            case 4: {
                PuzzleEventActivity activity = (PuzzleEventActivity) target;
                View view = activity.loadingView;
                if (view == null) {
                    NullChecks.throwUninitialized("loadingView");
                    throw null;
                }
                view.setVisibility(View.GONE);

                // Even when the ad fails, the puzzle task from the payload is opened once the
                // loading view is hidden.
                activity.openTask((PaintingTaskBrief) payload);
                break;
            }
            case 6: {
                CardEventUnlockDialog dialog = (CardEventUnlockDialog) target;
                View view = dialog.loading;
                if (view == null) {
                    NullChecks.throwUninitialized("loadingView");
                    throw null;
                } else {
                    view.setVisibility(View.GONE);
                    // The unlock still proceeds on failure: the task id comes from the dialog's
                    // arguments, the listener (if any) receives it, and the dialog is dismissed.
                    // With no arguments or no task_id, only the loading view is hidden.
                    Bundle bundle = dialog.getArguments();
                    if (bundle != null) {
                        String taskId = bundle.getString("task_id");
                        if (taskId != null) {
                            CardEventUnlockListener listener = dialog.listener;
                            if (listener != null) {
                                listener.onUnlock(taskId);
                            }
                            dialog.dismissAllowingStateLoss();
                        }
                    }
                }
                break;
            }
            case 7: {
                ProgressDialogFragment dialog = (ProgressDialogFragment) target;
                FragmentActivity activity = (FragmentActivity) payload;
                // The toast is shown before the progress bar check, so it appears even when the
                // bar is missing and the branch throws.
                ToastUtils.makeText(activity, StringResources.toast_message_reward_fail, Toast.LENGTH_SHORT).show();
                View progressBar = dialog.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    NullChecks.throwUninitialized("progressBar");
                    throw null;
                }
                break;
            }
            case 10: {
                PrincessEventDialog dialog = (PrincessEventDialog) target;
                FragmentActivity activity = (FragmentActivity) payload;
                ToastUtils.makeText(activity, StringResources.toast_message_reward_fail, Toast.LENGTH_SHORT).show();
                View loadingView = dialog.loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    NullChecks.throwUninitialized("loadingView");
                    throw null;
                }
                break;
            }
            case 11: {
                PrincessEventUnlockDialog dialog = (PrincessEventUnlockDialog) target;
                FragmentActivity activity = (FragmentActivity) payload;
                ToastUtils.makeText(activity, StringResources.toast_message_unlock_fail, Toast.LENGTH_SHORT).show();

                // Kind 11 reports an unlock failure rather than a reward failure and restores the
                // dialog's arrow through the static helper.
                PrincessEventUnlockDialog.hideLoadingShowArrow(dialog);

                break;
            }
            case 12: {
                AdCallback cb = (AdCallback) payload;
                if (cb != null) cb.onAdFailed(error);
                break;
            }
            case 13: {
                // Same order as kind 0: the optional wrapped callback first, then the controller's
                // retryRunnable.
                AdCallback callback = (AdCallback) payload;
                if (callback != null) {
                    callback.onAdFailed(error);
                }
                AdLoadController controller = (AdLoadController) target;
                controller.retryRunnable.onAdFailed(error);
                break;
            }
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 12: {
                AdCallback cb = (AdCallback) payload;
                if (cb != null) cb.onAdClicked();

                // The ad id only feeds analytics: when AdUtils finds no suffix for it, the click
                // is forwarded but not logged.
                String adId = (String) target;
                String adSuffix = AdUtils.getAdSuffix(adId);
                if (adSuffix != null) {
                    Analytics2.logEventWithParam("adType", "admob",
                            CommonUtils.concatThree("Inter", adSuffix, "_Click"));
                }
                break;
            }
        }
    }

    @Override
    public void onAdLoaded(Object adObj) {
        switch (kind) {
            // Kinds 0 and 13 report a load to their manager as onAdDisplayed, not onAdLoaded.
            case 0: {
                AdRequestManager adManager = (AdRequestManager) target;
                adManager.callback.onAdDisplayed(adObj);
                break;
            }
            case 1: {
                BadgeEventActivity activity = (BadgeEventActivity) target;

                PaintingTaskBrief item = (PaintingTaskBrief) payload;
                // The reward is not granted here. runAfterAd receives an EventDispatchTask whose
                // first argument selects the action: 0 here, 1 for cards, 3 for puzzles, and 5 and
                // 9 for the unlock dialogs.
                activity.adTracker.runAfterAd(activity, new EventDispatchTask(0, activity, item));

                AnalyticsLogger.logAdPlacement("badgeevent_pic");
                break;
            }
            case 2: {
                CardEventActivity activity = (CardEventActivity) target;

                PaintingTaskBrief item = (PaintingTaskBrief) payload;
                activity.bannerAdTop.runAfterAd(activity, new EventDispatchTask(1, activity, item));

                AnalyticsLogger.logAdPlacement("cardevent_pic");
                break;
            }
            case 4: {
                PuzzleEventActivity activity = (PuzzleEventActivity) target;

                PaintingTaskBrief item = (PaintingTaskBrief) payload;
                activity.adManager.runAfterAd(activity, new EventDispatchTask(3, activity, item));

                AnalyticsLogger.logAdPlacement("puzzleevent_pic");

                PuzzleEventInfo eventInfo = activity.eventInfo;
                // The poster check uses null-safe equality. With no event info the id is compared
                // against null, so the Image event is logged unless the item id is also null.
                if (NullChecks.areEqual(item.getId(), eventInfo != null ? eventInfo.getPosterId() : null)) {
                    AnalyticsLogger.logEvent("PuzzleEvent_GiftPoster_onAdDisplayed");
                } else {
                    AnalyticsLogger.logEvent("PuzzleEvent_Image_onAdDisplayed");
                }

                break;
            }
            case 6: {
                CardEventUnlockDialog dialog = (CardEventUnlockDialog) target;
                // The payload serves both as the activity passed to runAfterAd and as the activity
                // stored in the dispatch task.
                dialog.tracker.runAfterAd((FragmentActivity) payload, new EventDispatchTask(5, dialog, (FragmentActivity) payload));
                AnalyticsLogger.logAdPlacement("cardevent_pic");

                AnalyticsLogger.logEvent("CardEvent_GetImageDialog_AdonDisplayed");

                break;
            }
            case 7: {
                ProgressDialogFragment dialog = (ProgressDialogFragment) target;
                dialog.adHelper.runAfterAd((FragmentActivity) payload, new ProgressDialogRewardTask(dialog));
                break;
            }
            case 10: {
                PrincessEventDialog dialog = (PrincessEventDialog) target;
                dialog.presenter.runAfterAd((FragmentActivity) payload, new LoadingViewCallback(dialog));
                break;
            }
            case 11: {
                PrincessEventUnlockDialog dialog = (PrincessEventUnlockDialog) target;
                dialog.ticker.runAfterAd((FragmentActivity) payload, new EventDispatchTask(9, dialog, (FragmentActivity) payload));

                AnalyticsLogger.logAdPlacement("unlock");

                break;
            }
            case 12: {
                AdCallback cb = (AdCallback) payload;
                if (cb != null) cb.onAdLoaded(adObj);
                break;
            }
            case 13: {
                AdLoadController controller = (AdLoadController) target;
                controller.retryRunnable.onAdDisplayed(adObj);
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            // Closing the billing ad acts only once per reward cycle; onRewarded sets
            // isFirstLaunch back to true to allow the next one.
            case 3: {
                BillingActivity act = (BillingActivity) target;
                // Resources are released on every close, before the once-per-cycle check.
                act.onReleaseResources();
                if (act.isFirstLaunch) {
                    act.isFirstLaunch = false;
                    // With immediate_result, the activity returns RESULT_OK (-1) carrying
                    // make_reward and the merchandise info, then finishes. Otherwise it stays open
                    // and selects the ad hint reward.
                    if (act.getIntent().getBooleanExtra("immediate_result", false)) {
                        Intent intent = new Intent();
                        FreeMerchandise merchandise = (FreeMerchandise) payload;
                        intent.putExtra("make_reward", true);
                        intent.putExtra("merchandise_info", merchandise.merchandiseInfo);
        act.setResult(-1, intent);
                        act.finish();
                    } else {
                        act.onItemSelected(HintRewardType.AD);
                    }
                }
                break;
            }
            case 5: {
                CardEventGuideDialog dialog = (CardEventGuideDialog) payload;
                // The guide dialog is dismissed before its loading view is checked, so a missing
                // view throws only after the dismissal.
                dialog.dismissAllowingStateLoss();
                View ldView = dialog.loadingView;
                if (ldView != null) {
                    ldView.setVisibility(View.GONE);
                } else {
                    NullChecks.throwUninitialized("loadingView");
                    throw null;
                }
                break;
            }
            case 12: {
                AdCallback cb = (AdCallback) payload;
                if (cb != null) cb.onAdClosed();
                break;
            }
        }
    }

    @Override
    public void onAdExpired() {
        switch (kind) {
            case 12: {
                AdCallback cb = (AdCallback) payload;
                if (cb != null) cb.onAdExpired();
                break;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 12: {
                AdCallback cb = (AdCallback) payload;
                if (cb != null) cb.onAdImpression();
                break;
            }
        }
    }

    @Override
    public void onRewarded(int type, String message) {
        switch (kind) {
            case 3: {
                BillingActivity act = (BillingActivity) target;
                // Re-arms the next kind 3 onAdClosed, then credits the ad hint reward through the
                // shared view model.
                act.isFirstLaunch = true;
                HintRewardViewModel rewardVm = act.sharedViewModel;
                if (rewardVm == null) {
                    NullChecks.throwUninitialized("hintRewardViewModel");
                    throw null;
                }
                rewardVm.addHints(HintRewardType.AD);
                break;
            }
            case 5: {
                CardEventInfo element = (CardEventInfo) target;
                // Adds as many items as the event's ad-free props count, read at reward time.
                element.addItem(element.getAdFreePropsNum());
                break;
            }
            case 8: {
                DailyBadgeFragment fragment = (DailyBadgeFragment) target;
                // Credits 100 coins, then shows a count dialog for the same 100 in the child
                // fragment manager under the tag reward_pumpkin_dialog.
                fragment.getPumpkinViewModel().addCoins((Activity) payload, 100L);
                BaseDialogFragment dialog = AppHelpers.newCountDialog(100);
                FragmentManager fm = fragment.getChildFragmentManager();
                NullChecks.checkExpressionNotNull(fm, "childFragmentManager");
                dialog.show(fm, "reward_pumpkin_dialog");
                break;
            }
            case 9: {
                // Same reward as kind 8, but the view model comes from the fragment's
                // pumpkinViewModel holder, cast to HalloweenViewModel.
                AppFragment fragment = (AppFragment) target;
                ((HalloweenViewModel) fragment.pumpkinViewModel.getValue()).addCoins((Activity) payload, 100L);
                BaseDialogFragment dialog = AppHelpers.newCountDialog(100);
                FragmentManager fm = fragment.getChildFragmentManager();
                NullChecks.checkExpressionNotNull(fm, "childFragmentManager");
                dialog.show(fm, "reward_pumpkin_dialog");
                break;
            }
            case 12: {
                AdCallback cb = (AdCallback) payload;
                if (cb != null) cb.onRewarded(type, message);
                break;
            }
        }
    }

    @Override
    public void onAdDisplayed(Object ad) {
        // Only kind 12 passes a ready banner ad on to the wrapped callback.
        if (kind == 12) {
            AdCallback cb = (AdCallback) payload;
            if (cb != null) cb.onAdDisplayed(ad);
        }
    }
}
