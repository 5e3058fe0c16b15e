/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package com.ixvonix.lib;

public interface Tagged3 {
}
