// Stand-in for Fetch2's com.tonyodev.fetch2core.FetchCoreUtils / network helpers (the library is not
// served; renamed in the app's package): the address and network checks the download queue makes.
package com.ixvonix.lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class FetchUtils {
    private FetchUtils() {
    }

    /** Fetch's own file-server addresses ("fetchlocal://") need no network. */
    public static boolean isLocalUrl(String url) {
        return url != null && url.startsWith("fetchlocal://");
    }

    @SuppressWarnings("deprecation")
    public static boolean hasActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
