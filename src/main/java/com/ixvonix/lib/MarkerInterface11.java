/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package com.ixvonix.lib;

public interface MarkerInterface11 {}
