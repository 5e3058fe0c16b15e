package com.ixvonix.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room access to lucky_flop_count_info: the database, its insert adapter (InsertionAdapter type 6)
 * and the statement that stores a user's flipped count for a date (ClearQueryStatement type 2).
 * Its queries are run by AbstractDecoder.
 */
public final class AdRenderCallbackHandler {
    public RoomDatabase database;
    public EntityInsertionAdapter insertionAdapter;
    public SharedSQLiteStatement updateCountStatement;

    public AdRenderCallbackHandler(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 6);
        this.updateCountStatement = new ClearQueryStatement(this, database, 2);
    }
}
