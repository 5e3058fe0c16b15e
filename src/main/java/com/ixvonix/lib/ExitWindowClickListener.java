/*
 * Click handler for the buttons of an exit-confirmation dialog, where the action code given at
 * construction picks the button's behaviour. Code 0 only dismisses the dialog. Code 1 logs an exit
 * click, notifies the dialog's exit listener if one is set, and dismisses. Any other code logs a
 * cancel click and dismisses.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

public final class ExitWindowClickListener implements View.OnClickListener {
    /**
     * Button code: 0 is a plain close, 1 is exit, and any other value is cancel.
     */
    public final int action;
    public final ExitConfirmDialog dialog;

    public ExitWindowClickListener(ExitConfirmDialog exitConfirmDialog, int i) {
        this.action = i;
        this.dialog = exitConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ExitConfirmDialog dialog = this.dialog;
        switch (action) {
            case 0: {
                int defaultResult = ExitConfirmDialog.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int defaultResult = ExitConfirmDialog.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                String tag = AnalyticsConstants.TAG;
                // The event is logged before the listener runs, so it is recorded even if onExit
                // throws.
                EventReporter.logParamEvent("btn_text", "exit", "PaintingTaskActivity_ExitWindow_onClick");
                ExitConfirmListener exitListener = dialog.getListener();
                // The listener is optional; with none set, the exit button still logs and closes
                // the dialog.
                if (exitListener != null) {
                    exitListener.onExit();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                int defaultResult = ExitConfirmDialog.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                String tag = AnalyticsConstants.TAG;
                // The cancel path builds its Bundle by hand, with the same btn_text key and event
                // name as the exit path, so both clicks land under one event name.
                Bundle bundle = new Bundle();
                bundle.putString("btn_text", "cancel");
                AnalyticsLogger.logEvent(bundle, "PaintingTaskActivity_ExitWindow_onClick");
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
