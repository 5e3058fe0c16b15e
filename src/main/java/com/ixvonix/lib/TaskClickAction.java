package com.ixvonix.lib;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the rewarded ad of the Discover page: opens the painting screen for the clicked task,
 * with the list it was clicked in as the source, then runs the page's follow-up action.
 */
public final class TaskClickAction extends Lambda implements Function0 {
    public final DiscoverFragment fragment;
    public final PaintingTaskBrief task;
    public final String from;
    public final Function0 then;

    public TaskClickAction(DiscoverFragment fragment, PaintingTaskBrief task, String from, Function0 then) {
        super(0);
        this.fragment = fragment;
        this.task = task;
        this.from = from;
        this.then = then;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // A page that is no longer attached opens nothing.
        if (activity != null) {
            Intent intent = ModuleDetailLogTag.createTaskIntent(activity, this.task, this.from);
            if (intent != null) {
                this.fragment.startActivity(intent);
            }
        }
        this.then.invoke();
        return Unit.INSTANCE;
    }
}
