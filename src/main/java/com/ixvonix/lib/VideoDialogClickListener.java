/*
 * Handles the two buttons of the princess event video dialog, chosen by the action code given at
 * construction: 0 closes the dialog, and any other code shows the loading view and starts a load
 * through the dialog's presenter. Each click logs a button event, close or go.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class VideoDialogClickListener implements View.OnClickListener {
    /**
     * 0 means close; every other value means go.
     */
    public final int action;
    public final PrincessEventDialog dialog;

    public VideoDialogClickListener(PrincessEventDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = PrincessEventDialog.DEFAULT_VALUE;
                KotlinChecks.checkParameter(dialog, "this$0");
                // dismissAllowingStateLoss lets the close work even after the host activity has
                // saved its state.
                dialog.dismissAllowingStateLoss();
                String str = AnalyticsTag.TAG;
                EventLogger.logEvent("button", "close", "PrincessEvent_VideoDialog_onClick");
                break;
            default:
                int i2 = PrincessEventDialog.DEFAULT_VALUE;
                KotlinChecks.checkParameter(dialog, "this$0");
                FragmentActivity activity = dialog.getActivity();
                // Without an activity nothing loads, but the go event is still logged.
                if (activity != null) {
                    View view = dialog.loadingView;
                    if (view == null) {
                        KotlinChecks.throwUninitialized("loadingView");
                        throw null;
                    }
                    // Shows the loading view (0 is View.VISIBLE) before the load begins; the
                    // callback gets code 10, the dialog and the activity.
                    view.setVisibility(0);
                    CallbackWrapper callback = new CallbackWrapper(10, dialog, activity);
                    dialog.presenter.load(activity, callback);
                }
                String str2 = AnalyticsTag.TAG;
                EventLogger.logEvent("button", "go", "PrincessEvent_VideoDialog_onClick");
                break;
        }
    }
}
