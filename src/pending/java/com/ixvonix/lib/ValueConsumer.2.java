package com.ixvonix.lib;

/**
 * Single-method callback that takes one untyped value and returns nothing.
 */
public interface ValueConsumer {
    void invoke(Object value);
}
