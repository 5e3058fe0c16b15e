/*
 * Declares an empty interface that gives its implementing types no methods.
 */
package com.ixvonix.lib;

public interface Marker5 {
}
