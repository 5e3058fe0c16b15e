// Stand-in for Google datatransport's creation context: what a backend is created with.
package com.ixvonix.lib;

import android.content.Context;

public final class BackendInitData {
    public final Context applicationContext;
    public final Object wallClock;
    public final Object monotonicClock;
    public final String backendName;

    public BackendInitData(Context applicationContext, Object wallClock, Object monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
