package com.ixvonix.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room access to discover_picture_info: the database, its insert adapter (InsertionAdapter type 2)
 * and the statements that store a new task list for a user and date, one per list type; both bind
 * task_list_json, user_id and date in that order.
 */
public final class DiscoverDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertionAdapter;
    public SharedSQLiteStatement updateType1Statement;
    public SharedSQLiteStatement updateType2Statement;

    public DiscoverDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 2);
        this.updateType1Statement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE discover_picture_info SET task_list_json = ? WHERE user_id = ? AND date = ? AND task_list_type = 1";
            }
        };
        this.updateType2Statement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE discover_picture_info SET task_list_json = ? WHERE user_id = ? AND date = ? AND task_list_type = 2";
            }
        };
    }
}
