package com.ixvonix.lib;

import android.database.Cursor;
import android.util.Log;
import android.util.Pair;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.norsalix.art.database.entity.AchievementInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One class with three unrelated uses picked by constructor: a Task continuation fetching an
 * instance ID token, an error-reporting holder, and a Room achievement query.
 */
public final class AchievementDao implements Continuation {
    public Object database;
    public Object tag;
    public Object value;

    public AchievementDao(Object database, Object value, Object tag) {
        this.database = database;
        this.value = value;
        this.tag = tag;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.database;
        String senderId = (String) this.value;
        String scope = (String) this.tag;
        instanceId.getClass();
        String id;
        try {
            // Interrupted waits are rethrown unchecked, because a continuation cannot throw
            // checked exceptions.
            FirebaseInstanceId.j.d(instanceId.b.f());
            id = (String) FirebaseInstanceId.a(((IdSource) instanceId.f).getIdTask());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        StoredToken token = instanceId.g(senderId, scope);
        Task resultTask;
        // A stored token that passes the check is returned at once without a network fetch.
        if (!instanceId.i(token)) {
            resultTask = Tasks.forResult(new TokenResult(token.token));
        } else {
            PendingRequests requests = instanceId.e;
            TokenFetchTask fetchTask = new TokenFetchTask(instanceId, id, senderId, scope, token);
            // Concurrent requests for the same sender and scope share one task; the map is guarded
            // by the requests object.
            synchronized (requests) {
                Pair pair = new Pair<>(senderId, scope);
                resultTask = (Task) ((Map) requests.payload).get(pair);
                if (resultTask != null) {
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        String key = String.valueOf(pair);
                        // The builder capacity is the key length plus the 29 characters of the
                        // fixed prefix.
                        int length = key.length();
                        Log.d("FirebaseInstanceId",
                                new StringBuilder(length + 29).append("Joining ongoing request for: ").append(key)
                                .toString());
                    }
                } else {
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        String key = String.valueOf(pair);
                        int length = key.length();
                        Log.d("FirebaseInstanceId",
                                new StringBuilder(length + 24).append("Making new request for: ").append(key).toString());
                    }
                    Task newTask = fetchTask.start();
                    Executor executor = (Executor) requests.context;
                    PendingRequests completion = new PendingRequests();
                    completion.context = requests;
                    completion.payload = pair;
                    // The completion continuation runs on the requests' executor with the pair as
                    // payload, and the task stays in the map as the shared request.
                    resultTask = newTask.continueWithTask(executor, completion);
                    ((Map) requests.payload).put(pair, resultTask);
                }
            }
        }
        return resultTask;
    }

    public AchievementDao(com.moloco.sdk.internal.services.u timeProviderService,
            com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.d httpClient) {
        ParamChecks.checkNotNullParameter(timeProviderService, "timeProviderService");
        ParamChecks.checkNotNullParameter(httpClient, "httpClient");
        this.database = timeProviderService;
        this.value = httpClient;
        this.tag = "ErrorReportingApi";
    }

    /**
     * Loads every achievement row inside a transaction; a null data set column becomes a null
     * string.
     */
    public final ArrayList loadAchievements() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM achievement_info\n        ", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            Cursor query = DBUtil.query((RoomDatabase) this.database, acquire, false);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int dataSetIndex = CursorUtil.getColumnIndexOrThrow(query, "achieve_achieve_data_set");
                int levelIndex = CursorUtil.getColumnIndexOrThrow(query, "collect_level");
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new AchievementInfo(query.getInt(idIndex), query.isNull(dataSetIndex) ? null : query.getString(dataSetIndex), query.getInt(levelIndex)));
                }
                ((RoomDatabase) this.database).setTransactionSuccessful();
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

    public AchievementDao() {}
}
