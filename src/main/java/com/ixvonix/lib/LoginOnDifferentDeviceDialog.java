package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tells the user that the account was signed in on another device, offering to sign in again
 * (positive) or later (negative); the choice goes to dialogState. isShowing is true while the
 * dialog's view exists.
 */
public final class LoginOnDifferentDeviceDialog extends BaseDialogFragment {
    public static boolean isShowing;
    public DialogState dialogState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(LayoutRes.dialog_log_in_on_different_device, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        isShowing = true;
        View again = view.findViewById(ResourceIds.tv_log_in_again);
        Intrinsics.checkNotNullExpressionValue(again, "view.findViewById(R.id.tv_log_in_again)");
        again.setOnClickListener(new DialogClickListener(this, 0));
        View later = view.findViewById(ResourceIds.tv_log_in_later);
        Intrinsics.checkNotNullExpressionValue(later, "view.findViewById(R.id.tv_log_in_later)");
        later.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isShowing = false;
    }
}
