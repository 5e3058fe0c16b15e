/*
 * Bridges several listener interfaces to one PaintingTaskActivity: each callback reads that
 * activity's ad state or drives its ads, hint rewards, navigation and exit. In isAdLoaded and
 * showAd, true selects the progress interstitial and false the hint reward path. Several
 * media-style callbacks are empty, and isReady and requestFocus always return false. Activity
 * launches go through startActivityForResultTracked, which logs and passes the intent to the
 * SafeDK ad-click check before starting it.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ContainerListener implements EnabledListener, ConsumeListener, MarkerInterfaceB, HintAdHost, ExitConfirmListener {
    public ContainerListener(PaintingTaskActivity paintingTaskActivity) {
        this.activity = paintingTaskActivity;
    }

    @Override
    public boolean isAdLoaded(boolean z) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        return z ? paintingTaskActivity.getProgressInterstitialAd().isLoaded() : paintingTaskActivity.getHintRewardAd().isLoaded();
    }

    public void showCardAward() {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        View view = paintingTaskActivity.cardAwardView;
        // A null cardAwardView never returns normally: after Intrinsics.R0, throw null raises a
        // NullPointerException.
        if (view != null) {
            view.setVisibility(0);
            paintingTaskActivity.getHintTipsTimer().start();
            return;
        }
        Intrinsics.R0("cardAwardView");
        throw null;
    }

    @Override
    public void showAd(boolean z) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        if (z) {
            int i = PaintingTaskActivity.INITIAL_STATE;
            paintingTaskActivity.getProgressInterstitialAd().showAd(paintingTaskActivity, null);
            return;
        }
        int i = PaintingTaskActivity.INITIAL_STATE;
        // False passes HintRewardManager.rewardCount to addHintReward without showing any ad.
        paintingTaskActivity.addHintReward(HintRewardManager.rewardCount);
    }

    @Override
    public void onEnabledChanged(boolean z) {
        // The argument is ignored; saving on exit is turned off before onTaskExit runs, and only
        // then does the activity finish.
        PaintingTaskActivity paintingTaskActivity = this.activity;
        paintingTaskActivity.setSavingOnExit(false);
        PaintingTaskActivity.onTaskExit(paintingTaskActivity);
        paintingTaskActivity.finish();
    }

    @Override
    public void onReloadRequested() {
        int i = PaintingTaskActivity.INITIAL_STATE;
        this.activity.recreate();
    }

    @Override
    public void pause() {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // Despite the method's name, this starts a TaskLaunchIntents intent tagged "unlock_all"
        // for a result with request code 101.
        Intent k = TaskLaunchIntents.createIntent(paintingTaskActivity, false, null, null, "unlock_all", 56);
        startActivityForResultTracked(paintingTaskActivity, k, 101);
    }

    @Override
    public void setPlaying(boolean z) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // Both branches log an ad-show event typed interstitial or rewarded, then show the hint
        // reward ad at rewardStep, passing z on as the last argument.
        if (z) {
            String str = AnalyticsConstants.TAG;
            EventLogger.logEvent("type", "interstitial", "PaintingTaskActivity_Hint_AdShow");
            int i2 = HintRewardManager.rewardStep;
            int i = PaintingTaskActivity.INITIAL_STATE;
            paintingTaskActivity.showHintRewardAd(i2, false, true);
        } else {
            String str = AnalyticsConstants.TAG;
            EventLogger.logEvent("type", "rewarded", "PaintingTaskActivity_Hint_AdShow");
            paintingTaskActivity.showHintRewardAd(HintRewardManager.rewardStep, false, false);
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void play() {
    }

    @Override
    public boolean requestFocus(boolean value) {
        return false;
    }

    @Override
    public void setLooping(boolean value) {
    }

    public static void startActivityForResultTracked(ComponentActivity paintingTaskActivity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent returns after the log line without starting anything.
        if (intent == null) {
            return;
        }
        // The ad-click check runs before the launch, so every intent started here passes through
        // it.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        paintingTaskActivity.startActivityForResult(intent, i);
    }

    /**
     * Set once in the constructor; every non-empty callback acts on this activity.
     */
    public final PaintingTaskActivity activity;

    /** The gift's container has hidden: the card award shows in its place. */
    public void onHidden() {
        showCardAward();
    }

    /** The exit confirmation's "exit": saving is no longer awaited, the progress is saved and the screen closes. */
    @Override
    public void onExit() {
        onEnabledChanged(false);
    }
}
