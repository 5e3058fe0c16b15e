package com.ixvonix.lib;

/**
 * Marker interface that only adds BaseMarker4's contract.
 */
public interface ExtendedMarker extends BaseMarker4 {
}
