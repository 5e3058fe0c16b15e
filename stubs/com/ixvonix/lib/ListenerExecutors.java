// Stand-in for Firebase Instance ID's listener executors (an SDK internal): where success listeners
// run.
package com.ixvonix.lib;

import java.util.concurrent.Executor;

public final class ListenerExecutors {
    public static final Executor DEFAULT = Runnable::run;

    private ListenerExecutors() {
    }
}
