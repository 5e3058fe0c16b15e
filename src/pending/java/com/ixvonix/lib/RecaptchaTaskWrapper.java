/*
 * Object with four untyped slots, siteKey, action, firebaseAuth and fallback, whose contents
 * depend on the constructor and on kind. As a task continuation (kind 3), it passes a successful
 * result through. For a failure that zzach.zzc accepts, it requests a reCAPTCHA token through a
 * config cache created lazily on the FirebaseAuth object, then chains the fallback continuation.
 * Other roles cache permission checks in the slots, build a ContextBoundService from four sources,
 * expose a layout root, or describe array sizes in toString. Each method casts the slots to fixed
 * types, so it must be paired with the constructor that filled them.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class RecaptchaTaskWrapper implements CompositeListener, Continuation, ViewBinding{

    /**
     * Created lazily by getInstance with kind 0, which gives fallback an empty ArrayDeque and
     * leaves the other slots null.
     */
    public static RecaptchaTaskWrapper instance;
    public final int kind;
    public Object siteKey;
    public Object action;
    public Object firebaseAuth;
    public Object fallback;

    public RecaptchaTaskWrapper(
            RecaptchaAction action,
            FirebaseAuth firebaseAuth,
            String siteKey,
            LimitBuilder fallbackTask) {
        this.kind = 3;
        this.action = action;
        this.firebaseAuth = firebaseAuth;
        this.siteKey = siteKey;
        this.fallback = fallbackTask;
    }

    /**
     * Synchronized, so concurrent first calls share a single instance.
     */
    public static synchronized RecaptchaTaskWrapper getInstance() {
        if (instance == null) {
            instance = new RecaptchaTaskWrapper(0);
        }

        return instance;
    }

    public final boolean hasAccessNetworkStatePermission(Context context) {
        // firebaseAuth caches the answer as a Boolean. Null means the permission has not been
        // checked yet; once the answer is stored, later calls reuse it.
        if ((Boolean)this.firebaseAuth == null) {
            this.firebaseAuth = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }

        // The debug message is written only when the permission is missing and logging at level 3,
        // Log.DEBUG, is enabled for the FirebaseMessaging tag.
        if (!(Boolean)this.firebaseAuth && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return (Boolean)this.firebaseAuth;
    }

    public final boolean hasWakeLockPermission(Context context) {
        // Same caching as for the network permission, using the action slot for the WAKE_LOCK
        // answer.
        if ((Boolean)this.action == null) {
            this.action = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }

        if (!(Boolean)this.action && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return (Boolean)this.action;
    }

    @Override
    public final Object get() {
        // Each slot holds an object whose get() supplies one value; the first three become the
        // service's constructor arguments.
        Context context = (Context)((ap3)this.siteKey).get();
        FallbackLimit fallbackLimit = (FallbackLimit) ((ap3)this.action).get();
        ServiceDependency dependency = (ServiceDependency) ((ap3) firebaseAuth).get();
        // resolved but not passed on
        EmptyInterfaceB unusedDependency = (EmptyInterfaceB) ((ap3) fallback).get();
        return new ContextBoundService(context, fallbackLimit, dependency);
    }

    @Override
    public final View getRoot() {
        // Valid only for instances whose siteKey holds the root ConstraintLayout; otherwise the
        // cast throws ClassCastException.
        return (ConstraintLayout)this.siteKey;
    }

    @Override
    public final Object then(Task task) {
        RecaptchaAction action = (RecaptchaAction)this.action;
        FirebaseAuth auth = (FirebaseAuth)this.firebaseAuth;
        String siteKey = (String)this.siteKey;
        Continuation fallbackTask = (Continuation)this.fallback;
        Task result;
        // A successful task's result is wrapped again unchanged, so the fallback never runs.
        if (task.isSuccessful()) {
            Object value = task.getResult();
            result = Tasks.forResult(value);
        } else {
            Exception e = Preconditions.checkNotNull(task.getException());
            // Only failures accepted by this check start the enterprise flow; any other exception
            // is logged and returned as a failed task.
            if (zzach.zzc(e)) {
                // Level 4 is Log.INFO.
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action " + action);
                }

                RecaptchaConfigCache cache;
                // auth.j is read and written under the FirebaseAuth object's monitor, so threads
                // share one cache.
                synchronized (auth) {
                    cache = auth.j;
                }
                // create the shared cache on first use
                if (cache == null) {
                    AuthAppHandle app = auth.a;
                    SizeLimit limit = new SizeLimit(20);
                    RecaptchaConfigCache newCache = new RecaptchaConfigCache(0);
                    newCache.entries = new HashMap<>();
                    newCache.app = app;
                    newCache.auth = auth;
                    newCache.limits = limit;
                    synchronized (auth) {
                        auth.j = newCache;
                    }
                }
                RecaptchaConfigCache currentCache;
                // Read again under the lock, so the cache used is whatever auth.j now holds,
                // including one stored just above.
                synchronized (auth) {
                    currentCache = auth.j;
                }
                Task tokenTask = currentCache.requestToken(siteKey, Boolean.FALSE, action);
                DiscoverDao nextStep = new DiscoverDao(siteKey, currentCache, action, fallbackTask, 3);
                // The token request runs first, then fallbackTask, then DiscoverDao with the same
                // site key, cache and action.
                result = tokenTask.continueWithTask(fallbackTask).continueWithTask(nextStep);
            } else {
                Log.e("RecaptchaCallWrapper", "Initial task failed for action " + action + "with exception - " + e.getMessage());
                result = Tasks.forException(e);
            }
        }

        return result;
    }

    @Override
    public String toString() {
        // Only kind 1 stores the four arrays this text describes; other kinds use the default
        // Object text.
        if (this.kind != 1)
            return super.toString();
        int PackIndex = ((int[]) this.siteKey).length;
        int dataIndex = ((long[]) this.action).length;
        int FolderStartFileIndex = ((int[]) this.firebaseAuth).length;
        // The message names, in order, the lengths of the siteKey, action, firebaseAuth and
        // fallback arrays.
        return CommonUtils.appendIntAndString(new StringBuilder
                ("StreamMap with indices of ").append(PackIndex).append(" folders, offsets of ").append(dataIndex).append(" packed streams, first files of ").append(FolderStartFileIndex).append(" folders and folder indices for "), ((int[]) this.fallback).length, " files");
    }

    /**
     * General constructor: slots are stored in order, and kind decides how the methods read them.
     */
    public RecaptchaTaskWrapper(Object object, Object object2, Object object3, Object object4, int i) {
        this.kind = i;
        this.siteKey = object;
        this.action = object2;
        this.firebaseAuth = object3;
        this.fallback = object4;
    }

    public RecaptchaTaskWrapper(ModuleLoader ch) {
        // siteKey holds the channel, action the default options' primary value, firebaseAuth the
        // options themselves, and fallback the channel's current state.
        kind = 6;
        e62.t(ch, "channel");
        siteKey = ch;
        ChannelOptions options = ModuleConfig.defaultOptions;
        action = options.primary;
        firebaseAuth = options;
        fallback = ch.getState().current;
    }

    public RecaptchaTaskWrapper(final RemoteConfigStore ch, final MultiTypeHolder b, final ScheduledExecutorService scheduledExecutorService) {
        this.kind = 4;
        // fallback starts as an empty set backed by a ConcurrentHashMap, so several threads can
        // share it.
        this.fallback = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.siteKey = ch;
        this.action = b;
        this.firebaseAuth = scheduledExecutorService;
    }

    public RecaptchaTaskWrapper(int i) {
        this.kind = i;
        // Kind 1 leaves all four slots null; every other kind gets an empty ArrayDeque in
        // fallback.
        if (i != 1) {
            this.siteKey = null;
            this.action = null;
            this.firebaseAuth = null;
            this.fallback = new ArrayDeque();
        }
    }

}
