package com.ixvonix.lib;

import android.content.SharedPreferences;

/**
 * Small posted or queued jobs, picked by kind; target holds what the kind works on.
 * Kinds: 11 writes a SharedPreferences editor (PreferenceStore, on TaskRunner's queue);
 * 17 asks the list for its next page after a load-more click (DialogClickListener2).
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                // Runs off the main thread, so the write may block.
                ((SharedPreferences.Editor) target).commit();
                return;
            case 17: {
                LoadMoreModule module = (LoadMoreModule) target;
                if (module.loadMoreListener != null) {
                    module.loadMoreListener.onLoadMore();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No IndexedRunnable kind " + kind);
        }
    }
}
