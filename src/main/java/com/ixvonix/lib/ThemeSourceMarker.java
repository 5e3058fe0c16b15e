/*
 * Declares ThemeSourceMarker, an interface with no methods or constants.
 */
package com.ixvonix.lib;

public interface ThemeSourceMarker {}
