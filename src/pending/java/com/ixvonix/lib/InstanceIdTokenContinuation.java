/*
 * Resolves a token for a sender id and scope as a Task continuation. It first obtains the instance
 * id. A stored token that needs no refresh is returned as a completed task. Otherwise concurrent
 * requests for the same sender and scope share one fetch task, held in a map that is guarded by
 * its lock. The second constructor instead keeps a time provider service and an HTTP client under
 * the tag ErrorReportingApi.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.util.Pair;


import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The roles that shared the name AchievementDao besides the achievement DAO: a Task continuation
 * fetching an instance ID token (Firebase instance-id code), and Moloco's error-reporting holder.
 * Their callers are renamed copies of those libraries and stay pending.
 */
public final class InstanceIdTokenContinuation implements Continuation {
    public Object database;
    public Object tag;
    public Object value;

    public InstanceIdTokenContinuation(Object database, Object value, Object tag) {
        this.database = database;
        this.value = value;
        this.tag = tag;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.database;
        String senderId = (String) this.value;
        String scope = (String) this.tag;
        // This call throws NullPointerException early if no instance is held.
        instanceId.getClass();
        String id;
        try {
            FirebaseInstanceId.j.d(instanceId.b.f());
            // The id is read from the id task after the call on the shared helper. An interrupted
            // wait is rethrown as IllegalStateException.
            id = (String) FirebaseInstanceId.a(((IdSource) instanceId.f).getIdTask());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        StoredToken token = instanceId.g(senderId, scope);
        Task resultTask;
        // When the stored token does not need refreshing, the result is a task already completed
        // with that token.
        if (!instanceId.i(token)) {
            resultTask = Tasks.forResult(new TokenResult(token.token));
        } else {
            PendingRequests requests = instanceId.e;
            TokenFetchTask fetchTask = new TokenFetchTask(instanceId, id, senderId, scope, token);
            // The lookup and the insert both happen under the map's lock, so two callers with the
            // same sender and scope cannot both start a fetch.
            synchronized (requests) {
                Pair pair = new Pair<>(senderId, scope);
                resultTask = (Task) ((Map) requests.payload).get(pair);
                if (resultTask != null) {
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        String key = String.valueOf(pair);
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
                    // A new fetch is started, and the continuation built below runs on the
                    // requests' executor. The resulting task is stored under the key so later
                    // callers join it.
                    Task newTask = fetchTask.start();
                    Executor executor = (Executor) requests.context;
                    // The continuation is another PendingRequests, whose context is the shared
                    // requests object and whose payload is this request's key.
                    PendingRequests completion = new PendingRequests();
                    completion.context = requests;
                    completion.payload = pair;
                    resultTask = newTask.continueWithTask(executor, completion);
                    ((Map) requests.payload).put(pair, resultTask);
                }
            }
        }
        return resultTask;
    }

    /**
     * Both services are required and checked for null before they are stored.
     */
    public InstanceIdTokenContinuation(com.moloco.sdk.internal.services.u timeProviderService,
            com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.d httpClient) {
        ParamChecks.checkNotNullParameter(timeProviderService, "timeProviderService");
        ParamChecks.checkNotNullParameter(httpClient, "httpClient");
        this.database = timeProviderService;
        this.value = httpClient;
        this.tag = "ErrorReportingApi";
    }
}
