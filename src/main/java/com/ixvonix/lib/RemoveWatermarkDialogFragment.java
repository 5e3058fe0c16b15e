/*
 * A confirmation dialog for watermark removal. onCreate prepares it through initDialog,
 * onCreateView inflates the layout and configures the window, and onViewCreated wires the cancel
 * and ok buttons to WatermarkDialogClickListener, told apart by modes 0 and 1. The callback and
 * listener fields are public and set from outside.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.R;

public final class RemoveWatermarkDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_RESULT = 0;

    /** Told when the removal is confirmed (ok). */
    public VoidCallback callback;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, since the fragment lifecycle needs the superclass call
        // first.
        this.initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_remove_watermark_confirm, container);
        Dialog dialog = getDialog();
        // getDialog and getWindow can both return null, so window setup is skipped in that case
        // instead of failing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without an attached activity no listeners are set, and both buttons then do nothing.
        if (getActivity() == null) {
            return;
        }
        // The cancel button's listener gets mode 0 and the ok button's gets mode 1.
        View findViewById = view.findViewById(R.id.tv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_cancel)");
        ((AppCompatTextView) findViewById).setOnClickListener(new WatermarkDialogClickListener(this, 0));
        View findViewById2 = view.findViewById(R.id.tv_ok);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_ok)");
        ((AppCompatTextView) findViewById2).setOnClickListener(new WatermarkDialogClickListener(this, 1));
    }

    /** Told (onClose) when ok is tapped, where the screen watches an ad to remove the watermark. */
    public LifecycleCallbacks listener;
}
