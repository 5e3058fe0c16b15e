// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.analytics.e (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo.analytics;

public final class e {
    public static void a(a collector, String name, long timeMs, long durationMs, c listener) {
    }

    public static void b(a collector, String name, long timeMs, long durationMs, c listener) {
    }
}
