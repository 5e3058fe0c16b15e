/*
 * Empty marker interface; DescriptorIterator implements it alongside a remove() that always
 * throws.
 */
package com.ixvonix.lib;

public interface ReadOnlyMarker {
}
