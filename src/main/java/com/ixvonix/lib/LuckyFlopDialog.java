package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.norsalix.art.R;

/**
 * Result of a lucky flop on the discover page: shows the flopped card's picture. Its arguments are
 * the card ("taskInfo") and whether the card carries a reward ("isRewardTask").
 */
public final class LuckyFlopDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;

    public CoverBinding binding;
    /** Set once the card's picture has loaded. */
    public boolean rewardTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_lucky_flop, container, false);
        binding = new CoverBinding(root, root.findViewById(R.id.loading_view),
                root.findViewById(R.id.iv_cover_load_finish));
        return root;
    }
}
