// Stand-in for the add-listener step of Fetch2's FetchImpl (the library is not served; renamed in
// the app's package): registers the listener with the instance.
package com.ixvonix.lib;

public final class AddListenerTask implements Runnable {
    public final FetchInstance fetch;
    public final DownloadEventListener listener;

    public AddListenerTask(FetchInstance fetch, DownloadEventListener listener) {
        this.fetch = fetch;
        this.listener = listener;
    }

    @Override
    public void run() {
        fetch.addListener(listener);
    }
}
