package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getRecentDao(); it holds only the database, as PaintingDataBase
 * declares no table for it.
 */
public final class RecentDao {
    public final RoomDatabase db;

    public RecentDao(RoomDatabase db) {
        this.db = db;
    }
}
