package com.ixvonix.lib;

/**
 * On load more, asks the owner's controller manager to show 22.
 */
public final class PlaylistUpdateCaller implements ScopeProvider {

    public final OwnerHolder owner;

    public PlaylistUpdateCaller(OwnerHolder ownerHolder) {
        this.owner = ownerHolder;
    }

    @Override
    public final void onLoadMore(StorageHandle storageHandle, Timeline3 timeline3) {
        ManagerBase manager = ((ControllerHolder) this.owner.controller).manager;
        manager.show(22);
    }
}
