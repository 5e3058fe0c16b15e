package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getRecordDao(): the database and its insert adapter (kind 11) and its two statements (DaoStatement kinds 0 and 1). PaintingDataBase
 * declares no table for it, so its adapters refuse to run (see DaoInsertAdapter).
 */
public final class RecordDao {
    public RoomDatabase db;
    public DaoInsertAdapter insertAdapter;
    public DaoStatement firstStatement;
    public DaoStatement secondStatement;
}
