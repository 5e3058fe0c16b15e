// Stand-in for HyBid's net.pubnative.lite.sdk.db.OnDatabaseResetListener.
package net.pubnative.lite.sdk.db;

public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
