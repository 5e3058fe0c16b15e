package com.ixvonix.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room access to module_event_info: the database, its insert adapter (InsertionAdapter type 7) and its
 * clearing statement (ClearQueryStatement type 3).
 */
public final class ModuleEventDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public SharedSQLiteStatement updateAdapter;
}
