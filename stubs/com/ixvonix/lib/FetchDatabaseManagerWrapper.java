// Stand-in for Fetch2's com.tonyodev.fetch2.database.FetchDatabaseManagerWrapper (the library is not
// served): wraps the downloads database and keeps the delegate told of reads.
package com.ixvonix.lib;

public class FetchDatabaseManagerWrapper {
    public final Object databaseManager;
    public Object delegate;

    public FetchDatabaseManagerWrapper(Object databaseManager) {
        this.databaseManager = databaseManager;
    }

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    /** The downloads of a group. The stand-in keeps no downloads database, so the list is empty. */
    public java.util.List<Object> getByGroup(int group) {
        return new java.util.ArrayList<>();
    }

    /** Removes a download record; the stand-in has none to remove. */
    public void delete(Object downloadInfo) {
    }
}
