package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getDraftDao(): the database and its insert and update adapters (insert kind 9, update kind 4). PaintingDataBase
 * declares no table for it, so its adapters refuse to run (see DaoInsertAdapter).
 */
public final class DraftDao {
    public RoomDatabase db;
    public DaoInsertAdapter insertAdapter;
    public DaoUpdateAdapter updateAdapter;
}
