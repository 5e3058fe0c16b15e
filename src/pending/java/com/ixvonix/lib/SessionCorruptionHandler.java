/*
 * Shared one-argument function for DataStore corruption: it logs a warning that names the current
 * process, then returns a new MutablePreferences as the replacement data.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SessionCorruptionHandler extends Lambda implements UnaryFunction {
    /**
     * Built with arity 1, matching the single argument invoke takes.
     */
    public static final SessionCorruptionHandler INSTANCE = new SessionCorruptionHandler(1);

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for any argument that is not a CorruptionException.
        CorruptionException corruptionException = (CorruptionException) obj;
        e62.t(corruptionException, "ex");
        Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + ProcessInfoProvider.currentProcessName() + '.', corruptionException);
        return new MutablePreferences(true);
    }

    public SessionCorruptionHandler(int arity) {
        super(arity);
    }
}
