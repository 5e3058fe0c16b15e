package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The cloud save's sync state as the screens observe it: the last state ("SYNCING", "SYNCED", ...)
 * paired with the time text of the last finished sync.
 */
public final class SyncStateModel {
    public final MutableLiveData syncState = new MutableLiveData();
}
