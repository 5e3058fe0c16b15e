package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Creates the task list page for one tab: the arguments carry the tab's index and the screen it
 * was opened from, which the fragment reads when it is created.
 */
public final class PaintingTaskListFragmentFactory {
    private PaintingTaskListFragmentFactory() {
    }

    public static PaintingTaskListFragment newInstance(int index, String from) {
        PaintingTaskListFragment fragment = new PaintingTaskListFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }
}
