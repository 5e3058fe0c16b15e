package com.ixvonix.lib;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update adapter of the DAOs that DatabaseProvider serves; `kind` names the DAO's table (0 history,
 * 2 stats, 4 draft, 5 group). As with DaoInsertAdapter, PaintingDataBase declares none of these
 * tables, so the first update throws IllegalStateException.
 */
public final class DaoUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final Object dao;
    public final int kind;

    public DaoUpdateAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        throw new IllegalStateException("PaintingDataBase has no table for update kind " + kind);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        throw new IllegalStateException("PaintingDataBase has no table for update kind " + kind);
    }
}
