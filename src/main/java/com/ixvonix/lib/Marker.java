/*
 * Empty interface with no methods, used only to tag implementing types.
 */
package com.ixvonix.lib;

public interface Marker {
}
