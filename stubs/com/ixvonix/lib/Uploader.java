// Stand-in for Google datatransport's internal Uploader, which the merged CheckInGiftBinding builds from its providers;
// datatransport is not served, so the uploader only keeps what it is given.
package com.ixvonix.lib;

import android.content.Context;

import java.util.concurrent.Executor;

public class Uploader {
    public final Context context;
    public final WorkScheduler workScheduler;

    public Uploader(Context context, Object backendRegistry, ClosableResource eventStore, WorkScheduler workScheduler,
                    Executor executor, SyncGuard guard, EmptyInterfaceB clock, EmptyInterfaceB uptimeClock, MetricsStore metricsStore) {
        this.context = context;
        this.workScheduler = workScheduler;
    }
}
