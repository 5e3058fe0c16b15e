/*
 * Contract for decoding parts of an image: readDimensions gives a size for a URI and may throw on
 * package or I/O errors, decodeRegion turns a rectangle into a bitmap, isReady reports readiness
 * and recycle releases the decoder.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

public interface RegionDecoder {
    Bitmap decodeRegion(int i, Rect rect);

    boolean isReady();

    Point readDimensions(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;

    void recycle();
}
