package com.ixvonix.lib;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Application-wide helpers: the application context, and the checksum of the installed app that
 * app events carry.
 */
public final class AppList {

    private AppList() {
    }

    /** The application context (null before the application stored it). */
    public static Context getContext() {
        return AppContext.get();
    }

    public static Context appContext() {
        return AppContext.get();
    }

    /**
     * The checksum the package manager reports for the installed package. This build does not ask
     * the package manager for it, so callers fall back to {@link #fileChecksum}.
     */
    public static String packageChecksum(Context context) {
        return null;
    }

    /** The MD5 of a file as 32 lowercase hex digits, or null when it cannot be read. */
    public static String fileChecksum(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md5.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder(32);
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
