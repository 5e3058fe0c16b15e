// Stand-in for Play services' com.google.android.gms.common.api.GoogleApiClient: only the failure listener type the
// project implements (Play services are absent, so no connection is made).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
