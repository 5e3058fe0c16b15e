package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getPaletteDao(); it holds only the database, as PaintingDataBase
 * declares no table for it.
 */
public final class PaletteDao {
    public final RoomDatabase db;

    public PaletteDao(RoomDatabase db) {
        this.db = db;
    }
}
