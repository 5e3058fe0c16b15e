/*
 * Marker interface that adds no members of its own to ListenerBase.
 */
package com.ixvonix.lib;

public interface CacheListener extends ListenerBase {
}
