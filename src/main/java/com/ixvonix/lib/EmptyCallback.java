/*
 * Marker interface with no methods, usable as a callback type.
 */
package com.ixvonix.lib;

public interface EmptyCallback {}
