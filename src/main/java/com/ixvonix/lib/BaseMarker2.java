/*
 * Declares an empty abstract type with no members, used only as a base.
 */
package com.ixvonix.lib;

public abstract class BaseMarker2 {
}
