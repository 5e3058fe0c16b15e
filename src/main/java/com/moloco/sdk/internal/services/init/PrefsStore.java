/*
 * Holds a SharedPreferences instance and a coroutine context together; ClearPrefsCoroutine reads
 * the prefs field to wipe all entries.
 */
package com.moloco.sdk.internal.services.init;

import android.content.SharedPreferences;

import kotlin.coroutines.CoroutineContext;
import com.ixvonix.lib.Intrinsics;

public final class PrefsStore implements InitMarker {
    public final SharedPreferences prefs;
    public final CoroutineContext ioDispatcher;

    public PrefsStore(SharedPreferences sharedPreferences, CoroutineContext cacheEvictor) {
        com.moloco.sdk.acm.f eventTracker = com.moloco.sdk.acm.f.a;
        // Only the context goes through a not-null check; the SharedPreferences argument is stored
        // as given.
        Intrinsics.checkNotNullParameter(cacheEvictor, "ioDispatcherContext");
        this.prefs = sharedPreferences;
        this.ioDispatcher = cacheEvictor;
    }
}
