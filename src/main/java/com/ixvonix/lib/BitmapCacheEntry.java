/*
 * Holds a bitmap, a map and an int value, each assigned once in the constructor and exposed as a
 * final field.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCacheEntry {
    public final Bitmap bitmap;
    public final Map map;
    public final int value;

    public BitmapCacheEntry(Bitmap bitmap, Map map, int value) {
        this.bitmap = bitmap;
        this.map = map;
        this.value = value;
    }
}
