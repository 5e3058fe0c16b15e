/*
 * Click handler for a share dialog's two buttons: index 0 logs the button as "close" and any other
 * index as "check", both under the same analytics event name, and each then dismisses the dialog.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

public final class ShareDialogClickListener implements View.OnClickListener {

    public final TaskFinishedActivity owner;
    public final int index;

    public ShareDialogClickListener(TaskFinishedActivity bindingHost, int type) {
        this.index = type;
        this.owner = bindingHost;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        // The owner is used through its BaseDialogFragment type, which it extends, for the
        // dismissal call.
        BaseDialogFragment taskFinishedActivity = this.owner;
        switch (i) {
            case 0: {
                int code = TaskFinishedActivity.requestCode;
                Intrinsics.checkNotNullParameter(taskFinishedActivity, "this$0");
                String str = AnalyticsConstants.tag;
                Bundle bundle = new Bundle();
                bundle.putString("button", "close");
                AnalyticsLogger.logEvent(bundle, "TaskFinishedActivity_ShareDialog_onClick");
                // dismissAllowingStateLoss still closes the dialog after the host's state has been
                // saved, where dismiss() would throw; logging comes first, so every click is
                // recorded.
                taskFinishedActivity.dismissAllowingStateLoss();
                return;
            }
            default: {
                int code = TaskFinishedActivity.requestCode;
                Intrinsics.checkNotNullParameter(taskFinishedActivity, "this$0");
                String str = AnalyticsConstants.tag;
                Bundle bundle = new Bundle();
                bundle.putString("button", "check");
                AnalyticsLogger.logEvent(bundle, "TaskFinishedActivity_ShareDialog_onClick");
                taskFinishedActivity.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
