package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

/**
 * The shared handle on DatabaseProvider (DatabaseProvider.lock): prepare() opens the painting
 * database during start-up, and getCollectionDao() hands out the provider of all DAOs.
 */
public final class AppUtils2 {
    /**
     * Opens the Room database (built once by PaintingDataBase.PROVIDER) and publishes it and the
     * provider, so the DAO getters no longer throw as uninitialized.
     */
    public final synchronized void prepare() {
        if (DatabaseProvider.database == null) {
            DatabaseProvider.database = PaintingDataBase.PROVIDER.getDatabase();
        }
        if (DatabaseProvider.instance == null) {
            DatabaseProvider.instance = new DatabaseProvider();
        }
    }

    /** The provider of every DAO; prepares the database first when start-up has not yet done so. */
    public final DatabaseProvider getCollectionDao() {
        DatabaseProvider provider = DatabaseProvider.instance;
        if (provider == null || DatabaseProvider.database == null) {
            prepare();
            provider = DatabaseProvider.instance;
        }
        return provider;
    }
}
