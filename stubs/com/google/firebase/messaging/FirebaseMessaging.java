// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging, with the
// members the developer menu's "copy FCM id" reads: the shared store (l), the instance-id provider
// (b, none here) and the task executor (g). There is no messaging service here.
package com.google.firebase.messaging;

import com.ixvonix.lib.FirebaseApp;
import com.ixvonix.lib.InstanceIdProvider;
import com.ixvonix.lib.MessagingStore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    public static MessagingStore l;
    private static FirebaseMessaging instance;

    public InstanceIdProvider b;
    public final Executor g = Executors.newSingleThreadExecutor();

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
