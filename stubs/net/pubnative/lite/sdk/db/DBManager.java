// Stand-in for HyBid's net.pubnative.lite.sdk.db.DBManager: no database is kept here.
package net.pubnative.lite.sdk.db;

public class DBManager {
    public void nukeTable() {
    }
}
