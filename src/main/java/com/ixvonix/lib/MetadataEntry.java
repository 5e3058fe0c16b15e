/*
 * Holds a name, version number, path and tag set in final fields; the constructor takes the name
 * first and the version second.
 */
package com.ixvonix.lib;

import java.util.Set;

public final class MetadataEntry {
    public final int version;
    public final String name;
    public final String path;
    public final Set tags;

    public MetadataEntry(String name, int version, String path, Set tags) {
        this.version = version;
        this.name = name;
        this.path = path;
        this.tags = tags;
    }
}
