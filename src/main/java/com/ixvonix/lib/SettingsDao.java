package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getSettingsDao(); it holds only the database, as PaintingDataBase
 * declares no table for it.
 */
public final class SettingsDao {
    public final RoomDatabase db;

    public SettingsDao(RoomDatabase db) {
        this.db = db;
    }
}
