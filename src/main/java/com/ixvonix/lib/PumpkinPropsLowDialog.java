package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.R;

/**
 * Tells that pumpkin props ran low; both buttons go to the listener, the only way out. While an
 * ad loads, the loading view replaces the content.
 */
public class PumpkinPropsLowDialog extends BaseDialogFragment {
    public View.OnClickListener listener;
    public View contentView;
    public View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pumpkin_props_low, container, false);
        contentView = view.findViewById(R.id.content_view);
        loadingView = view.findViewById(R.id.loading_view);
        // The listener decides whether the dialog closes: while an ad loads it stays up.
        View.OnClickListener click = v -> {
            if (listener != null) listener.onClick(v);
        };
        view.findViewById(R.id.btn_watch).setOnClickListener(click);
        view.findViewById(R.id.btn_close).setOnClickListener(click);
        return view;
    }
}
