package com.ixvonix.lib;

/**
 * Empty marker interface; it declares no members.
 */
public interface Marker {
}
