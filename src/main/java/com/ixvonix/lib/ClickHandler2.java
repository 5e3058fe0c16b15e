/*
 * Serves as the click listener for several views of one RacingEventFragment, picking its behavior
 * from the type code fixed at construction. Type 0 opens the task brief of the clicked
 * FuriousRacingTaskView and logs its id, type 1 closes the fragment, and every other type opens
 * the fragment's currentTask and logs a gift-poster event.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.FuriousRacingTaskView;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * 0 reads the task from the clicked view, 1 dismisses, and any other value opens currentTask.
     */
    public final int type;

    public final RacingEventFragment fragment;

    public ClickHandler2(RacingEventFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PaintingTaskBrief paintingTaskBrief;
        int type = this.type;
        RacingEventFragment racingEventFragment = this.fragment;
        switch (type) {
            case 0: {
                String tag = RacingEventFragment.TAG;
                Intrinsics.checkNotNullParameter(racingEventFragment, "this$0");
                // A view of another class, or one whose brief is null, ends the click with nothing
                // opened or logged.
                FuriousRacingTaskView furiousRacingTaskView = view instanceof FuriousRacingTaskView ? (FuriousRacingTaskView) view : null;
                if (furiousRacingTaskView != null && (paintingTaskBrief = furiousRacingTaskView.getTaskBrief()) != null) {
                    racingEventFragment.onTaskClicked(paintingTaskBrief);
                    String category = AnalyticsConstants.CATEGORY;
                    Bundle bundle = new Bundle();
                    bundle.putString("cardName", paintingTaskBrief.getId());
                    AnalyticsUtils.logEvent(bundle, "RacingEvent_Image_onClick");
                    return;
                }
                return;
            }
            case 1: {
                String tag = RacingEventFragment.TAG;
                Intrinsics.checkNotNullParameter(racingEventFragment, "this$0");
                // Allowing state loss lets the close go through even after the host has saved its
                // state, where a plain dismiss would throw.
                racingEventFragment.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                String tag = RacingEventFragment.TAG;
                Intrinsics.checkNotNullParameter(racingEventFragment, "this$0");
                PaintingTaskBrief currentTask = racingEventFragment.currentTask;
                if (currentTask != null) {
                    racingEventFragment.onTaskClicked(currentTask);
                    String category = AnalyticsConstants.CATEGORY;
                    Analytics2.logEvent("button", "color", "RacingEvent_GiftPoster_onClick");
                    return;
                }
                return;
            }
            // Repeats case 2, so any type other than 0 and 1 acts the same way; with currentTask
            // null the click does nothing.
            default: {
                String tag = RacingEventFragment.TAG;
                Intrinsics.checkNotNullParameter(racingEventFragment, "this$0");
                PaintingTaskBrief currentTask = racingEventFragment.currentTask;
                if (currentTask != null) {
                    racingEventFragment.onTaskClicked(currentTask);
                    String category = AnalyticsConstants.CATEGORY;
                    Analytics2.logEvent("button", "color", "RacingEvent_GiftPoster_onClick");
                    return;
                }
                return;
            }
        }
    }
}
