/*
 * Marker interface that adds no members to ListenerBase.
 */
package com.ixvonix.lib;

public interface ExtendedListener extends ListenerBase {}
