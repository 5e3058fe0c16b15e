package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.R;

/**
 * Tells that pumpkin props ran low; its buttons go to the listener, the only way out: start opens
 * the pictures to paint, watch asks for a reward ad (while it loads, the loading view replaces the
 * content), close just leaves.
 */
public class PumpkinPropsLowDialog extends BaseDialogFragment {
    public LifecycleCallbacks listener;
    public View contentView;
    public View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pumpkin_props_low, container, false);
        contentView = view.findViewById(R.id.content_view);
        loadingView = view.findViewById(R.id.loading_view);
        view.findViewById(R.id.btn_start).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.onStart();
        });
        // The listener dismisses the dialog itself once the ad shows; while it loads it stays up.
        view.findViewById(R.id.btn_watch).setOnClickListener(v -> {
            if (listener != null) listener.onClose();
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.onStop();
        });
        return view;
    }
}
