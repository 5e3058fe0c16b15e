/*
 * Abstract class with no members; extending it adds no fields or methods.
 */
package com.ixvonix.lib;

public abstract class AbstractMarker2 {
}
