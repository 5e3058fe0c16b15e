/*
 * Boolean-carrying callback used by several interfaces; the int type changes what two of them do.
 * invoke sends the flag to a player listener, choosing the shuffle-mode or skip-silence event by
 * type. onResult uses type as the collection type when reading collected resource ids. When the
 * flag is false, it also loads every task_info row into an id-to-list-key map. a and get pass the
 * flag straight on to outside helpers.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.exoplayer2.Player;
import com.maticoo.sdk.video.exo.A0;

import io.bidmachine.BidMachine;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class TaskInfoLoader implements Mapper, com.maticoo.sdk.video.exo.util.q, LazyValue, DownloadCallback {
    public final int type;
    /**
     * Sent as-is to listeners and helpers; in onResult, false is what triggers the database read.
     */
    public final boolean enabled;

    public TaskInfoLoader(boolean enabled) {
        // This constructor fixes type at 1, so invoke takes the skip-silence branch, and onResult
        // asks for collection type 1.
        this.type = 1;
        this.enabled = enabled;
    }

    @Override
    public void a(Object obj) {
        com.maticoo.sdk.video.exo.x.a(this.enabled, (A0) obj);
    }

    @Override
    public Object get() {
        return BidMachine.e(this.enabled);
    }

    @Override
    public void invoke(Object obj) {
        int type = this.type;
        boolean enabled = this.enabled;
        // Only 0 selects shuffle mode; every other type reports skip silence.
        switch (type) {
            case 0:
                ((Player.Listener) obj).onShuffleModeEnabledChanged(enabled);
                return;
            default:
                ((Player.Listener) obj).onSkipSilenceEnabledChanged(enabled);
                return;
        }
    }

    public TaskInfoLoader(boolean enabled, int type) {
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public void onResult(DownloadResult downloadResult) {
        PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
        // Turned into a set, so any duplicate ids in the collected list are dropped.
        Set collectedIds = kotlin.collections.CollectionsKt.toSet(PaintingRepository.getCollectedResourceIds(this.type));
        boolean enabled = this.enabled;
        // Stays null when enabled is true, so the result then carries only the collected ids.
        LinkedHashMap map = null;
        if (!enabled) {
            TaskDao taskDao = PaintingDataBase.PROVIDER.getDatabase().taskInfoDao();
            // Throws NullPointerException at once if the DAO is null.
            taskDao.getClass();
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM task_info\n        ", 0);
            RoomDatabase roomDatabase = (RoomDatabase) taskDao.database;
            // Room rejects this blocking call if it runs inside a suspending transaction.
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            ArrayList<TaskInfo> tasks;
            try {
                Cursor cursor = DBUtil.query(roomDatabase, acquire, false);
                try {
                    // Column lookups throw if the table lacks a named column.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "daily_tag");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "is_module");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "is_ugc");
                    tasks = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Null id or list-key columns become null strings; the three int columns
                        // are read as they are.
                        tasks.add(new TaskInfo(cursor.getInt(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2)));
                    }
                    // Marked successful only after every row has been read; an exception skips
                    // this, so endTransaction rolls back.
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    // Closing the cursor and releasing the pooled query both happen even when
                    // reading fails.
                    cursor.close();
                    acquire.release();
                }
            } finally {
                // Always runs after the inner block, which closes the transaction it began.
                roomDatabase.endTransaction();
            }
            // LinkedHashMap keeps row order; if two rows share an id, the later row's list key
            // wins.
            map = new LinkedHashMap();
            for (TaskInfo taskInfoState : tasks) {
                map.put(taskInfoState.id, taskInfoState.taskListKey);
            }
        }
        // Reported through onSuccess on the caller's thread once the synchronous work is done.
        downloadResult.onSuccess(new CollectResult(collectedIds, map));
    }
}
