@file:JvmName("PreferenceFlows")

package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The value stored under [key] in the category's event store, now and again after each change;
 * [defaultValue] while there is none. Collecting stops listening when the collector is cancelled.
 */
fun observePreference(context: Context, category: EventsCategory, key: String, defaultValue: Any?): Flow<Any?> =
    callbackFlow {
        val prefs = EventDataStore.prefs(context, category)
        trySend(prefs.all[key] ?: defaultValue)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, changedKey ->
            if (changedKey == key) {
                trySend(changed.all[key] ?: defaultValue)
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
