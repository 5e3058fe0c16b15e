/*
 * An empty marker interface; implementing it adds no methods and no behavior.
 */
package com.ixvonix.lib;

public interface TaggedMarker {}
