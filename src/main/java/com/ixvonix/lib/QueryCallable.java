/*
 * Maps badge_info rows from a Room cursor into BadgeInfo objects and returns them as one row or a
 * list, depending on kind. The transaction and the cursor are opened and closed in nested finally
 * blocks, so both end even when reading throws.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a badge_info query for a live query of PaintingRepository, inside a transaction. kind 0
 * gives the first row as a BadgeInfo (null when none matches), kind 1 every row as a list. The
 * query is released when the callable is collected, since a live query runs it again on each
 * change.
 */
public final class QueryCallable implements Callable<Object> {
    public final BadgeDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(BadgeDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RoomDatabase database = dao.database;
        // Reading inside a transaction gives one consistent view of the table, which the live
        // query re-reads after each change.
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, query, false);
            try {
                // Column indexes are looked up by name once, before the loop, and
                // getColumnIndexOrThrow throws if the query's result lacks any of these columns.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int imgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                int img2Index = CursorUtil.getColumnIndexOrThrow(cursor, "img2");
                int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                int hintRewardCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint_reward_count");
                int hintRewardedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint_rewarded");
                int adRewardCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ad_reward_count");
                int adRewardedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ad_rewarded");
                int taskIdListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_id_list");
                int inProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "in_progress_task_id_list");
                int finishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finished_task_id_list");
                int collectedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collected_time");
                // For kind 0, at most one row is ever added, because the loop breaks after the
                // first.
                ArrayList<BadgeInfo> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns and collected_time are checked for SQL NULL and kept as null;
                    // opened_at and the four counts are read as primitives with no null check.
                    rows.add(new BadgeInfo(cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                            cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                            cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex),
                            cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex),
                            cursor.isNull(img2Index) ? null : cursor.getString(img2Index),
                            cursor.getLong(openedAtIndex),
                            cursor.getInt(hintRewardCountIndex),
                            cursor.getInt(hintRewardedIndex),
                            cursor.getInt(adRewardCountIndex),
                            cursor.getInt(adRewardedIndex),
                            cursor.isNull(taskIdListIndex) ? null : cursor.getString(taskIdListIndex),
                            cursor.isNull(inProgressIndex) ? null : cursor.getString(inProgressIndex),
                            cursor.isNull(finishedIndex) ? null : cursor.getString(finishedIndex),
                            cursor.isNull(collectedTimeIndex) ? null : Long.valueOf(cursor.getLong(collectedTimeIndex))));
                    // Any kind other than 0 reads every row.
                    if (kind == 0) {
                        break;
                    }
                }
                // Marked successful only after all rows are read, so endTransaction commits; if an
                // exception is thrown before this, the transaction ends without being marked.
                database.setTransactionSuccessful();
                // For kind 0, an empty result gives null rather than an empty list.
                if (kind == 0) {
                    return rows.isEmpty() ? null : rows.get(0);
                }
                return rows;
            } finally {
                // Closes the cursor before the outer finally ends the transaction.
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Release is left to collection, not done after call, because the same query object is run
        // again on each change.
        query.release();
        super.finalize();
    }
}
