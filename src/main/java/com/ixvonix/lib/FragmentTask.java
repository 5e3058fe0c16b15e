package com.ixvonix.lib;

/**
 * Steps of the library page run once it is ready (TaskListObserver); the kind picks the step.
 * 1: the task lists have arrived. 0: the default tab is selected, the tabs are redrawn and the
 * collect hint may show.
 */
public final class FragmentTask implements Runnable {
    public final AppFragment fragment;
    public final int kind;

    public FragmentTask(AppFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                fragment.setTaskListLoaded(true);
                break;
            default:
                fragment.initialTabSelected = true;
                fragment.refreshTabs();
                fragment.tryShowCollectHint();
                break;
        }
    }
}
