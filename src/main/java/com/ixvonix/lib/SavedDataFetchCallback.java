package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * After the signed-in user is reloaded, fetches one type of the account's saved data from the
 * server off the main thread (SavedDataFetcher) and reports it to the callback.
 */
public final class SavedDataFetchCallback implements UserRefreshCallback {
    public final String type;
    public final SavedDataCallback callback;

    public SavedDataFetchCallback(String type, SavedDataCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onUserRefreshed(boolean success) {
        if (!success) {
            callback.onError(new RuntimeException("fetchSavedData: reloading the user failed"));
            return;
        }
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new SavedDataFetcher(type, callback, null), 2);
    }
}
