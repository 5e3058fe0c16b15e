// Stand-in for the Digital Turbine Ignite SDK's service binding (called members only).
package com.ixvonix.lib;

import android.content.ServiceConnection;
import android.util.Log;

public final class ServiceBinding {
    public ServiceConnection connection;

    /** Logs a connection event of the binding. */
    public void report(String event) {
        Log.d("IgniteServiceBinding", event);
    }
}
