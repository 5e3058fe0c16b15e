/*
 * Empty interface with no methods; it adds only a type.
 */
package com.ixvonix.lib;

public interface MarkerInterfaceA {
}
