// Stand-in for ironSource's internal class com.ironsource.sdk.controller.v (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource.sdk.controller;

import com.ironsource.re;
import com.ironsource.ue;

public final class v {
    public static void a(v controller, re event) {
    }

    public static void j(v controller, ue event) {
    }

    public static void i(v controller, String value) {
    }

    public static final class r {
        public static void a(r target, String value) {
        }

        public static void b(r target, boolean flag, String value) {
        }
    }
}
