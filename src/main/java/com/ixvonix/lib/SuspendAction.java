/*
 * Interface for two-argument actions whose invoke returns an Object; it extends LegacyMarker.
 */
package com.ixvonix.lib;

public interface SuspendAction extends LegacyMarker {
    Object invoke(Object first, Object second);
}
