/*
 * Empty interface; implementing it adds no methods or contract.
 */
package com.ixvonix.lib;

public interface MarkerInterface10 {

}
