package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The two shared statements of RecordDao (kinds 0 and 1). PaintingDataBase declares no record
 * table, so acquiring either throws IllegalStateException.
 */
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        throw new IllegalStateException("PaintingDataBase has no record table for statement kind " + kind);
    }
}
