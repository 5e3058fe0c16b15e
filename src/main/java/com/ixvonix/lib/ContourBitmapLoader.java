/*
 * Reads named entries out of per-task zip packs on disk and returns them as UTF-8 text or a
 * decoded bitmap wrapped in a DataResult. Both public readers resolve the task's pack path through
 * PaintingTask, then call readFileBytes, which checks a shared in-memory byte cache before opening
 * the pack. Entry bytes are copied fully into memory, cached under a key built from path and entry
 * name, and reused by later calls for the same pack and entry. Read failures are reported through
 * DescriptorHashUtil and come back as error results instead of being thrown.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class ContourBitmapLoader {
    /**
     * Shared by every caller in the process, so an entry read once can be served again until the
     * cache drops it.
     */
    public static final ByteArrayCache memoryCache;

    static {
        int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // The size passed is one eighth of the maximum heap in kilobytes; a 256 MB heap gives
        // 262144 / 8 = 32768.
        memoryCache = new ByteArrayCache(maxMemoryKb / 8);
    }

    /**
     * Returns the pack's "contourv" entry as text, with the same result codes as
     * readContourString.
     */
    public static final DataResult loadContour(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "taskId");
        return readContourString(PaintingTask.Companion.getContentCryptPath(context, str), "contourv");
    }

    /**
     * Returns the entry bytes, or null when the pack has no such entry; a missing or unreadable
     * pack reaches the caller as an IOException.
     */
    public static final byte[] readFileBytes(String str, String str2) throws IOException {
        String cacheKey = WindowUtils.join(str, "/", str2);
        ByteArrayCache cache = memoryCache;
        byte[] bArr = (byte[]) cache.get(cacheKey);
        // A cache hit skips the file system entirely, including the existence log below.
        if (bArr != null) {
            return bArr;
        }
        String str3 = new File(str).toString();
        Intrinsics.checkNotNullExpressionValue(str3, "File(fileName).toString()");
        boolean exists = new File(str3).exists();
        // Existence is only logged; a missing pack is not handled here and makes the ZipFile open
        // throw.
        com.facebook.appevents.i.c("xm4", WindowUtils.builderOf("inPath ", str3, " ", str2, " file=").append(exists).toString());
        // Packs are read as plain zip files (FeatureFlags.encryptedPack is off).
        InputStream stream = openPlainPackEntry(str3, str2);
        if (stream != null) {
            // The stream is a ByteArrayInputStream, so available() is the whole entry size and a
            // single read fills the array.
            int available = stream.available();
            byte[] data = new byte[available];
            stream.read(data);
            stream.close();
            com.facebook.appevents.i.c("xm4", "readData " + str + " " + str2 + " " + available);
            // Only successful reads are cached; a null result is not, so a later call tries the
            // pack again.
            cache.put(cacheKey, data);
            return data;
        }
        DescriptorHashUtil.reportException(new RuntimeException("Res.process returns null, inPath=" + str3 + " subPath=" + str2));
        return null;
    }

    /** The whole entry of a plain zip pack, or null when the pack has no such entry. */
    private static InputStream openPlainPackEntry(String packPath, String entryName) throws IOException {
        // The entry is copied into memory because try-with-resources closes the ZipFile, and with
        // it the entry stream, before the caller reads.
        try (ZipFile zipFile = new ZipFile(packPath)) {
            ZipEntry entry = zipFile.getEntry(entryName);
            if (entry == null) {
                return null;
            }
            try (InputStream entryStream = zipFile.getInputStream(entry)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int count;
                while ((count = entryStream.read(buffer)) != -1) {
                    bytes.write(buffer, 0, count);
                }
                return new ByteArrayInputStream(bytes.toByteArray());
            }
        }
    }

    public static final DataResult decodeContourBitmap(Context context, String str, BitmapFactory.Options options) {
        Throwable th;
        DataResult dataResult;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "taskId");
        Intrinsics.checkNotNullParameter(options, "option");
        // On low-end devices this switches the caller's own options object to RGB_565, which uses
        // half the bytes per pixel of ARGB_8888.
        if (PaintingApplication.isLowDevice) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        String contentCryptPath = PaintingTask.Companion.getContentCryptPath(context, str);
        try {
            // The bitmap always comes from the "finished" entry of the task's pack.
            byte[] readFileBytes = readFileBytes(contentCryptPath, "finished");
            if (readFileBytes != null) {
                return new DataResult(-1, null, BitmapFactory.decodeByteArray(readFileBytes, 0, readFileBytes.length, options), 2);
            }
            // A null read, meaning the entry is absent, gives a result with code 1 and no payload,
            // separate from the exception path.
            return new DataResult(1, null, null, 6);
        } catch (Exception e) {
            e.printStackTrace();
            th = new RuntimeException("readBitmapDataSync failed, fileName=" + contentCryptPath + " subPath=finished", e);
            DescriptorHashUtil.reportException(th);
            // Any exception, including a missing pack, is reported and turned into a code 2 result
            // that carries the exception message.
            dataResult = new DataResult(2, e.getMessage(), null, 4);
            return dataResult;
        }
    }

    public static final DataResult readContourString(String str, String str2) {
        Throwable th;
        DataResult dataResult;
        try {
            byte[] readFileBytes = readFileBytes(str, str2);
            if (readFileBytes != null) {
                // The bytes are decoded as UTF-8 with no check on size or format.
                return new DataResult(-1, null, new String(readFileBytes, kotlin.text.Charsets.UTF_8), 2);
            }
            return new DataResult(1, null, null, 6);
        } catch (Exception e) {
            e.printStackTrace();
            th = new RuntimeException("readStringDataSync failed, fileName=" + str + " subPath=" + str2, e);
            DescriptorHashUtil.reportException(th);
            dataResult = new DataResult(2, e.getMessage(), null, 4);
            return dataResult;
        }
    }
}
