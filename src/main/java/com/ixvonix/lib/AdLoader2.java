package com.ixvonix.lib;

import java.util.List;

/**
 * Loads a list of ad entries one after another, in list order: the listener loads each entry and
 * reports back through the wrapper it is given. The first entry that loads is handed to the
 * listener's onData and ends the chain; when every entry failed (or the list is empty) the listener
 * gets onFail.
 */
public final class AdLoader2 {
    public final List<AdEntry> entries;
    public final boolean parallel;
    public LoadCallback listener;
    private int next;
    private boolean finished;

    public AdLoader2(List<AdEntry> entries, boolean parallel) {
        this.entries = entries;
        this.parallel = parallel;
    }

    /** Starts the chain from the first entry; a new start discards an earlier run. */
    public final synchronized void start() {
        this.next = 0;
        this.finished = false;
        loadNext();
    }

    private synchronized void loadNext() {
        LoadCallback callback = this.listener;
        if (finished || callback == null) {
            return;
        }
        if (next >= entries.size()) {
            finished = true;
            callback.onFail();
            return;
        }
        final AdEntry entry = entries.get(next++);
        callback.onLoaded(entry, new CallbackWrapper(new AdCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                onEntryLoaded(ad, entry);
            }

            @Override
            public void onAdFailed(String error) {
                com.facebook.appevents.i.c("o4", "ad chain: " + entry.adId + " failed: " + error);
                loadNext();
            }
        }, entry.adId));
    }

    private synchronized void onEntryLoaded(Object ad, AdEntry entry) {
        if (finished) {
            return;
        }
        finished = true;
        LoadCallback callback = this.listener;
        if (callback != null) {
            callback.onData(ad, entry);
        }
    }
}
