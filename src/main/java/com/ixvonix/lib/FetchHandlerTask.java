// Stand-in for the task wrapper Fetch2's FetchImpl posts on its handler (the library is not
// served; renamed in the app's package): runs the step it carries.
package com.ixvonix.lib;

public final class FetchHandlerTask implements Runnable {
    public final Runnable step;
    public final FetchInstance fetch;
    public final Object success;
    public final Object failure;
    public final int kind;

    public FetchHandlerTask(Runnable step, FetchInstance fetch, Object success, Object failure, int kind) {
        this.step = step;
        this.fetch = fetch;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void run() {
        step.run();
    }
}
