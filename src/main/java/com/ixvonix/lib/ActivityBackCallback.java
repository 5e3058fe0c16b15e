/*
 * Handles the system back press for several activities, with mode choosing the branch: 0 a card
 * event screen, 1 a diamond reward screen, 2 a Halloween promotion store, 3 a painting task, and
 * any other value a finished-task recommendation list. The stored activity is cast to the type
 * that matches mode, so whoever creates the callback must pair them; a mismatch throws
 * ClassCastException on the first back press. Each branch either ignores the press, finishes the
 * activity, or hands off to an activity method, and some paths log analytics events first.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.ixvonix.lib.BaseActivity;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.PaintingTask;

import java.util.List;

public final class ActivityBackCallback extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed; every value outside 0 to 3 reaches the
     * recommendation-list branch.
     */
    public final int mode;
    public final BaseActivity activity;

    /**
     * Passing true creates the callback enabled, so it intercepts back presses as soon as it is
     * added to a dispatcher.
     */
    public ActivityBackCallback(BaseActivity activity, int mode) {
        super(true);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        int mode = this.mode;
        Object found = null;
        BaseActivity baseActivity = this.activity;
        if (mode == 0) {
            CardEventActivity cardEventActivity = (CardEventActivity) baseActivity;
            // While the card timer runs, back is swallowed and the activity stays open.
            if (cardEventActivity.isTimerRunning) {
                return;
            }
            cardEventActivity.finish();
            return;
        }
        if (mode == 1) {
            DiamondRewardFinishActivity diamondActivity = (DiamondRewardFinishActivity) baseActivity;
            // When the reward screen may not simply close, finishWithHint receives the reward
            // amount instead of the activity finishing directly.
            if (diamondActivity.canFinish) {
                diamondActivity.finish();
                return;
            } else {
                diamondActivity.finishWithHint(diamondActivity.rewardAmount);
                return;
            }
        }
        // Mode 2 falls through to the store branch at the end; mode 3 takes the painting branch
        // below.
        if (mode != 2) {
            if (mode != 3) {
                TaskFinishedWithRecommendListActivity recommendActivity = (TaskFinishedWithRecommendListActivity) baseActivity;
                View loadingAdView = recommendActivity.loadingAdView;
                // An unset loading view makes the method stop with an exception instead of reading
                // its visibility.
                if (loadingAdView == null) {
                    Intrinsics.R0("loadingAdView");
                    throw null;
                }
                // Back is ignored while the loading ad is shown
                if (loadingAdView.getVisibility() != 0) {
                    String eventTag = EventTracker.tag;
                    // The event name is the activity's prefix plus "_onClick", so a prefix of
                    // "Recommend" logs "Recommend_onClick" with button set to back.
                    String eventName = recommendActivity.getEventPrefix().concat("_onClick");
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "back");
                    AnalyticsLogger.logEvent(bundle, eventName);
                    recommendActivity.goBack();
                }
                return;
            }
            PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) baseActivity;
            // Presses that arrive while an exit is already under way are ignored.
            if (paintingTaskActivity.isExiting) {
                return;
            }
            if (paintingTaskActivity.paintingViewModel == null) {
                Intrinsics.R0("paintingViewModel");
                throw null;
            }
            // Auto-painting blocks back either when bucket display is on or when the global bucket
            // flag is set; in both cases the press is dropped.
            if (PaintingTaskViewModel2.isBucketDisplayEnabled(paintingTaskActivity, false) && paintingTaskActivity.getPaintBuckInfo().getAutoPainting()) {
                return;
            }
            Boolean enableGlobalBucket = FeatureFlags.enableGlobalBucket;
            Intrinsics.s(enableGlobalBucket, "enableGlobalBucket");
            boolean booleanValue = enableGlobalBucket.booleanValue();
            if (booleanValue && paintingTaskActivity.getPaintBuckInfo().getAutoPainting()) {
                return;
            }
            PaintingTask paintingTask = paintingTaskActivity.paintingTask;
            // With no task, or a task of zero sections, there is no progress to lose, so the view
            // model task is released and the activity closes without asking.
            if (paintingTask == null || paintingTask.getSectionCount() == 0) {
                PaintingTaskViewModel2 paintingTaskViewModel2 = paintingTaskActivity.paintingViewModel;
                if (paintingTaskViewModel2 == null) {
                    Intrinsics.R0("paintingViewModel");
                    throw null;
                }
                paintingTaskViewModel2.releaseTask();
                paintingTaskActivity.finish();
                paintingTaskActivity.onBackHandled();
                return;
            }
            // Presses within 30000 ms, that is 30 s, of the activity's creation are logged as
            // early backs with the task id.
            if (System.currentTimeMillis() - paintingTaskActivity.getCreateTime() <= 30000) {
                String eventTag = EventTracker.tag;
                Bundle bundle = new Bundle();
                bundle.putString("cardName", paintingTask.getId());
                AnalyticsLogger.logEvent(bundle, "PaintingTaskActivity_30sBack_onClick");
            }
            Integer num = paintingTaskActivity.getProgressPercent();
            // A missing progress counts as 0. The test below comes down to progress >= 1: progress
            // 0 exits at once through exitPainting, while 1, 37 or 100 open the confirmation
            // dialog.
            int progress = num != null ? num.intValue() : 0;
            boolean flagEnabled = FeatureFlags3.enabled;
            // Ask for confirmation once painting has started
            if (!(progress < 1 && progress < 10) || progress >= 50) {
                int defaultResult = ExitConfirmDialog.DEFAULT_RESULT;
                FragmentManager supportFragmentManager = paintingTaskActivity.getSupportFragmentManager();
                Intrinsics.s(supportFragmentManager, "this@PaintingTaskActivity.supportFragmentManager");
                // The dialog gets the progress value and a listener bound to this activity, and is
                // shown under the tag "exit_detail_confirm".
                ExitConfirmDialog dialog = ExitConfirmDialog.newInstance(progress);
                dialog.setListener(new ContainerListener(paintingTaskActivity));
                dialog.show(supportFragmentManager, "exit_detail_confirm");
                String eventTag = EventTracker.tag;
                AnalyticsLogger.logEvent(BundleKt.bundleOf(new kotlin.Pair("type", 1)), "Complete_progress_Notify_show");
                TaskResult taskResult = (TaskResult) OwnerConverter.getBannerSource().getValue();
                if (taskResult != null) {
                    BannerInfoList bannerInfoList = (BannerInfoList) taskResult.data;
                    if (bannerInfoList != null) {
                        List list = bannerInfoList.infos;
                        if (list != null) {
                            for (Object next : list) {
                                BannerInfo bannerInfo = (BannerInfo) next;
                                if (bannerInfo.type == 11 && !AnalyticsLogger.getBoolean("prefDownloadSpecificApp_" + bannerInfo.appInfo.packageName, false)) {
                                    found = next;
                                    break;
                                }
                            }
                            BannerInfo downloadBanner = (BannerInfo) found;
                        }
                    }
                }
                boolean flagEnabledAfter = FeatureFlags3.enabled;
            } else {
                paintingTaskActivity.exitPainting();
            }
            // onBackHandled runs after both the dialog path and the direct exit path.
            paintingTaskActivity.onBackHandled();
            return;
        }
        // The store branch reports the cancel before finishing.
        HalloweenPromotionStoreActivity storeActivity = (HalloweenPromotionStoreActivity) baseActivity;
        storeActivity.onCancelClick();
        storeActivity.finish();
    }
}
