package com.ixvonix.lib;

import com.norsalix.art.model.SaveGameBaseData;

/**
 * Receives saved-game data read from the cloud, or the failure that stopped the read.
 */
public interface SaveGameLoadCallback {
    void onDataLoaded(SaveGameBaseData data);

    void onException(RuntimeException exception);
}
