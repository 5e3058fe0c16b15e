package com.ixvonix.lib;

/** Takes one value. */
public interface PairConsumer {
    void accept(Object value);
}
