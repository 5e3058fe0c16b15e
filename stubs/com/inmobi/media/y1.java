// Stand-in for InMobi's internal class com.inmobi.media.y1 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public final class y1 {
    public static void c(y1 owner) {
    }

    public static void d(y1 owner) {
    }

    public static void e(y1 owner) {
    }

    public static void f(y1 owner) {
    }

    public static void g(y1 owner) {
    }

    public static void a(y1 owner, ya event, int code) {
    }
}
