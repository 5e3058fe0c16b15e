/*
 * Task with a fixed priority of 30. It is enabled by PaintingTaskListFragment.shouldRefreshOnStart
 * regardless of the flag passed in, and running it releases the lifecycle helper's lock.
 */
package com.ixvonix.lib;

public final class PriorityTask implements PrioritizedTask {
    @Override
    public final int getPriority() {
        return 30;
    }

    @Override
    public final boolean isEnabled(boolean z) {
        return PaintingTaskListFragment.shouldRefreshOnStart;
    }

    @Override
    public final void execute() {
        NavigationStack navigationStack = ReferenceLifecycleBinder.lifecycleHelper;
        ReferenceLifecycleBinder.lifecycleHelper.releaseLock();
    }
}
