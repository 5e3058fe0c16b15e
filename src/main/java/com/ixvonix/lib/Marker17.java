/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.ixvonix.lib;

public interface Marker17 {
}
