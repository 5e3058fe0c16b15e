/*
 * Single-method interface whose get takes no arguments and returns an Object.
 */
package com.ixvonix.lib;

public interface Supplier2 {
    Object get();
}
