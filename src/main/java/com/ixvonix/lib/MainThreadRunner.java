package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * Runs a page's follow-up work on the main thread, after the current frame's work, once the
 * fragment is still added and has its view; a fragment that is gone by then drops the task.
 */
public final class MainThreadRunner {
    public static final MainThreadRunner INSTANCE = new MainThreadRunner();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    public void runWhenReady(Fragment fragment, Runnable task) {
        handler.post(() -> {
            if (fragment.isAdded() && fragment.getView() != null) {
                task.run();
            }
        });
    }
}
