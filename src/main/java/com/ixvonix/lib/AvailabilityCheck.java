/*
 * Declares one query through which an implementer reports whether it is available.
 */
package com.ixvonix.lib;

public interface AvailabilityCheck {
    boolean isAvailable();
}
