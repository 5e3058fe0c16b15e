/*
 * Loads the signed-in user's recent discover records of list type 1 from the Room database and
 * feeds their task lists to the owning view model. invokeSuspend runs the query directly on the
 * coroutine's thread and maps each cursor row to a DiscoverPictureInfo. It then parses each row's
 * task_list_json with Gson and appends the parsed briefs to owner.recentBriefs. The row list
 * itself is the coroutine's result; create and invoke only build a fresh instance bound to the
 * same owner and start it.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.norsalix.art.database.entity.DiscoverPictureInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DiscoverPictureLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskViewModel owner;

    public DiscoverPictureLoader(PaintingTaskViewModel paintingTaskViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = paintingTaskViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new DiscoverPictureLoader(owner, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((DiscoverPictureLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resumption before any database work starts.
        ResultKt.throwOnFailure(result);
        DiscoverDao dao = PaintingDataBase.PROVIDER.getDatabase().getDiscoverDao();
        String userId = GoogleSignInHelper.getSignedInUserId();
        // With nobody signed in, the query binds an empty string, so only rows whose user_id is
        // empty can match.
        String userIdArg = userId == null ? "" : userId;
        // The cutoff is now minus 30 days: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, computed in
        // long arithmetic so it cannot overflow an int.
        String sinceDate = AnalyticsLogger.formatTime(System.currentTimeMillis() - (30L * 24 * 3600 * 1000), 2);
        // The date is bound as a string, so date > ? is a text comparison and both sides must use
        // the same formatted layout.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discover_picture_info WHERE user_id = ? AND date > ? AND task_list_type = 1", 2);
        query.bindString(1, userIdArg);
        query.bindString(2, sinceDate);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false);
        ArrayList<DiscoverPictureInfo> pictureList;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int taskListJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_json");
            int taskListTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_type");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            pictureList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // Nullable columns are checked first so that a SQL NULL maps explicitly to a Java
                // null.
                String rowUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String taskListJson = cursor.isNull(taskListJsonIndex) ? null : cursor.getString(taskListJsonIndex);
                int taskListType = cursor.getInt(taskListTypeIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                pictureList.add(new DiscoverPictureInfo(id, rowUserId, taskListJson, taskListType, date));
            }
        } finally {
            // The cursor is closed and the query released back to Room even when reading a row
            // throws.
            cursor.close();
            query.release();
        }
        Gson gson = new Gson();
        Type type = new DiscoverPictureListType().getType();
        for (DiscoverPictureInfo pictureInfo : pictureList) {
            // Gson returns null for a null taskListJson, and the check below skips that case.
            List taskList = (List) gson.fromJson(pictureInfo.taskListJson, type);
            if (taskList != null) {
                // Briefs are appended to whatever recentBriefs already holds; nothing is cleared
                // first.
                owner.recentBriefs.addAll((Collection) taskList);
            }
        }
        return pictureList;
    }
}
