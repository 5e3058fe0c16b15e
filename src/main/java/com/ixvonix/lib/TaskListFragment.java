package com.ixvonix.lib;

/**
 * A task list page that answers the confirm button of its action dialog (TaggedClickListener
 * kinds 0 and 17).
 */
public interface TaskListFragment {
    void onConfirmClick();
}
