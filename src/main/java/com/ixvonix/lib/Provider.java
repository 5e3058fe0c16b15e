/*
 * Declares one no-argument method that hands back an untyped object.
 */
package com.ixvonix.lib;

public interface Provider {
    Object get();
}
