/*
 * An empty marker interface. Implementing it only tags a type.
 */
package com.ixvonix.lib;

public interface Marker18 {
}
