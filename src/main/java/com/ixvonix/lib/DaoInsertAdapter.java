package com.ixvonix.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert adapter of the DAOs that DatabaseProvider serves; `kind` names the DAO's table (0 history,
 * 6 stats, 9 draft, 11 record, 12 group). PaintingDataBase declares none of these tables, so the
 * first insert throws IllegalStateException instead of writing to a table that does not exist.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter<Object> {
    public final Object dao;
    public final int kind;

    public DaoInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        throw new IllegalStateException("PaintingDataBase has no table for insert kind " + kind);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        throw new IllegalStateException("PaintingDataBase has no table for insert kind " + kind);
    }
}
