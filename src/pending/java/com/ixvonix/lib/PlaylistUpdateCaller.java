/*
 * Forwards each timeline update to the manager of the owner's controller, ignoring the storage
 * handle and the timeline it is given.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Timeline;

/**
 * On load more, asks the owner's controller manager to show 22.
 */
public final class PlaylistUpdateCaller implements ScopeProvider {

    public final OwnerHolder owner;

    public PlaylistUpdateCaller(OwnerHolder ownerHolder) {
        this.owner = ownerHolder;
    }

    @Override
    public final void onTimelineUpdated(StorageHandle storageHandle, Timeline timeline) {
        // Throws ClassCastException unless the owner's controller is a ControllerHolder.
        ManagerBase manager = ((ControllerHolder) this.owner.controller).manager;
        manager.show(22);
    }
}
