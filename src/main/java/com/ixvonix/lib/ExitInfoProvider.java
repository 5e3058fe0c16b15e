/*
 * Mostly setters that pass a fixed parameter key and a value to MediaParser.setParameter. Thin
 * wrappers also read from a MediaParser input, advance the parser, query recent process exit
 * records and turn off decor fitting on a window. Each method forwards straight to one platform
 * call, so its exceptions and return values are the platform's.
 */
package com.ixvonix.lib;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.view.Window;

import java.io.IOException;
import java.util.List;

public abstract class ExitInfoProvider {
    public static void setIgnoreAacStream(MediaParser mediaParser, Boolean bool) {
        // Each key string must match the platform's key exactly, and the two caption keys below
        // are spelled with a capital P in mediaParser.
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", bool);
    }

    public static void setIgnoreAvcStream(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", bool);
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bool);
    }

    public static void setInBandCryptoInfo(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", bool);
    }

    /**
     * Returns the number of bytes read into buffer starting at offset i, at most i2 bytes, or -1
     * at the end of input.
     */
    public static int readFromInput(MediaParser.InputReader inputReader, byte[] buffer, int i, int i2) throws IOException {
        return inputReader.read(buffer, i, i2);
    }

    /**
     * Returns -1 when the length of the input is unknown.
     */
    public static long getInputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    public static MediaParser.InputReader castInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }

    /**
     * A pid of 0 requests records for every process of the package, and 10 caps the result at ten
     * records, newest first.
     */
    public static List getHistoricalProcessExitReasons(ActivityManager activityManager, String str) {
        return activityManager.getHistoricalProcessExitReasons(str, 0, 10);
    }

    public static void setTsModeHls(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void advanceParser(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    public static void setEagerlyExposeTrackType(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", bool);
    }

    /**
     * The value is passed through unchanged, so the caller must supply the type MediaParser
     * expects for this key.
     */
    public static void setExposeCaptionFormats(MediaParser mediaParser, Object obj) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", obj);
    }

    /**
     * With false the window's content is laid out behind the system bars, so the app must apply
     * insets itself.
     */
    public static void disableDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setIgnoreTimestampOffset(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", bool);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", bool);
    }
}
