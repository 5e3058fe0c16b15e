/*
 * Accepts a directory entry when its name begins with the stored prefix, ignoring the directory;
 * an empty prefix accepts every name.
 */
package com.ixvonix.lib;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.startsWith(this.prefix);
    }
}
