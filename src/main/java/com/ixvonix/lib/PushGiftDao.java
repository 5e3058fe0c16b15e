package com.ixvonix.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room access to push_gift_info: the database, its insert adapter (InsertionAdapter type 9) and its
 * clearing statement (ClearQueryStatement type 4).
 */
public final class PushGiftDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public SharedSQLiteStatement updateAdapter;
}
