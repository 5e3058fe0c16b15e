// Stand-in for Fetch2's com.tonyodev.fetch2.provider.NetworkInfoProvider (the library is not served):
// the network state shared by the download manager and the priority iterator.
package com.ixvonix.lib;

import android.content.Context;

public class NetworkStateProvider {
    public final Context context;

    public NetworkStateProvider(Context context) {
        this.context = context;
    }

    /** Whether an active network is connected. */
    @SuppressWarnings("deprecation")
    public boolean isNetworkAvailable() {
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
