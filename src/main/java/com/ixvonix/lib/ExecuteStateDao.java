/*
 * Reads and writes the execute_state table through Room. getAll maps every row to an ExecuteState,
 * and insertAll writes a list inside one transaction. The delete statement is built here but no
 * method in this class uses it. Both methods refuse to run inside a suspending transaction on the
 * calling thread.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to execute_state: the database, its insert adapter (InsertionAdapter type 3) and the
 * statement that deletes one row by id.
 */
public final class ExecuteStateDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertionAdapter;
    public SharedSQLiteStatement deleteStatement;

    public ExecuteStateDao(RoomDatabase database) {
        this.database = database;
        // The adapter receives this DAO and the database, and insertAll relies on it for the
        // actual writes.
        this.insertionAdapter = new InsertionAdapter(this, database, 3);
        // SharedSQLiteStatement compiles the DELETE once and reuses it across calls, binding the
        // id to its single placeholder each time.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM execute_state WHERE id = ?";
            }
        };
    }

    /** Every row; null text columns stay null. */
    public final ArrayList<ExecuteState> getAll() {
        // The query has no placeholders, so the bind count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM execute_state", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Each column index is looked up by name once, before the loop. A missing column
            // throws at this point, and the finally block still runs.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int regionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "executed_regions");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
            int sectionCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section_count");
            int secondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds");
            int lockColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lock_color");
            // The list is sized from the cursor's row count, so it does not grow while the rows
            // are added.
            ArrayList<ExecuteState> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the three text columns are checked with isNull. The four numeric columns
                // are read directly, in the order the ExecuteState constructor takes them.
                list.add(new ExecuteState(cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                        cursor.isNull(regionsIndex) ? null : cursor.getString(regionsIndex),
                        cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex),
                        cursor.getLong(updatedTimeIndex), cursor.getInt(sectionCountIndex),
                        cursor.getInt(secondsIndex), cursor.getInt(lockColorIndex)));
            }
            return list;
        } finally {
            // The cursor is closed and the query released even when a column lookup or a read
            // throws.
            cursor.close();
            query.release();
        }
    }

    /** Writes all rows in one transaction, replacing rows with the same id. */
    public final void insertAll(List<ExecuteState> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            // If insert throws, this line is skipped, and endTransaction then rolls back every row
            // of the list, not only the one that failed.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
