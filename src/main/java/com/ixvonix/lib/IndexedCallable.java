package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * Background work picked by kind, run by a single-value source on the io scheduler. Kind 2 reads
 * the module themes' local progress (theme id to finished count) for the theme list rows.
 */
public final class IndexedCallable implements Callable<Object> {
    public final int kind;

    public IndexedCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return AppSingleton.INSTANCE.loadThemeCompleteCounts();
            default:
                throw new IllegalStateException("no work of kind " + kind);
        }
    }
}
