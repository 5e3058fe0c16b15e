/*
 * A source of one value, returned untyped from getValue.
 */
package com.ixvonix.lib;

public interface ValueSupplier {
    Object getValue();
}
