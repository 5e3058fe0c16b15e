package com.ixvonix.lib;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * What the event page's rows act on: the page fragment and its activity, which opens the card,
 * puzzle and store screens.
 */
public final class PuzzleEventController {
    public final EventPageFragment fragment;
    public final FragmentActivity activity;
    public final Context context;

    public PuzzleEventController(EventPageFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
        this.context = activity;
    }
}
