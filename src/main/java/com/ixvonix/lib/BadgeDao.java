package com.ixvonix.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Room access to badge_info: the database and its insert adapter (InsertionAdapter type 1). Its
 * queries are run by PaintingRepository.
 */
public final class BadgeDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertionAdapter;

    public BadgeDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 1);
    }

    /** Writes the badge in one transaction, replacing the row with the same id. */
    public final void insert(BadgeInfo badgeInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(badgeInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void save(BadgeInfo badgeInfo) {
        insert(badgeInfo);
    }
}
