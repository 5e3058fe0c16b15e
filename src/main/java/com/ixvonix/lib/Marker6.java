/*
 * Declares an empty annotation type with default retention and no target limit.
 */
package com.ixvonix.lib;

public @interface Marker6 {
}
