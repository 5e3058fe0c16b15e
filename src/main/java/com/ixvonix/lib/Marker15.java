/*
 * Empty marker interface with no methods; it only tags implementing types.
 */
package com.ixvonix.lib;

public interface Marker15 {
}
