/*
 * Reads every row of achievement_info into a list of AchievementInfo objects, inside one Room
 * transaction. The query, cursor and transaction are each closed in a fixed order, so the pooled
 * query and the transaction are released on both success and failure.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.ArrayList;

/**
 * Room access to achievement_info: database, its insert adapter (value, InsertionAdapter type 0)
 * and its clearing statement (tag, ClearQueryStatement type 0).
 */
public final class AchievementDao {
    public Object database;
    public Object tag;
    public Object value;

    /**
     * The insert adapter comes second and the clearing statement third, which is not the order in
     * which the fields are declared.
     */
    public AchievementDao(Object database, Object value, Object tag) {
        this.database = database;
        this.value = value;
        this.tag = tag;
    }

    /**
     * Returns a new, possibly empty list with one AchievementInfo per row. Rows come in the order
     * SQLite returns them, because the query has no ORDER BY.
     */
    public final ArrayList loadAchievements() {
        // The SQL has no bind arguments, so the argument count passed to acquire is 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM achievement_info\n        ", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            // Passing false asks Room not to copy the cursor into memory.
            Cursor query = DBUtil.query((RoomDatabase) this.database, acquire, false);
            try {
                // Each column lookup throws if the column is missing, so a schema mismatch fails
                // before any row is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int dataSetIndex = CursorUtil.getColumnIndexOrThrow(query, "achieve_achieve_data_set");
                int levelIndex = CursorUtil.getColumnIndexOrThrow(query, "collect_level");
                // The list is sized by the row count, so filling it never grows the backing array.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // A NULL data set is kept as null rather than read as a string.
                    arrayList.add(new AchievementInfo(query.getInt(idIndex), query.isNull(dataSetIndex) ? null : query.getString(dataSetIndex), query.getInt(levelIndex)));
                }
                ((RoomDatabase) this.database).setTransactionSuccessful();
                // The transaction is marked successful before the cursor is closed and the query
                // is released back to Room's pool.
                query.close();
                acquire.release();
                return arrayList;
            } catch (Throwable error) {
                query.close();
                acquire.release();
                throw error;
            }
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * All three fields stay null here, so database must be set before loadAchievements is called.
     */
    public AchievementDao() {}
}
