/*
 * Closes out the transition of TaskFinishedWithRecommendListActivity once it stops. End and cancel
 * both call resetTransition and then finishTransition on the activity, while start, pause and
 * resume do nothing.
 */
package com.ixvonix.lib;

import android.transition.Transition;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class TaskFinishedTransitionListener implements Transition.TransitionListener {
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedTransitionListener(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // Cancel takes the same path as end, so both steps run however the transition stops, with
        // the reset always before the finish.
        TaskFinishedWithRecommendListActivity.resetTransition(this.activity);
        TaskFinishedWithRecommendListActivity.finishTransition(this.activity);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        TaskFinishedWithRecommendListActivity.resetTransition(this.activity);
        TaskFinishedWithRecommendListActivity.finishTransition(this.activity);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
