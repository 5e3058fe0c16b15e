/*
 * Final subclass of BaseMarker3 that adds no members.
 */
package com.ixvonix.lib;

public final class EmptyBaseSubclass extends BaseMarker3 {

}
