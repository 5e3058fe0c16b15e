package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

/**
 * Asks before logging the account out. Cancel only closes it; confirm logs out (ClickDispatchListener
 * kind 22). The "from" argument names the screen it was opened from, for the click events.
 */
public final class LogoutDialog extends BaseDialogFragment {
    public static final int INIT_VALUE = 0;
    /** Told when the account state changed, so the host can update its log-out row. */
    public SettingsActionListener listener;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initDialog();
    }

    public final String getSource() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("from") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(LayoutRes.dialog_log_out, viewGroup);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.configureWindow(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        view.findViewById(ResourceIds.tv_cancel).setOnClickListener(v -> {
            Bundle params = BundleFactory.create("btn", "cancel");
            params.putString("from", getSource());
            AnalyticsUtils.logEventWithParams(params, "Logout_Window_onClick");
            dismissAllowingStateLoss();
        });
        FragmentActivity activity = requireActivity();
        view.findViewById(ResourceIds.tv_confirm).setOnClickListener(new ClickDispatchListener(22, activity, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The host re-reads the sign-in state once the dialog is gone.
        if (listener != null) {
            listener.updateLogoutVisibility();
        }
    }
}
