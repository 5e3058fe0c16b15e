/*
 * Immutable wrapper that holds one constellations dialog, set once when constructed.
 */
package com.ixvonix.lib;

public final class ContentHolder2 {
    public final ConstellationsDialog content;

    public ContentHolder2(ConstellationsDialog constellationsDialog) {
        this.content = constellationsDialog;
    }
}
