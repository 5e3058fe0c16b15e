/*
 * Declares no members, so it serves only as a type marker.
 */
package com.ixvonix.lib;

public interface EmptyMarker2 {
    }
