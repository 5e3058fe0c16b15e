package com.ixvonix.lib;

/**
 * Marker interface.
 */
public interface AdMarkerInterface {}
