/*
 * A shared one-argument function that takes a DataStore CorruptionException and returns a new,
 * empty MutablePreferences built on a fresh LinkedHashMap. None of the corrupt content is carried
 * over into the result.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

public final class PreferencesCorruptionHandler extends Lambda implements UnaryFunction {

    public static final PreferencesCorruptionHandler instance = new PreferencesCorruptionHandler(1);

    @Override
    public final Object invoke(Object obj) {
        CorruptionException it = (CorruptionException) obj;
        Intrinsics.t(it, "it");
        return new MutablePreferences(new java.util.LinkedHashMap(), true);
    }

    /**
     * Arity 1 matches the single parameter of invoke.
     */
    public PreferencesCorruptionHandler(int arity) {
        super(arity);
    }
}
