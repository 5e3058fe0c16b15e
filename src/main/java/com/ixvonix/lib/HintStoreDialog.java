/*
 * Shows a dialog with a watch button and a close button; both dismiss it, and the watch button
 * then hands the click to the caller's listener. A static flag shared by all instances records
 * whether one is showing.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.R;

/** Offered when no hint video is loaded; the listener gets the click on its button. */
public class HintStoreDialog extends BaseDialogFragment {
    /**
     * Set true in show before the fragment transaction and cleared in onDestroyView, so it stays
     * true while any instance's view exists.
     */
    public static boolean isShowing;
    public View.OnClickListener listener;

    public static HintStoreDialog newInstance(String from) {
        HintStoreDialog dialog = new HintStoreDialog();
        Bundle args = new Bundle();
        args.putString("from", from);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        isShowing = true;
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        isShowing = false;
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hint_store, container, false);
        // Dismisses before notifying; with no listener set, the click only closes the dialog.
        view.findViewById(R.id.btn_watch).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.onClick(v);
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
