/*
 * Reads and writes SharedPreferences values with an in-memory cache in front of them. putValue
 * records each value in cache, a map from a SharedPreferences instance to its own key-to-value
 * map, then hands the editor to TaskRunner. getValue consults that cache before the stored
 * preferences, first for the given instance and then for the lazily created default one. saveList
 * writes straight to the default preferences and bypasses the cache, and observe delegates to
 * PreferenceFlows.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Util class for saving and retrieving configurations.
 */
public abstract class PreferenceStore {

  /**
   * Guarded by synchronizing on itself. The outer key is a SharedPreferences instance and the
   * inner map holds the values last passed to putValue for it.
   */
  public static final HashMap cache = new HashMap();

  /**
   * Registered on the default preferences at the moment getDefaultPrefs creates them.
   */
  public static final PrefsChangeListener changeListener = new PrefsChangeListener();

  /**
   * Stays null until getDefaultPrefs succeeds, which needs AppContext.get() to return a Context.
   */
  public static SharedPreferences defaultPrefs = null;

  /**
   * Picks the getter by the runtime type of defValue, so defValue decides how the stored value is
   * read. A null or unsupported defValue is returned without reading prefs. type.cast throws
   * ClassCastException on a mismatch, for example an Integer default with String.class.
   */
  public static Object castPrefValue(
      String key, Object defValue, Class type, SharedPreferences prefs) {
    Object value;
    if (defValue instanceof Boolean) {
      value = type.cast(prefs.getBoolean(key, (Boolean) defValue));
    } else if (defValue instanceof Integer) {
      value = type.cast(prefs.getInt(key, (Integer) defValue));
    } else if (defValue instanceof Long) {
      value = type.cast(prefs.getLong(key, (Long) defValue));
    } else if (defValue instanceof String) {
      value = type.cast(prefs.getString(key, (String) defValue));
    } else if (defValue instanceof Float) {
      value = type.cast(prefs.getFloat(key, (Float) defValue));
    } else if (defValue instanceof Set) {
      value = type.cast(prefs.getStringSet(key, (Set) defValue));
    } else {
      value = defValue;
    }
    return value;
  }

  /**
   * Returns null both when nothing is cached and when null was cached, so callers treat the two
   * cases alike and fall through to the preferences.
   */
  public static Object getCachedValue(String key, Class type, SharedPreferences prefs) {
    synchronized (cache) {
      Map prefsMap = ((Map) cache.get(prefs));
      if (prefsMap == null || !prefsMap.containsKey(key)) {
        return null;
      }
      return type.cast(prefsMap.get(key));
    }
  }

  /**
   * Synchronized on the class so that two first callers cannot both create and register. While
   * AppContext is unavailable it returns null, and the next call tries again.
   */
  public static synchronized SharedPreferences getDefaultPrefs() {
    if (defaultPrefs == null) {
      Context appContext = AppContext.get();
      if (appContext != null) {
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        if (defaultPrefs != null) {
          defaultPrefs.registerOnSharedPreferenceChangeListener(changeListener);
        }
      }
    }
    return defaultPrefs;
  }

  /**
   * A null or empty name selects the default preferences, and mode 0 is Context.MODE_PRIVATE.
   * Returns null when there is no Context.
   */
  public static SharedPreferences getPrefs(String prefsName) {
    if (TextUtils.isEmpty(prefsName)) {
      return getDefaultPrefs();
    }
    Context context = AppContext.get();
    return context != null ? context.getSharedPreferences(prefsName, 0) : null;
  }

  /**
   * Lookup order is: the cache for prefs, prefs itself, the cache for the default preferences, the
   * default preferences, then defValue. Example: a key absent from prefs and its cache, with the
   * default preferences holding 7 and defValue 5, returns 7. A null prefs skips straight to the
   * default steps.
   */
  public static Object getValue(String key, Object defValue, Class type, SharedPreferences prefs) {
    Object value = getCachedValue(key, type, prefs);
    if (value != null) {
      return value;
    }
    // Not cached, but present in the given preferences.
    if (prefs != null && prefs.contains(key)) {
      return castPrefValue(key, defValue, type, prefs);
    }

    prefs = getDefaultPrefs();
    value = getCachedValue(key, type, prefs);
    if (value != null) {
      return value;
    }
    if (prefs != null && prefs.contains(key)) {
      return castPrefValue(key, defValue, type, prefs);
    }
    return defValue;
  }

  /**
   * The cache is written before the editor is submitted, so getValue sees the new value at once. A
   * value of an unsupported type leaves the editor unchanged but is still cached and returned by
   * later getValue calls.
   */
  public static void putValue(String key, Object value, SharedPreferences prefs) {
    if (prefs == null) {
      return;
    }

    SharedPreferences.Editor editor = prefs.edit();
    if (value instanceof Boolean) {
      editor = editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      editor = editor.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      editor = editor.putLong(key, (Long) value);
    } else if (value instanceof String) {
      editor = editor.putString(key, (String) value);
    } else if (value instanceof Float) {
      editor = editor.putFloat(key, (Float) value);
    } else if (value instanceof Set) {
      editor = editor.putStringSet(key, (Set) value);
    }

    synchronized (cache) {
      Map prefsMap = ((Map) cache.get(prefs));
      if (prefsMap == null) {
        prefsMap = new HashMap();
        prefsMap.put(key, value);
        cache.put(prefs, prefsMap);
      } else {
        prefsMap.put(key, value);
      }
    }
    // Persisting happens in the submitted IndexedRunnable task, not in this method.
    TaskRunner.submit(new IndexedRunnable(editor, 11));
  }

  /**
   * Clears only the cached entry; the stored preference stays, so the next getValue reads it from
   * the preferences.
   */
  public static void removeCachedValue(SharedPreferences prefs, String key) {
    synchronized (cache) {
      if (cache.containsKey(prefs)) {
        Map map = ((Map) cache.get(prefs));
        map.remove(key);
      }
    }
  }

  /**
   * Saves the list under key in the default preferences as a string set of its items, replacing
   * the previous value.
   */
  public static void saveList(java.util.List list, String key) {
    // Returns silently when the default preferences are unavailable.
    SharedPreferences prefs = getDefaultPrefs();
    if (prefs == null) {
      return;
    }
    // Duplicate items collapse, so [1, 1, 2] stores {"1", "2"}, and null items become "null". An
    // entry that putValue cached for the same key still takes precedence in getValue.
    Set<String> values = new java.util.LinkedHashSet<>();
    for (Object item : list) {
      values.add(String.valueOf(item));
    }
    prefs.edit().putStringSet(key, values).apply();
  }

  /**
   * The value stored under key in the category's event store as a flow: the current value, then
   * each new one; defValue while there is none.
   */
  public static kotlinx.coroutines.flow.Flow observe(Context context, EventsCategory category, String key, Object defValue) {
    return PreferenceFlows.observePreference(context, category, key, defValue);
  }

  /** Writes the value under the key in the default preferences. */
  public static void put(Object value, String key) {
    // The arguments come in the order value, key, the reverse of putValue.
    putValue(key, value, getDefaultPrefs());
  }
}
