/*
 * Dialog fragment that cannot be cancelled; it inflates the welcome-back layout, adjusts the
 * dialog window, wires the close icon and the button to click listeners, and logs a reward-popup
 * show event once its view is created.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.norsalix.art.R;

public final class WelcomeBackDialog extends BaseDialogFragment {
    public static final int STYLE;

    static {
        STYLE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Cancelable is turned off before initDialog runs, so neither the back key nor a tap
        // outside dismisses the dialog.
        setCancelable(false);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.t(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_welcome_old_user_layout, viewGroup);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Window setup runs only when both the dialog and its window exist; otherwise the
                // inflated layout is returned untouched.
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.t(view, "view");
        super.onViewCreated(view, bundle);
        // Both views use the same listener class, and 0 or 1 tells the close icon from the button.
        view.findViewById(R.id.iv_close).setOnClickListener(new RewardDialogClickListener(this, 0));
        view.findViewById(R.id.tv_button).setOnClickListener(new RewardDialogClickListener(this, 1));
        String eventTag = AnalyticsTag.TAG;
        // Logged from onViewCreated, so a new view for the dialog logs the event again.
        AnalyticsLogger.logEvent("Reward_Pop_Show");
    }
}
