/*
 * Reads and writes the unlock_task_info table through Room. getAll loads every row as an
 * UnlockTaskInfo. deleteAll empties the table and insertAll writes a list, each inside a single
 * transaction. The database, the insert adapter and the clear statement are set once in the
 * constructor and shared by all three methods.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to unlock_task_info: the database, its insert adapter (InsertionAdapter type 12) and
 * its clearing statement (ClearQueryStatement type 5).
 */
public final class ToStringNode {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public SharedSQLiteStatement clearStatement;

    public ToStringNode(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 12);
        this.clearStatement = new ClearQueryStatement(this, database, 5);
    }

    public final ArrayList<UnlockTaskInfo> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM unlock_task_info", 0);
        // Room's check that this blocking call is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Each column index is looked up once by name, so a missing column throws instead of
            // reading the wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int unlockByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlock_by");
            // The list's capacity comes from the row count, and an empty table gives an empty list
            // rather than null.
            ArrayList<UnlockTaskInfo> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null column stays null in the entity instead of being read as a string.
                list.add(new UnlockTaskInfo(cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                        cursor.isNull(unlockByIndex) ? null : cursor.getString(unlockByIndex)));
            }
            return list;
        } finally {
            // Runs even when reading throws, so the cursor is always closed and the query is
            // always released.
            cursor.close();
            query.release();
        }
    }

    /** Empties the table in one transaction. */
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Returns the statement to the shared clear statement so it can be used again.
            clearStatement.release(statement);
        }
    }

    /** Writes all rows in one transaction, replacing rows with the same id. */
    public final void insertAll(List<UnlockTaskInfo> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            // If any row fails to insert, the transaction was never marked successful, so none of
            // the list is kept.
            database.endTransaction();
        }
    }
}
