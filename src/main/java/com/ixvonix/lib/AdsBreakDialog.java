package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.R;

/** Shown during an ads break; its loading view is shown while the ad still loads. */
public class AdsBreakDialog extends BaseDialogFragment {
    public View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ads_break, container, false);
        loadingView = view.findViewById(R.id.loading_view);
        // A tap on the offer takes it: the listener shows the ad that grants the break reward.
        view.setOnClickListener(v -> {
            if (onResultListener != null) {
                onResultListener.onClose();
            }
        });
        return view;
    }

    /** Told when the offer is taken; set by the painting screen. */
    public LifecycleCallbacks onResultListener;
}
