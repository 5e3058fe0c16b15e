package com.ixvonix.lib;

/**
 * A pop-up waiting in a screen's pop-up queue (NavigationStack): the queue shows, by priority, the
 * first whose condition lets it show.
 */
public interface PopViewCondition {
    int getPriority();

    /** Whether the pop-up may show now; flag is the one the screen passed to NavigationStack.b. */
    boolean canShow(boolean flag);

    void show();
}
