/*
 * Handles the two buttons of a puzzle guide dialog, told apart by type. Each click dismisses the
 * dialog with state loss allowed and logs "PuzzleEvent_GuideDialog_onClick" with the button name
 * ("close" or "go") and the stored id as "eventKey". Only the "go" button also opens a task
 * through the dialog's callback.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.PaintingTaskListActivity;

public final class GuideDialogClickListener3 implements View.OnClickListener {
    public final int type;
    public final PuzzleGuideDialog dialog;
    public final String id;

    public GuideDialogClickListener3(PuzzleGuideDialog dialog, String id, int type) {
        this.type = type;
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        String str = this.id;
        PuzzleGuideDialog dialog = this.dialog;
        switch (type) {
            // Type 0 only closes the dialog and logs "close"; it never calls the callback.
            case 0:
                int i = PuzzleGuideDialog.REQUEST_CODE;
                NullChecks.checkParameterNotNull(dialog, "this$0");
                NullChecks.checkParameterNotNull(str, "$id");
                dialog.dismissAllowingStateLoss();
                String str2 = AnalyticsConstants.TAG;
                EventReporter.logEvent("button", "close", "eventKey", str, "PuzzleEvent_GuideDialog_onClick");
                return;
            // Any type other than 0 acts as "go".
            default:
                int i2 = PuzzleGuideDialog.REQUEST_CODE;
                NullChecks.checkParameterNotNull(dialog, "this$0");
                NullChecks.checkParameterNotNull(str, "$id");
                // With no callback set, the dialog still closes and logs "go", but no task is
                // opened. The callback's activity opens the callback's task id, with "guide" as
                // the source.
                GuideCallback callback = dialog.guideCallback;
                if (callback != null) {
                    boolean z = PaintingTaskListActivity.isVisible;
                    callback.activity.openTask(callback.taskId, "guide");
                }
                dialog.dismissAllowingStateLoss();
                String str3 = AnalyticsConstants.TAG;
                EventReporter.logEvent("button", "go", "eventKey", str, "PuzzleEvent_GuideDialog_onClick");
                return;
        }
    }
}
