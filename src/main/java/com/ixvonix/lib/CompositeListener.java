/*
 * Marker type joining Provider with no members of its own.
 */
package com.ixvonix.lib;

public interface CompositeListener extends Provider {}
