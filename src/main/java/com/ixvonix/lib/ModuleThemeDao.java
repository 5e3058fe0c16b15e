package com.ixvonix.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Room access to module_theme_info: the database and its insert adapter (InsertionAdapter type 8).
 */
public final class ModuleThemeDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
}
