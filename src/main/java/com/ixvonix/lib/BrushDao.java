package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getBrushDao(); it holds only the database, as PaintingDataBase
 * declares no table for it.
 */
public final class BrushDao {
    public final RoomDatabase db;

    public BrushDao(RoomDatabase db) {
        this.db = db;
    }
}
