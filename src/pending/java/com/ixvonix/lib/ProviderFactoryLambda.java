/*
 * No-argument factory whose kind decides what it builds for a fragment. Kinds 0 and 1 give
 * FragmentViewModelFactory instances carrying that number. Kind 2 gives a holder taken from the
 * hosting task-list activity, or null. Any other kind gives a TaggedValue tagged 1.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;

public final class ProviderFactoryLambda extends Lambda implements Function0 {
    public final int kind;
    public final AppFragment fragment;

    public ProviderFactoryLambda(AppFragment appFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = appFragment;
    }

    @Override
    public final Object invoke() {
        AppFragment fragment;


        int kind = this.kind;
        fragment = this.fragment;
        switch (kind) {
            case 0:
                return new FragmentViewModelFactory(fragment, 0);
            case 1:

                return new FragmentViewModelFactory(fragment, 1);
            case 2:
                // requireActivity throws if the fragment is not attached to an activity, so kind 2
                // must be invoked only while the fragment is attached.
                FragmentActivity requireActivity = fragment.requireActivity();
                PaintingTaskListActivity paintingTask = null;
                // The lazy value is read only if this check passes and the activity is a
                // PaintingTaskListActivity. Otherwise the method returns null.
                if (com.facebook.appevents.g.y(requireActivity)) {
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    PaintingTaskListActivity paintingTask2 = requireActivity2 instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) requireActivity2 : null;
                    if (paintingTask2 != null) {
                        paintingTask = paintingTask2;
                    }
                    if (paintingTask != null) {
                        // Reading the lazy property creates the activity's holder on first access
                        // and returns the same holder afterwards.
                        return (TaskCardHolder) paintingTask.sharedPrefsLazy.getValue();
                    }
                }
                return paintingTask;
            default:
                // Every kind other than 0, 1 and 2 lands here.
                return new TaggedValue(fragment, 1);

        }
    }
}
