/*
 * Converts a BitmapSource into an Android Bitmap through a single method.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap toBitmap(BitmapSource source);
}
