// Stand-in for InMobi's internal class com.inmobi.media.D5 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public final class D5 {
    public static void a(D5 owner, String value) {
    }

    public static void b(D5 owner, String value) {
    }

    public static void c(D5 owner, String value) {
    }

    public static void a(D5 owner, String value, String prefix) {
    }

    public static void b(D5 owner, String value, String prefix) {
    }

    public static void c(D5 owner, String value, String prefix) {
    }

    public static void d(D5 owner, String value, String prefix) {
    }

    public static void e(D5 owner, String value, String prefix) {
    }

    public static void a(D5 owner, int value) {
    }
}
