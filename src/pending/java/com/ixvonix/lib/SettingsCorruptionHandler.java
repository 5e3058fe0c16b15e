/*
 * Recovers from a corrupted settings DataStore by logging a warning that names the current process
 * and returning a fresh MutablePreferences.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SettingsCorruptionHandler extends Lambda implements UnaryFunction {
    /**
     * One shared, stateless instance with arity 1, matching the single CorruptionException
     * argument.
     */
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

    @Override
    public final Object invoke(Object obj) {
        CorruptionException corruptionException = (CorruptionException) obj;
        NullChecks.checkNotNullParameter(corruptionException, "ex");
        Log.w("SessionsSettings", "CorruptionException in settings DataStore in " + ProcessInfoProvider.currentProcessName() + ".", corruptionException);
        // The new MutablePreferences is built with the flag true and returned in place of the
        // unreadable data.
        return new MutablePreferences(true);
    }

    public SettingsCorruptionHandler(int arity) {
        super(arity);
    }
}
