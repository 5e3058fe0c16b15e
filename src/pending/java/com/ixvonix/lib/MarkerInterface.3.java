package com.ixvonix.lib;

/**
 * Empty interface; implementing it adds no methods.
 */
public interface MarkerInterface {
}
