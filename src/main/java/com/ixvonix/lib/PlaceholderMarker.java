package com.ixvonix.lib;

/**
 * Marker interface with no members. Implementing it adds no behavior.
 */
public interface PlaceholderMarker {}
