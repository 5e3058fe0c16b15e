/*
 * Declares an empty final class that implements Marker14 and adds no members.
 */
package com.ixvonix.lib;

public final class MarkerImpl implements Marker14 {
}
