// Stand-in for the Moloco SDK's internal settings repository over a DataStore (renamed in the app's
// package): it only keeps the store, as the SDK stores nothing here.
package com.ixvonix.lib;

import androidx.datastore.core.DataStore;

public final class DataStoreRepository {
    public final DataStore<?> dataStore;

    public DataStoreRepository(DataStore<?> dataStore) {
        this.dataStore = dataStore;
    }
}
