/*
 * Holds the DataStore preferences key under which the session id string is stored.
 */
package com.ixvonix.lib;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class SessionKeys {
    public static final Preferences.Key SESSION_ID = PreferencesKeys.stringKey("session_id");
}
