// Stand-in for InMobi's internal class com.inmobi.media.w5 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public final class w5 {
    public static void b(w5 owner) {
    }

    public static void c(w5 owner) {
    }

    public static void d(w5 owner) {
    }

    public static void e(w5 owner) {
    }

    public static void a(w5 owner, int value) {
    }

    public static void a(w5 owner, s0 event) {
    }
}
