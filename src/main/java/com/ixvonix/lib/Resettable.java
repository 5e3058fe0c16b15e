package com.ixvonix.lib;

/**
 * Something whose state can be cleared back to its start.
 */
public interface Resettable {
    void reset();
}
