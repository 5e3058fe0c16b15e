package com.ixvonix.lib;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsalix.art.R;

/**
 * The award dialog: shows the reward just earned (arguments "reward_type", e.g. "ad" for a
 * reward ad, and "reward_count"); the reward is granted by the caller. OK closes it, and the
 * listener hears that it was closed.
 */
public final class RewardDialog extends BaseDialogFragment {
    public OnDialogStateListener onDialogStateListener;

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
        int count = arguments != null ? arguments.getInt("reward_count") : 0;
        ((TextView) view.findViewById(R.id.tv_reward_count)).setText(getString(R.string.reward_count_value, count));
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (onDialogStateListener != null) {
            onDialogStateListener.onDialogDismissed();
        }
    }
}
