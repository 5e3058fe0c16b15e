/*
 * Snapshot of a builder's flags, size, names and entries; the array constructor sets flags and
 * size to 0. Both arrays are shared with their source, not copied.
 */
package com.ixvonix.lib;

public final class ConfigData {
    public final int flags;
    public final int size;
    public final String[] names;
    public final ChainNode[] entries;
    public ConfigData(ConfigBuilder builder) {
        this.flags = builder.flags;
        this.size = builder.size;
        this.names = builder.names;
        this.entries = builder.entries;
    }
    public ConfigData(String[] names, ChainNode[] entries) {
        this.flags = 0;
        this.size = 0;
        this.names = names;
        this.entries = entries;
    }
}
