// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchHandler (the library is not served; renamed
// in the app's package): does the work of a Fetch instance. The app only holds it.
package com.ixvonix.lib;

public class FetchHandler {
    /** The downloads database the handler works on. */
    public FetchDatabaseManagerWrapper database = new FetchDatabaseManagerWrapper(null);
}
