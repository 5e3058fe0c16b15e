// Stand-in for Google datatransport's creation context factory: the application context and the
// wall and monotonic clocks handed to each backend.
package com.ixvonix.lib;

import android.content.Context;

public final class BackendConfig {
    public final Context applicationContext;
    public final Object wallClock;
    public final Object monotonicClock;

    public BackendConfig(Context applicationContext, Object wallClock, Object monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
