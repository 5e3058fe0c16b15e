/*
 * Empty abstract class that declares nothing and cannot be instantiated directly.
 */
package com.ixvonix.lib;

public abstract class PlaceholderBase {
}
