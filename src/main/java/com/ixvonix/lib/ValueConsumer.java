/*
 * Declares a callback with two methods, accept and invoke. Each takes one value and returns
 * nothing.
 */
package com.ixvonix.lib;

public interface ValueConsumer {
    void accept(Object obj);

    void invoke(Object value);
}
