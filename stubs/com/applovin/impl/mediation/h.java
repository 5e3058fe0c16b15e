// Stand-in for AppLovin's internal class com.applovin.impl.mediation.h (obfuscated name, in no served library): the
// members the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public class h {
    public static void s(h handler, ViewGroup container, Lifecycle lifecycle, Activity activity) {
    }

    public static void o(h handler, ViewGroup container, Lifecycle lifecycle, Activity activity) {
    }

    public static void n(h handler, Activity activity) {
    }

    public static void m(h handler, Activity activity) {
    }

    public static void r(h handler, Activity activity) {
    }
}
