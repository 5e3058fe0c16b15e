/*
 * Abstract class with no members; it can only be used through subclasses.
 */
package com.ixvonix.lib;

public abstract class BaseMarker3 {
}
