/*
 * Click handler for a DailyGuideDialog, where action 0 is the close button and any other value is
 * the check button. Both paths log a Daily_GuideDialog_onClick analytics event tagged with the
 * button name, then dismiss the dialog.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

public final class GuideDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DailyGuideDialog dialog;

    public GuideDialogClickListener(DailyGuideDialog dailyGuideDialog, int action) {
        this.action = action;
        this.dialog = dailyGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DailyGuideDialog dailyGuideDialog = this.dialog;
        switch (i) {
            case 0:
                int closeState = DailyGuideDialog.DEFAULT_STATE;
                e62.t(dailyGuideDialog, "this$0");
                boolean closeFlag = FeatureFlags3.enabled;
                String closeTag = AnalyticsConstants.TAG;
                // The close path builds the Bundle itself and logs it through AnalyticsLogger,
                // while the check path passes key, value and event name to Analytics2.logEvent.
                Bundle bundle = new Bundle();
                bundle.putString("Button", "close");
                AnalyticsLogger.logEvent(bundle, "Daily_GuideDialog_onClick");
                // dismissAllowingStateLoss lets the dismissal go through even after the dialog's
                // state has been saved, where a plain dismiss would throw IllegalStateException.
                dailyGuideDialog.dismissAllowingStateLoss();
                return;
            default:
                int checkState = DailyGuideDialog.DEFAULT_STATE;
                e62.t(dailyGuideDialog, "this$0");
                boolean checkFlag = FeatureFlags3.enabled;
                String checkTag = AnalyticsConstants.TAG;
                Analytics2.logEvent("Button", "check", "Daily_GuideDialog_onClick");
                dailyGuideDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
