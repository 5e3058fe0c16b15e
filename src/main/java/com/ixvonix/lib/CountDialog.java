package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsalix.art.R;

/**
 * Shows the number of props just received (the argument "count", e.g. the 100 pumpkin coins a
 * reward ad grants); the props are granted by the caller, the dialog only tells. OK closes it.
 */
public final class CountDialog extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, StyleResources.TransparentTheme);
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.dialog_reward_count, container, false);
        Bundle arguments = getArguments();
        int count = arguments != null ? arguments.getInt("count") : 0;
        ((TextView) view.findViewById(R.id.tv_reward_count)).setText(getString(R.string.reward_count_value, count));
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
