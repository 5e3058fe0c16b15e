/*
 * Empty abstract class that has no members or behaviour of its own.
 */
package com.ixvonix.lib;

public abstract class PlaceholderBase2 {
}
