package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.R;

/** Shows once how a long press works; the button closes it and stores that it was shown. */
public class LongPressGuideDialog extends BaseDialogFragment {
    public static final int layoutId = R.layout.dialog_long_press_guide;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            AnalyticsUtils.putBoolean(requireContext(), "prefLongPressGuideShown", true);
            dismissAllowingStateLoss();
        });
        return view;
    }
}
