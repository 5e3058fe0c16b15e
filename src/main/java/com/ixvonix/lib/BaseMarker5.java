/*
 * An abstract class with no members, usable only as a base type.
 */
package com.ixvonix.lib;

public abstract class BaseMarker5 {
}
