package com.ixvonix.lib;

import com.norsalix.art.model.SaveGameBaseData;

/**
 * Result of fetching one type of the account's saved data (GoogleSignInHelper.fetchSavedData).
 * data is null when nothing has been saved for that type.
 */
public interface SavedDataCallback {
    void onSuccess(SaveGameBaseData data);

    void onError(Throwable error);
}
