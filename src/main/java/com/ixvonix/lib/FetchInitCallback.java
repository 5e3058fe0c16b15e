// Stand-in for the start-up step of Fetch2's FetchImpl (the library is not served; renamed in the
// app's package): marks the instance started.
package com.ixvonix.lib;

public final class FetchInitCallback implements Runnable {
    public final FetchInstance fetch;
    public final int kind;

    public FetchInitCallback(FetchInstance fetch, int kind) {
        this.fetch = fetch;
        this.kind = kind;
    }

    @Override
    public void run() {
        fetch.started = true;
    }
}
