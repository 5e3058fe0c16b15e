package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the entries of a banner placement through its callback, which loads one entry at a time.
 * The list is in price order: the entries are tried one after another until one delivers an ad
 * (onData); onFail is called once all have failed. A painting-task banner asks all entries at
 * once and shows each ad that arrives.
 */
public final class BannerAdLoader {
    public final List<AdEntry> entries;
    public final boolean parallel;
    public LoadCallback callback;
    private int next;
    private int answered;
    private boolean delivered;
    private boolean loading;
    private boolean cancelled;

    public BannerAdLoader(List<AdEntry> entries, boolean parallel) {
        this.entries = new ArrayList<>(entries);
        this.parallel = parallel;
    }

    public void load() {
        if (loading) {
            return;
        }
        cancelled = false;
        loading = true;
        next = 0;
        answered = 0;
        delivered = false;
        if (parallel) {
            for (AdEntry entry : entries) {
                loadEntry(entry);
            }
            if (entries.isEmpty()) {
                finishFailed();
            }
        } else {
            loadNext();
        }
    }

    public void cancel() {
        cancelled = true;
        loading = false;
    }

    private void loadNext() {
        if (next >= entries.size()) {
            finishFailed();
            return;
        }
        loadEntry(entries.get(next++));
    }

    private void loadEntry(AdEntry entry) {
        LoadCallback cb = callback;
        if (cb == null || cancelled) {
            return;
        }
        cb.onLoaded(entry, new CallbackWrapper(new EntryCallback(entry), entry.adId));
    }

    private void finishFailed() {
        loading = false;
        LoadCallback cb = callback;
        if (cb != null && !cancelled) {
            cb.onFail();
        }
    }

    private final class EntryCallback extends AdCallback {
        private final AdEntry entry;

        EntryCallback(AdEntry entry) {
            this.entry = entry;
        }

        @Override
        public void onAdLoaded(Object ad) {
            if (cancelled) {
                return;
            }
            if (parallel) {
                delivered = true;
                answered++;
                loading = answered < entries.size();
            } else {
                loading = false;
            }
            LoadCallback cb = callback;
            if (cb != null) {
                cb.onData(ad, entry);
            }
        }

        /** A banner's ready ad counts as loaded. */
        @Override
        public void onAdDisplayed(Object ad) {
            onAdLoaded(ad);
        }

        @Override
        public void onAdFailed(String error) {
            if (cancelled) {
                return;
            }
            if (parallel) {
                answered++;
                if (answered >= entries.size()) {
                    if (delivered) {
                        loading = false;
                    } else {
                        finishFailed();
                    }
                }
            } else {
                loadNext();
            }
        }
    }
}
