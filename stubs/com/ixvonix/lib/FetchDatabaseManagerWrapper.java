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

    /** The downloads of a group; this stand-in database keeps none. */
    public java.util.List getByGroup(int groupId) {
        return new java.util.ArrayList();
    }

    /** Removes the download's row; this stand-in database keeps none. */
    public void delete(com.tonyodev.fetch2.database.DownloadInfo downloadInfo) {
    }

    /** The queued downloads in the given order; this stand-in database keeps none. */
    public java.util.List<com.tonyodev.fetch2.Download> getPendingDownloadsSorted(int prioritySort) {
        return new java.util.ArrayList<>();
    }

    /** A new, empty database row. */
    public com.tonyodev.fetch2.database.DownloadInfo createDownloadInfo() {
        return new com.tonyodev.fetch2.database.DownloadInfo();
    }
}
