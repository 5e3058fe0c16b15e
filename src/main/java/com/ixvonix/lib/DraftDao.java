package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * Room-style DAO served by DatabaseProvider.getDraftDao(): the database and its insert and update adapters (insert kind 9, update kind 4). PaintingDataBase
 * declares no table for it, so its adapters refuse to run (see DaoInsertAdapter).
 */
public final class DraftDao {
    public RoomDatabase db;
    public DaoInsertAdapter insertAdapter;
    public DaoUpdateAdapter updateAdapter;

    /**
     * Flushes written drafts to the database file: a full WAL checkpoint, so nothing waits in the
     * write-ahead log. Does nothing before the database is set.
     */
    public final void flush() {
        if (db == null) {
            return;
        }
        db.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)").close();
    }
}
