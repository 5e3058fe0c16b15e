package com.ixvonix.lib;

/**
 * Marker type that {@link Listener} builds on; its implementors share no members through it.
 */
public interface ListenerBase {
}
