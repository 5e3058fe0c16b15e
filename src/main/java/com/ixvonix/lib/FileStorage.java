package com.ixvonix.lib;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.io.File;

/**
 * The directory where downloaded model files are kept.
 */
public final class FileStorage {
    private FileStorage() {
    }

    /** The directory, created when missing; null when it cannot be created. */
    public static File getDirectory() {
        Context context = FacebookSdk.getApplicationContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "facebook_ml/");
        if (dir.exists() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }
}
