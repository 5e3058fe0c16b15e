/*
 * Click handler for an AdDialog, where index 0 is the Get button and any other value is the
 * Gallery button. Get logs its analytics event and calls onClose on the dialog's callbacks if
 * present, without dismissing the dialog here. Gallery calls onStart, logs its event and dismisses
 * the dialog.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

public final class AdDialogClickListener implements View.OnClickListener {
    public final int index;
    public final AdDialog dialog;

    public AdDialogClickListener(AdDialog adDialog, int index) {
        this.index = index;
        this.dialog = adDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AdDialog adDialog = this.dialog;
        switch (i) {
            case 0:
                int getState = AdDialog.DEFAULT_STATE;
                e62.t(adDialog, "this$0");
                String getTag = AnalyticsConstants.TAG;
                Analytics2.logEvent("button", "Get", "Daily_AdDialog_onClick");
                LifecycleCallbacks lifecycleCallbacks = adDialog.callbacks;
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onClose();
                    return;
                }
                return;
            default:
                int galleryState = AdDialog.DEFAULT_STATE;
                e62.t(adDialog, "this$0");
                View progressView = adDialog.progressView;
                // Ignored while the progress view is showing
                if (progressView == null || progressView.getVisibility() != 0) {
                    // A null progressView counts as not showing; only visibility 0 (View.VISIBLE)
                    // blocks the click, so INVISIBLE and GONE both let it through.
                    LifecycleCallbacks galleryCallbacks = adDialog.callbacks;
                    if (galleryCallbacks != null) {
                        // onStart is invoked before logging and dismissal; a null callbacks object
                        // skips only this call, and the rest still runs.
                        galleryCallbacks.onStart();
                    }
                    String galleryTag = AnalyticsConstants.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "Gallery");
                    AnalyticsLogger.logEvent(bundle, "Daily_AdDialog_onClick");
                    // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss
                    // throws once the dialog's state has been saved.
                    adDialog.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
