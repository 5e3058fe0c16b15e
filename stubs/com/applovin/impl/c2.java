// Stand-in for AppLovin's internal class com.applovin.impl.c2 (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl;

import android.content.DialogInterface;

public class c2 {
    public static void c(c2 owner, DialogInterface dialog, int which) {
    }

    public static void b(c2 owner, DialogInterface dialog, int which) {
    }
}
