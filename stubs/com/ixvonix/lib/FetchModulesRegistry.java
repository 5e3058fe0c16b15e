// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchModulesBuilder (the library is not served;
// renamed in the app's package): the modules shared by every Fetch instance of a namespace, and the
// main-thread handler they report on.
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class FetchModulesRegistry {
    public static final Object lock = new Object();
    public static final LinkedHashMap holders = new LinkedHashMap();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FetchModulesRegistry() {
    }
}
