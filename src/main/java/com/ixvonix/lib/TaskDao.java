package com.ixvonix.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Room access to task_info: the database and its insert adapter (InsertionAdapter type 11). Its
 * queries are run by the callers (TaskInfoLoader, RoomQueryCallable, AbstractDecoder).
 */
public final class TaskDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertionAdapter;

    /** For DatabaseProvider, which sets the database and the adapter itself. */
    public TaskDao() {
    }

    public TaskDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 11);
    }
}
