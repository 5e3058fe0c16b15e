/*
 * Marker interface extending AppBarOffsetListener; it declares no members of its own.
 */
package com.ixvonix.lib;

public interface MediaSourceListener extends AppBarOffsetListener {
}
