/*
 * Bundles the state for one tagged context: a Repository built from the given DataSource, the
 * TaskExecutors callback, two LoadingState objects made with false and true, a Mutex and a
 * markable reference that starts null and unmarked.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class ContextHolder {
    public final Repository repository;

    public final TaskExecutors callback;

    public String tag;

    public final LoadingState loadingStateA = new LoadingState(this, false);
    public final LoadingState loadingStateB = new LoadingState(this, true);

    public final Mutex lock = new Mutex();

    public final AtomicMarkableReference pendingResult =
            new AtomicMarkableReference<>(null, false);

    public ContextHolder(String tag, DataSource source, TaskExecutors callback) {
        this.tag = tag;
        this.repository = new Repository(source);
        this.callback = callback;
    }

}
