/*
 * Two file suffixes, each including its leading dot; toString returns the suffix, so JSON prints
 * as .json.
 */
package com.ixvonix.lib;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
