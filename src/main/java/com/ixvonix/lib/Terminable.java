/*
 * Contract for something that reports whether it is active and can be shut down.
 */
package com.ixvonix.lib;

public interface Terminable {

    boolean isActive();

    void shutdown();
}
