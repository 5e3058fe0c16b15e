package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.R;

/** Offers to unlock a picture by watching a reward video; the listeners get the button clicks. */
public class WatchAdDialog extends BaseDialogFragment {
    public View.OnClickListener listener;
    public View.OnClickListener onUnlockListener;

    public static WatchAdDialog newInstance(String from) {
        WatchAdDialog dialog = new WatchAdDialog();
        Bundle args = new Bundle();
        args.putString("from", from);
        dialog.setArguments(args);
        return dialog;
    }

    public static boolean isAdFree(Context context) {
        return BillingViewModel2.isAdFree(context);
    }

    /** The dialog is needed instead of a direct ad when the user has no ads to watch. */
    public static boolean shouldShowDialog(Context context) {
        return isAdFree(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_watch_ad, container, false);
        view.findViewById(R.id.btn_watch).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.onClick(v);
            if (onUnlockListener != null) onUnlockListener.onClick(v);
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
