// Stand-in for AppLovin's internal class com.applovin.impl.mediation.debugger.ui.testmode.a (obfuscated name, in no served library): the click steps the project's listener calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public abstract class a {
    public static void a(a screen, View view) {
    }

    public static void b(a screen, View view) {
    }

    public static void c(a screen, View view) {
    }

    public static void d(a screen, View view) {
    }
}
