package com.ixvonix.lib;

/**
 * Marks an emitter that hands values and errors on to a downstream subscriber.
 */
public interface MarkerInterface43 {
}
