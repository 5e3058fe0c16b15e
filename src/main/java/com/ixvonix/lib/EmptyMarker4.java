/*
 * Declares no members, so a type can implement it only as a marker.
 */
package com.ixvonix.lib;

public interface EmptyMarker4 {}
