package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statements of DownloadStore on iab_info: type 0 clears the table (deleteAll), type 1
 * deletes the row of one sku (delete(key) binds the sku id).
 */
public final class RoomSharedStatement extends SharedSQLiteStatement {
    public final int type;

    public RoomSharedStatement(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        return type == 0 ? "DELETE FROM iab_info" : "DELETE FROM iab_info WHERE sku_id = ?";
    }
}
