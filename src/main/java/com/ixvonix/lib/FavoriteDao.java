package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getFavoriteDao(); it holds only the database, as PaintingDataBase
 * declares no table for it.
 */
public final class FavoriteDao {
    public final RoomDatabase db;

    public FavoriteDao(RoomDatabase db) {
        this.db = db;
    }
}
