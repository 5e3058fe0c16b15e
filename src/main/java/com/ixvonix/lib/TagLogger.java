/*
 * Writes debug and error messages to the Android log only while enabled is true, under a tag that
 * is swapped for a fixed one when too long.
 */
package com.ixvonix.lib;

import android.util.Log;

public final class TagLogger {

    public String tag;
    public boolean enabled;

    public final void debug(String message) {
        if (this.enabled) {
            Log.d(resolveTag(), message);
        }
    }

    public final void error(String message, Exception e2) {
        if (this.enabled) {
            Log.e(resolveTag(), message, e2);
        }
    }

    // Tags longer than 23 characters are replaced by a fixed tag.
    public final String resolveTag() {
        String tag = this.tag;
        return tag.length() > 23 ? "fetch2" : tag;
    }
}
