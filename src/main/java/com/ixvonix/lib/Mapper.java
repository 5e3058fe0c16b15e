package com.ixvonix.lib;

/**
 * An event that a listener set hands to each of its registered listeners in turn.
 */
public interface Mapper {
    void invoke(Object listener);
}
