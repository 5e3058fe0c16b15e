/*
 * Routes clicks on the task-finished screen to an action chosen by kind. Kind 1 opens the painting
 * task list for this task with the source "finishedpage" and logs an event. Kinds 2 and 3 both
 * call the activity's onActionClick. Any other kind either continues to the next step or redraws
 * the preview and resets the retry state. Activity launches go through a wrapper that logs the
 * call, checks the intent for ad clicks, and starts it only when the intent is non-null.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class TaskFinishedClickListener implements View.OnClickListener {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;
    public final String taskId;

    public TaskFinishedClickListener(TaskFinishedWithRecommendListActivity activity, String taskId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String taskId = this.taskId;
        TaskFinishedWithRecommendListActivity activity = this.activity;
        // Kinds 2 and 3 run identical code; kind 1 passes taskId into the intent without the null
        // check that the other kinds perform.
        switch (kind) {
            case 1:
                boolean flag = TaskFinishedWithRecommendListActivity.sessionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean z = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                // The activity is started through the wrapper below rather than directly, so a
                // null intent is ignored.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, PaintingTaskListActivity.createIntent(activity, "finishedpage", taskId));
                String str = AnalyticsConstants.screenName;
                AnalyticsLogger.logEvent("TaskFinish_DailyNotify_onClick");
                return;
            case 2:
                boolean flag2 = TaskFinishedWithRecommendListActivity.sessionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                boolean flag3 = FeatureFlags3.isEnabled;
                activity.onActionClick();
                return;
            case 3:
                boolean flag4 = TaskFinishedWithRecommendListActivity.sessionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                boolean flag5 = FeatureFlags3.isEnabled;
                activity.onActionClick();
                return;
            default:
                boolean flag6 = TaskFinishedWithRecommendListActivity.sessionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                // When continueReady is set, prepareContinue runs first and the follow-up is
                // posted to the content view's queue to run later on the main thread; if there is
                // no content view, nothing is posted.
                if (activity.continueReady) {
                    activity.prepareContinue();
                    View view2 = activity.contentView;
                    if (view2 != null) {
                        view2.post(new CallbackRunner(27, activity, taskId));
                        return;
                    }
                    return;
                }
                // Otherwise the preview is redrawn when a renderer exists, and the current state
                // is applied again.
                PaintingBitmapRenderer paintingBitmapRenderer = activity.bitmapRenderer;
                if (paintingBitmapRenderer != null) {
                    paintingBitmapRenderer.drawPreview(activity);
                }
                // retryCount is reset before applyState, so the reapplied state starts counting
                // retries from zero.
                activity.retryCount = 0;
                activity.applyState(activity.currentState);
                return;
        }
    }

    /**
     * Logs the call, passes the intent to ad-click detection with a fixed package label, and then
     * starts it; a null intent is neither inspected nor started.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            context.startActivity(intent);
        }
    }
}
