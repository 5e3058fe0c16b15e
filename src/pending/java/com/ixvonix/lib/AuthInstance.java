/*
 * FirebaseAuth subclass whose constructor forwards all seven arguments unchanged and in the same
 * order, and which adds no behaviour of its own.
 */
package com.ixvonix.lib;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AuthInstance extends FirebaseAuth {
    public AuthInstance(tf1 firebaseApp, Supplier2 supplier2, Supplier2 supplier22, Executor executor, Executor executor2, ScheduledExecutorService scheduledExecutorService, Executor executor3) {
        super(firebaseApp, supplier2, supplier22, executor, executor2, scheduledExecutorService, executor3);
    }
}
