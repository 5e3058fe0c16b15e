// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): events and user
// properties are kept in memory, where tests can read them, instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics instance;

    public final zzdy a = new zzdy();
    private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> userProperties = Collections.synchronizedMap(new HashMap<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** logEvent under the short name the code calls, parameters first. */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    public void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }

    /** setUserProperty under the short name the code calls. */
    public void b(String name, String value) {
        setUserProperty(name, value);
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(a.zze());
    }

    /** The events logged so far, oldest first. */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The user properties set so far. */
    public Map<String, String> getUserProperties() {
        synchronized (userProperties) {
            return new HashMap<>(userProperties);
        }
    }
}
