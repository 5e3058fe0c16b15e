package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the check-in dialog the hint view model of its activity, so hints granted by a check-in
 * reach the same counter the activity shows.
 */
public final class CheckInDialogInitializer extends Lambda implements Function0 {
    public final Fragment dialog;
    public final FragmentActivity activity;

    public CheckInDialogInitializer(Fragment dialog, FragmentActivity activity) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider(activity, new HintRewardViewModelFactory(activity.getApplication())).get(HintRewardViewModel.class);
    }
}
