package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up work queued for the splash screen to run once per process. startupRunning is set by
 * the first splash that starts it, so another splash does not run it again.
 */
public final class PendingStartup {
    public static final List<Runnable> pendingTasks = new ArrayList<>();
    public static boolean startupRunning;

    private PendingStartup() {
    }
}
