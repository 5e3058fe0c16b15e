/*
 * Opens a named SharedPreferences file lazily and listens to it, so that each change drops the
 * matching entry from PreferenceStore's value cache. Reads go through getPrefs, which registers
 * the listener the first time the file opens. remove clears a key from both the named file and the
 * default preferences, dropping each cache entry at once and applying each edit on TaskExecutor.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;

public final class CachedPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences prefs;
    public String name;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferenceStore.removeCachedValue(sharedPreferences, str);
    }
    /**
     * Synchronized, so two threads cannot both open the file and register the listener twice. A
     * null result is stored as null, so the next call tries again.
     */
    public final synchronized SharedPreferences getPrefs() {
        if (this.prefs == null) {
            SharedPreferences prefs = PreferenceStore.getPrefs(this.name);
            this.prefs = prefs;
            if (prefs != null) {
                prefs.registerOnSharedPreferenceChangeListener(this);
            }
        }
        return this.prefs;
    }

    public final long getLong(String str) {
        SharedPreferences prefs = getPrefs();
        // 0 is passed as the default value for the lookup.
        return (Long) PreferenceStore.getValue(str, 0L, Long.class, prefs);
    }

    public final void remove(String str) {
        SharedPreferences.Editor editor;
        // Uses PreferenceStore.getPrefs directly rather than getPrefs, so removing a key does not
        // register the listener.
        SharedPreferences prefs = PreferenceStore.getPrefs(this.name);
        if (prefs != null && prefs.contains(str)) {
            editor = prefs.edit();
            editor.remove(str);
            PreferenceStore.removeCachedValue(prefs, str);
            TaskExecutor.execute(new EditorApplyTask(editor, 11));
        }
        prefs = PreferenceStore.getDefaultPrefs();
        if (prefs != null) {
            editor = prefs.edit();
            editor.remove(str);
            PreferenceStore.removeCachedValue(prefs, str);
            TaskExecutor.execute(new EditorApplyTask(editor, 11));
        }
    }
}
