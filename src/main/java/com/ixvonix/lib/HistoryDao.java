package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getHistoryDao(): the database and its insert and update adapters (kind 0 of each). PaintingDataBase
 * declares no table for it, so its adapters refuse to run (see DaoInsertAdapter).
 */
public final class HistoryDao {
    public RoomDatabase db;
    public DaoInsertAdapter insertAdapter;
    public DaoUpdateAdapter updateAdapter;
}
