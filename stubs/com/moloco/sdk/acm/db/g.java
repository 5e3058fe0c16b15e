// Stands in for the Moloco SDK class com.moloco.sdk.acm.db.g (only the members the app code calls).
package com.moloco.sdk.acm.db;

import androidx.room.RoomDatabase;

/** The metrics event DAO: it keeps its Room database. */
public final class g {
    public final RoomDatabase a;

    public g(RoomDatabase a) {
        this.a = a;
    }
}
