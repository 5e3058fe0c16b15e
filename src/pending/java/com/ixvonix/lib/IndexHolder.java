/*
 * Immutable holder of one int index, typed as an IndexMarker.
 */
package com.ixvonix.lib;

public final class IndexHolder implements IndexMarker {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
