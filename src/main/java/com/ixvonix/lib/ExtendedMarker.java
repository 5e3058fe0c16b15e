/*
 * Interface with no members of its own that extends Kotlin's KMappedMarker.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMarker extends KMappedMarker {
}
