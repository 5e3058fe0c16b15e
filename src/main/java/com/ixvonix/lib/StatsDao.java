package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getStatsDao(): the database and its insert and update adapters (insert kind 6, update kind 2). PaintingDataBase
 * declares no table for it, so its adapters refuse to run (see DaoInsertAdapter).
 */
public final class StatsDao {
    public RoomDatabase db;
    public DaoInsertAdapter insertAdapter;
    public DaoUpdateAdapter updateAdapter;
}
