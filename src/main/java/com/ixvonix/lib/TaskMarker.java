/*
 * Marker subtype that adds no members and only narrows the type.
 */
package com.ixvonix.lib;

public interface TaskMarker extends Marker {
}
