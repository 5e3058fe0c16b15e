// Stand-in for Play services' com.google.android.gms.common.ConnectionResult (Play services are absent; no member is called).
package com.google.android.gms.common;

public final class ConnectionResult {
}
