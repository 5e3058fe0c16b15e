/*
 * Adds no members; any type implementing it is also a BaseMarker.
 */
package com.ixvonix.lib;

public interface ExtendedMarker extends BaseMarker {
}
