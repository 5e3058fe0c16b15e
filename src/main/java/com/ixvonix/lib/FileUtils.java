package com.ixvonix.lib;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Answers whether a file exists, remembering each answer per path while cacheEnabled is set. Code
 * that writes or deletes a file drops that path from the cache, so the next check reads the disk.
 */
public final class FileUtils {
    public static boolean cacheEnabled = true;

    /** Path to last known existence; created on first use. */
    public static final Lazy<ConcurrentHashMap<String, Boolean>> existenceCache =
            LazyKt.lazy(ConcurrentHashMap::new);

    /** The same cache under the name some callers use. */
    public static final Lazy<ConcurrentHashMap<String, Boolean>> cache = existenceCache;

    private FileUtils() {
    }

    public static boolean exists(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        if (!cacheEnabled) {
            return new File(path).exists();
        }
        ConcurrentHashMap<String, Boolean> known = existenceCache.getValue();
        Boolean cached = known.get(path);
        if (cached != null) {
            return cached;
        }
        boolean exists = new File(path).exists();
        known.put(path, exists);
        return exists;
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    public static boolean isValidFile(String path) {
        return exists(path);
    }
}
