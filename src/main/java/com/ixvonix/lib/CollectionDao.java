package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getCollectionDao(); it holds only the database, as PaintingDataBase
 * declares no table for it.
 */
public final class CollectionDao {
    public final RoomDatabase db;

    public CollectionDao(RoomDatabase db) {
        this.db = db;
    }
}
