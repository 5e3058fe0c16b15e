package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getGroupDao(): the database and its insert and update adapters (insert kind 12, update kind 5). PaintingDataBase
 * declares no table for it, so its adapters refuse to run (see DaoInsertAdapter).
 */
public final class GroupDao {
    public RoomDatabase db;
    public DaoInsertAdapter insertAdapter;
    public DaoUpdateAdapter updateAdapter;
}
