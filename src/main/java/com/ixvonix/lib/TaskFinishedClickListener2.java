/*
 * One listener class serves many buttons on the task-finished screen. The action code chosen at
 * construction selects the branch that onClick runs, and each branch calls back into the same
 * activity. Codes 7 and 8, 10 and 11, 12 and 13, and 4 and 14 run identical branches. Activity
 * launches go through a static wrapper that logs the call and skips a null intent.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class TaskFinishedClickListener2 implements View.OnClickListener {
    /**
     * Any value without its own case, such as 1, 3 or 6, runs the default branch, which hides the
     * watermark layout.
     */
    public final int action;
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedClickListener2(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, int action) {
        this.action = action;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        switch (this.action) {
            case 0: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                boolean running = PaintingTaskListActivity.isRunning;
                // Passes the discover tab's ordinal as key_move_to_page, so the target is
                // identified by its position in PaintingTabInfo. Reordering that enum changes
                // which page opens.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(taskFinishedWithRecommendListActivity, new Intent(taskFinishedWithRecommendListActivity, PaintingTaskListActivity.class).putExtra("key_move_to_page", PaintingTabInfo.TAB_INFO_DISCOVER.ordinal()).addFlags(335544320));
                String tag = AnalyticsConstants.TAG;
                EventReporter.send("TaskFinish_DailyPopup_onClick");
                return;
            }
            case 2: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                // Passes false here, while cases 7 and 8 pass true; what the flag means is decided
                // inside handleSave.
                taskFinishedWithRecommendListActivity.handleSave(false);
                return;
            }
            case 4: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                boolean flagEnabled = FeatureFlags3.enabled;
                taskFinishedWithRecommendListActivity.handleUpgrade();
                return;
            }
            case 5: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                // This branch only reads static values and sends the analytics event; it opens no
                // store and changes no state.
                int pageIndex = DiamondStoreDialog.INITIAL_STATE;
                boolean flagEnabled = FeatureFlags3.enabled;
                String tag = AnalyticsConstants.TAG;
                EventReporter.send("Library_DiamondStore_onClick");
                return;
            }
            case 7: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                taskFinishedWithRecommendListActivity.handleSave(true);
                return;
            }
            case 8: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                taskFinishedWithRecommendListActivity.handleSave(true);
                return;
            }
            case 9: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                // Toggles the panel. It is hidden only when the view exists and is VISIBLE (0); a
                // null panel view counts as hidden, so the panel is asked to show.
                taskFinishedWithRecommendListActivity.setPanelVisible(!(taskFinishedWithRecommendListActivity.panelView != null && taskFinishedWithRecommendListActivity.panelView.getVisibility() == 0));
                return;
            }
            case 10: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                // Both share cases pass the same source string, finishedpage, so the launched flow
                // receives identical input from either button.
                CoreUtils.launchWithSource(taskFinishedWithRecommendListActivity, taskFinishedWithRecommendListActivity.shareSource, "finishedpage");
                return;
            }
            case 11: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                CoreUtils.launchWithSource(taskFinishedWithRecommendListActivity, taskFinishedWithRecommendListActivity.shareSource, "finishedpage");
                return;
            }
            case 12: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                taskFinishedWithRecommendListActivity.handleDone();
                return;
            }
            case 13: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                taskFinishedWithRecommendListActivity.handleDone();
                return;
            }
            case 14: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                boolean flagEnabled = FeatureFlags3.enabled;
                taskFinishedWithRecommendListActivity.handleUpgrade();
                return;
            }
            case 15: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                // Because the dialog is not cancelable, back presses and outside taps do not
                // dismiss it. The activity keeps a reference to it, and the handler receives the
                // activity as its callback target.
                RemoveWatermarkDialogFragment dialog = new RemoveWatermarkDialogFragment();
                dialog.setCancelable(false);
                taskFinishedWithRecommendListActivity.removeWatermarkDialog = dialog;
                DialogHandle2 dialogHandler = new DialogHandle2(taskFinishedWithRecommendListActivity);
                dialog.callback = dialogHandler;
                FragmentManager supportFragmentManager = taskFinishedWithRecommendListActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The tag remove_watermark lets the fragment manager find this dialog again by
                // name.
                dialog.show(supportFragmentManager, "remove_watermark");
                String tag = AnalyticsConstants.TAG;
                EventReporter.send("WaterMark_CloseButton_onClick");
                return;
            }
            default: {
                boolean active = TaskFinishedWithRecommendListActivity.isActive;
                RuntimeChecks.checkParamNotNull(taskFinishedWithRecommendListActivity, "this$0");
                View watermarkCloseLyt = taskFinishedWithRecommendListActivity.watermarkLayout;
                // GONE (8) also frees the layout's space. A null layout is skipped, but the event
                // is still sent.
                if (watermarkCloseLyt != null) {
                    watermarkCloseLyt.setVisibility(8);
                }
                String tag = AnalyticsConstants.TAG;
                EventReporter.send("WaterMark_CloseButton_onClick");
                return;
            }
        }
    }

    /**
     * Returns silently on a null intent. Otherwise it lets BrandSafetyUtils inspect the intent and
     * then starts it; exceptions from startActivity are not caught here.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
