// Stands in for Fetch2's Reason (Fetch2 is not served): why a download group was updated.
package com.ixvonix.lib;

public enum GroupUpdateReason {
    NOT_SPECIFIED,
    DOWNLOAD_ADDED,
    DOWNLOAD_QUEUED,
    DOWNLOAD_STARTED,
    DOWNLOAD_PROGRESS_CHANGED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_ERROR,
    DOWNLOAD_PAUSED,
    DOWNLOAD_RESUMED,
    DOWNLOAD_CANCELLED,
    DOWNLOAD_REMOVED,
    DOWNLOAD_DELETED,
    DOWNLOAD_WAITING_ON_NETWORK,
    DOWNLOAD_BLOCK_UPDATED,
    REPORTING
}
