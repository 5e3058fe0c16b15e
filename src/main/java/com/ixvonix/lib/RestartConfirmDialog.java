package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.norsalix.art.R;

/**
 * Asks before a task's painting is restarted from the beginning: "restart" hands on to the
 * listener, both buttons close the dialog. The listener is set by the caller.
 */
public final class RestartConfirmDialog extends BaseDialogFragment {
    public RestartConfirmListener listener;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.dialog_restart_confirm, viewGroup);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.applyWindowStyle(0, window, 1);
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.tv_restart).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onRestart();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
