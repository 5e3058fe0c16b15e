/*
 * Holds one SourceEntry, set once in the constructor and final afterwards.
 */
package com.ixvonix.lib;

public final class SourceHolder {
    public final SourceEntry source;

    public SourceHolder(SourceEntry source) {
        this.source = source;
    }
}
