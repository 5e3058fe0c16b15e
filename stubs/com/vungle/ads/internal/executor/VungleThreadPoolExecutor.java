// Stand-in for Vungle's com.vungle.ads.internal.executor.VungleThreadPoolExecutor: the internal steps the
// project's runnable calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    public static void a(VungleThreadPoolExecutor executor) {
    }

    public static void b(VungleThreadPoolExecutor executor) {
    }

    public static void c(VungleThreadPoolExecutor executor) {
    }
}
