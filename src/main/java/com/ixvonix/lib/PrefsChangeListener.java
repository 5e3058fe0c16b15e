/*
 * Forwards each shared preference change, with the preferences object and changed key, to
 * PreferenceStore.removeCachedValue.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferenceStore.removeCachedValue(sharedPreferences, str);
    }
}
