// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.analytics.e (obfuscated name, in no served
// library): the analytics event steps the project's callbacks call, each with its own arguments (taken here
// as a plain argument list). The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo.analytics;

public final class e {
    /** A collector made with the player's clock; with the SDK absent it collects nothing. */
    public e(com.maticoo.sdk.video.exo.util.f clock) {
    }

    public static void a(Object... arguments) {
    }

    public static void b(Object... arguments) {
    }

    public static void c(Object... arguments) {
    }

    public static void d(Object... arguments) {
    }

    public static void e(Object... arguments) {
    }
}
