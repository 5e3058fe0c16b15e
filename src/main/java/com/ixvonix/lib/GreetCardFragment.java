package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * The greeting-card share dialog (ClickDispatchListener's "share greeting cards" button): the card
 * view is drawn into Greet.jpg in the cache and shared (TaskRunnable kind 3, SaveGreetCardTask).
 */
public final class GreetCardFragment extends DialogFragment {
    /** Read by the share click, which does nothing with it. */
    public static final int INIT_VALUE = 0;

    /** The card to draw; found in the dialog's view, null until the view exists. */
    public View cardView;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardView = view.findViewById(ResourceIds.view_share_card);
    }
}
