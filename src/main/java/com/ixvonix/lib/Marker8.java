/*
 * Declares an empty interface that classes can implement as a marker type.
 */
package com.ixvonix.lib;

public interface Marker8 {}
