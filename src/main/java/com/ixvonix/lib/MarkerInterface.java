/*
 * Interface without members; implementing it adds no methods.
 */
package com.ixvonix.lib;

public interface MarkerInterface {
}
