// Stand-in for Fetch2's com.tonyodev.fetch2.database.FetchDatabaseManagerImpl (the library is not
// served; renamed in the app's package): the downloads database of one namespace. No database is
// opened here.
package com.ixvonix.lib;

import android.content.Context;

import androidx.room.migration.Migration;

public class FetchDatabaseManager {
    public final Context context;
    public final String namespace;

    public FetchDatabaseManager(Context context, String namespace, TagLogger logger, Migration[] migrations, NamespaceSettings settings, boolean fileExistChecksEnabled, StorageResolver storageResolver) {
        this.context = context;
        this.namespace = namespace;
    }

    /** The schema migrations of the downloads database; this stand-in keeps no schema history. */
    public static Migration[] getMigrations() {
        return new Migration[0];
    }
}
