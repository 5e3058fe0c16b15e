// Stand-in for Vungle's com.vungle.ads.AnalyticsClient: the internal step the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads;

import com.vungle.ads.internal.util.LogEntry;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class AnalyticsClient {
    public static void b(VungleThreadPoolExecutor executor) {
    }

    public static void c(Sdk.SDKError.Reason reason, String message, LogEntry logEntry) {
    }
}
