/*
 * A Runnable that, when run, passes its executor to one static call chosen by action. Action 0
 * calls AnalyticsClient.b, 1 calls VungleThreadPoolExecutor.c, and 2 calls
 * VungleThreadPoolExecutor.b.
 */
package com.ixvonix.lib;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTask implements Runnable {
    public final int action;
    public final VungleThreadPoolExecutor executor;

    public ExecutorTask(VungleThreadPoolExecutor executor, int action) {
        this.action = action;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                AnalyticsClient.b(this.executor);
                break;
            case 1:
                VungleThreadPoolExecutor.c(this.executor);
                break;
            case 2:
                VungleThreadPoolExecutor.b(this.executor);
                break;
            // Every other action code, negative ones included, goes to VungleThreadPoolExecutor.a.
            default:
                VungleThreadPoolExecutor.a(this.executor);
        }

    }
}
