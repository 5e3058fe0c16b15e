/*
 * Takes one snapshot of the stored preferences, lets applyPreferences edit a mutable copy, then
 * replaces the whole store with that copy.
 */
package com.ixvonix.lib

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.first

suspend fun PreferenceDataSource.migratePreferences() {
    val map = dataStore.data.first()
    val m = MutablePreferences(
        map.asMap().toMutableMap(),
        false
    )
    applyPreferences(m)
    dataStore.updateData { m.toPreferences() }
}
