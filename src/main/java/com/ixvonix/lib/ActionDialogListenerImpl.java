package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * What an action dialog's confirm acts on: the list page that opened it, and the kind of that page
 * (0 a TaskListFragment, otherwise the painting task list).
 */
public interface ActionDialogListenerImpl {
    int getType();

    Fragment getFragment();
}
