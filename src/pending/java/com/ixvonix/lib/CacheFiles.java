/*
 * Mutable holder for a cache config and the related directories and files; each field stays null
 * until it is set.
 */
package com.ixvonix.lib;

import java.io.File;

public final class CacheFiles {
    public CacheConfig config;
    public File cacheDir;
    public File dbFile;
    public File filesDir;
    public File logFile;
    public File tempDir;
}
