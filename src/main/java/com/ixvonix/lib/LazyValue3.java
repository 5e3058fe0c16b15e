/*
 * Declares a holder that reports whether its value is initialized and hands that value out.
 */
package com.ixvonix.lib;

public interface LazyValue3 {
    boolean isInitialized();
    Object getValue();
}
