/*
 * Holds one eagerly created shared instance of a class with no instance fields.
 */
package com.ixvonix.lib;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
