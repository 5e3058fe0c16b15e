// Stand-in for Crashlytics' session metadata store (renamed in the app's package) over a file
// store. Crashlytics is not set up here, so it only holds its source.
package com.ixvonix.lib;

public class Repository {
    public final DataSource source;

    public Repository(DataSource source) {
        this.source = source;
    }
}
