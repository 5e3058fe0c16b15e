/*
 * Receives connection failures from a Google Play services API client and passes each result
 * unchanged to a static handler.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailedHandler implements GoogleApiClient.OnConnectionFailedListener {

    public final void onConnectionFailed(ConnectionResult connectionResult) {
        com.inmobi.media.e6.a(connectionResult);
    }
}
