// Stand-in for Firebase Instance ID's executors (an SDK internal): where Rpc answers are parsed.
package com.ixvonix.lib;

import java.util.concurrent.Executor;

public final class RpcExecutors {
    public static final Executor DEFAULT = Runnable::run;

    private RpcExecutors() {
    }
}
