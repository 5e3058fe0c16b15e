/*
 * Success listener that records the activity's last sync state as SYNCED when the sync succeeds
 * and as FAILED when it fails.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;

public final class SyncCallback implements SuccessListener {
    public final PaintingTaskListActivity activity;

    public SyncCallback(PaintingTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Analytics.setLastSyncState(activity, "SYNCED");
    }

    @Override
    public void onFailure(Throwable error) {
        // The error must be non-null, but only its presence is checked; its content is not
        // recorded.
        NullChecks.checkParameterNotNull(error, "error");
        Analytics.setLastSyncState(activity, "FAILED");
    }
}
