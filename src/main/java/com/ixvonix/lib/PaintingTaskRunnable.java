/*
 * Runs one of several deferred actions on a PaintingTaskActivity, chosen by `type`: a network
 * error dialog, interstitial or reward ads, a one-time hint guide animation, re-enabling or
 * padding views, topping up the paint bucket, or a toast when contour preparation fails. Every
 * branch null-checks the activity first. Any type without its own case, 4 included, runs the
 * default branch, which offers a doubled-hint reward ad. Several branches read view fields of the
 * activity and fail if those fields were never assigned.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class PaintingTaskRunnable implements Runnable {
    public final int type;
    public final PaintingTaskActivity activity;

    public PaintingTaskRunnable(PaintingTaskActivity paintingTaskActivity, int i) {
        this.type = i;
        this.activity = paintingTaskActivity;
    }

    @Override
    public final void run() {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        switch (type) {
            case 0:
                int i = PaintingTaskActivity.INITIAL_STATE;
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                paintingTaskActivity.dismissLoadingDialog();
                // The error dialog appears only while the activity is active and the task has
                // still not loaded; in every other case this branch only dismisses the loading
                // dialog.
                if (paintingTaskActivity.isActive && !paintingTaskActivity.isTaskLoaded()) {
                    boolean flag = FeatureFlags3.enabled;
                    NetworkErrorDialogFragment networkErrorDialogFragment = new NetworkErrorDialogFragment();
                    // Not cancelable, so back presses and outside taps do not close it; the user
                    // has to act through the dialog itself.
                    networkErrorDialogFragment.setCancelable(false);
                    paintingTaskActivity.setLoadingDialog(networkErrorDialogFragment);
                    networkErrorDialogFragment.callback = new MultiCallback(paintingTaskActivity, 0);
                    FragmentManager supportFragmentManager = paintingTaskActivity.getSupportFragmentManager();
                    NullChecks.checkValue(supportFragmentManager, "supportFragmentManager");
                    // Read back through the getter rather than the local, so the dialog shown is
                    // whatever the activity holds at this moment.
                    BaseDialogFragment baseDialogFragment = paintingTaskActivity.getLoadingDialog();
                    if (baseDialogFragment != null) {
                        baseDialogFragment.show(supportFragmentManager, "network_error_dialog");
                    }
                }
                return;
            case 1:
                int i2 = PaintingTaskActivity.INITIAL_STATE;
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                // The group interstitial is tried only while TimeoutConfig2.initialized is false;
                // the progress interstitial is tried either way, so both may be shown in one run.
                if (!TimeoutConfig2.initialized) {
                    AdPlacement adManager2 = paintingTaskActivity.getGroupInterstitialAd();
                    if (adManager2.isLoaded()) {
                        adManager2.showAd(paintingTaskActivity, null);
                    }
                }
                AdPlacement adManager3 = paintingTaskActivity.getProgressInterstitialAd();
                if (adManager3.isLoaded()) {
                    adManager3.showAd(paintingTaskActivity, null);
                    return;
                }
                return;
            case 2:
                int i3 = PaintingTaskActivity.INITIAL_STATE;
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                boolean flag2 = FeatureFlags3.enabled;
                View view = paintingTaskActivity.paintGuideView;
                // Needs the paint guide off screen, already shown, and the hint guide not yet
                // shown. Both preferences read true when absent, so the hint appears only after
                // prefHintGuideShown has been stored as false.
                if ((view == null || view.getVisibility() != 0) && AnalyticsLogger.getBoolean(paintingTaskActivity, "prefPaintGuideShown", true) && !AnalyticsLogger.getBoolean(paintingTaskActivity, "prefHintGuideShown", true)) {
                    // Marked shown before inflating, so this branch cannot reach the stub a second
                    // time.
                    AnalyticsLogger.putBoolean(paintingTaskActivity, "prefHintGuideShown", true);
                    Analytics.uploadWithDeviceCheck(paintingTaskActivity, "type_shared_preference");
                    PreloadCounter preloadCounter = new PreloadCounter();
                    ViewStub viewStub = paintingTaskActivity.stubHintGuide;
                    if (viewStub == null) {
                        NullChecks.throwUninitialized("stubHintGuide");
                        throw null;
                    }
                    paintingTaskActivity.hintGuideView = viewStub.inflate();
                    // A pulse from 1.0 to 1.2 and back; at 500 ms per cycle with 3 repeats it
                    // plays 4 times, 2000 ms in all.
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
                    paintingTaskActivity.hintGuideAnimator = ofFloat;
                    if (ofFloat != null) {
                        ofFloat.addUpdateListener(new AnimatorUpdateHandler(paintingTaskActivity, 3));
                    }
                    ValueAnimator valueAnimator = paintingTaskActivity.hintGuideAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.addListener(new AnimationEndListener(preloadCounter, paintingTaskActivity, 1));
                    }
                    ValueAnimator valueAnimator2 = paintingTaskActivity.hintGuideAnimator;
                    if (valueAnimator2 != null) {
                        valueAnimator2.setRepeatCount(3);
                    }
                    ValueAnimator valueAnimator3 = paintingTaskActivity.hintGuideAnimator;
                    if (valueAnimator3 != null) {
                        valueAnimator3.setDuration(500);
                    }
                    ValueAnimator valueAnimator4 = paintingTaskActivity.hintGuideAnimator;
                    if (valueAnimator4 != null) {
                        valueAnimator4.start();
                    }
                    String tag = AnalyticsConstants.TAG;
                    AnalyticsLogger.logEvent("PaintingTaskActivity_HintGuide_onCreate");
                }
                return;
            case 3:
                int i4 = PaintingTaskActivity.INITIAL_STATE;
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                AdPlacement adManager4 = paintingTaskActivity.getHintRewardAd();
                // The reward ad is shown only if it is loaded and the activity is active; the
                // bucket loading view is hidden in both outcomes.
                if (adManager4.isLoaded() && paintingTaskActivity.isActive) {
                    adManager4.showAd(paintingTaskActivity, new PaintingTaskAdListener(paintingTaskActivity, 4));
                } else {
                    int value = Constants2.VALUE;
                    String string = paintingTaskActivity.getResources().getString(StringResources.not_load_reward_ad_tips);
                    NullChecks.checkValue(string, "resources.getString(R.st\u2026.not_load_reward_ad_tips)");
                    ToastUtils.makeText(paintingTaskActivity, string, 0, 0).show();
                }
                View view3 = paintingTaskActivity.getBucketLoadingView();
                if (view3 != null) {
                    view3.setVisibility(8);
                    return;
                }
                return;
            case 5:
                int i8 = PaintingTaskActivity.INITIAL_STATE;
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                View view4 = paintingTaskActivity.iabView;
                // Re-enables iabView; fails if that view was never assigned.
                if (view4 != null) {
                    view4.setEnabled(true);
                    return;
                } else {
                    NullChecks.throwUninitialized("iabView");
                    throw null;
                }
            case 6:
                int i9 = PaintingTaskActivity.INITIAL_STATE;
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                // Pads taskView above and below by the list height plus the progress bar height,
                // e.g. 120 + 8 gives 128 px on each side. Heights stay 0 until layout, so this
                // must run after those views have been measured.
                View view5 = paintingTaskActivity.rvGroupIdList;
                if (view5 != null) {
                    int height = view5.getHeight();
                    View view6 = paintingTaskActivity.progressBar;
                    if (view6 != null) {
                        int padding = view6.getHeight() + height;
                        View view7 = paintingTaskActivity.taskView;
                        if (view7 != null) {
                            view7.setPadding(0, padding, 0, padding);
                            return;
                        } else {
                            NullChecks.throwUninitialized("taskView");
                            throw null;
                        }
                    }
                    NullChecks.throwUninitialized("progressBar");
                    throw null;
                }
                NullChecks.throwUninitialized("rvGroupIdList");
                throw null;
            case 7:
                int i10 = PaintingTaskActivity.INITIAL_STATE;
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                // Calls updateBucket(1.0f) only while progress is under 100, e.g. 99.5 updates and
                // 100 does not.
                if (paintingTaskActivity.getPaintBuckInfo().getProgress() < 100.0f) {
                    paintingTaskActivity.updateBucket(1.0f);
                    return;
                }
                return;
            case 8:
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                int value2 = Constants2.VALUE;
                // Tells the user contour preparation failed and logs the same failure as an
                // analytics event.
                String string2 = paintingTaskActivity.getString(StringResources.toast_message_prepare_contour_error);
                NullChecks.checkValue(string2, "getString(R.string.toast\u2026ge_prepare_contour_error)");
                ToastUtils.makeText(paintingTaskActivity, string2, 0, 0).show();
                String str = AnalyticsConstants.TAG;
                Analytics2.logEvent("type", "Fail to prepare contour", "ErrorMessage_onCreate");
                return;
            case 9:
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                // Restarts the pulse if case 2 created it; otherwise does nothing.
                ValueAnimator valueAnimator5 = paintingTaskActivity.hintGuideAnimator;
                if (valueAnimator5 != null) {
                    valueAnimator5.start();
                    return;
                }
                return;
            default:
                NullChecks.checkParameter(paintingTaskActivity, "this$0");
                AdPlacement adManager5 = paintingTaskActivity.getHintRewardAd();
                // && binds tighter than ||, so this reads (neither reward ad loaded) or (activity
                // inactive); either way the user is told double hints are not ready and the hint
                // count is refreshed.
                if (!adManager5.isLoaded() && !paintingTaskActivity.getSecondaryRewardAd().isLoaded() || !paintingTaskActivity.isActive) {
                    int i7 = Constants2.VALUE;
                    ToastUtils.makeTextFromRes(paintingTaskActivity, StringResources.toast_message_double_hints_not_ready, 0).show();
                    BaseDialogFragment baseDialogFragment3 = paintingTaskActivity.getRewardBreakDialog();
                    if (baseDialogFragment3 != null) {
                        baseDialogFragment3.dismissAllowingStateLoss();
                    }
                    paintingTaskActivity.updateHintCount();
                } else {
                    BaseDialogFragment baseDialogFragment2 = paintingTaskActivity.getRewardBreakDialog();
                    if (baseDialogFragment2 != null) {
                        baseDialogFragment2.dismissAllowingStateLoss();
                    }
                    int multiplier = RewardConfig.multiplier;
                    // Asks for hintCount times multiplier hints, e.g. 3 × 2 = 6; the last argument
                    // is true only when the secondary reward ad is the loaded one.
                    paintingTaskActivity.showHintRewardAd(paintingTaskActivity.getHintCount() * multiplier, false, !adManager5.isLoaded());
                }
                return;
        }
    }
}
