/*
 * Wraps a plain Runnable as a BaseTask whose onRun just runs it.
 */
package com.ixvonix.lib;

public final class RunnableAdapter extends BaseTask {

    public final Runnable task;

    public RunnableAdapter(Runnable task) {
        this.task = task;
    }

    @Override
    public final void onRun() {
        this.task.run();
    }
}
