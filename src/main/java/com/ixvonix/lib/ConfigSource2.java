/*
 * Marker subtype of LegacyMarker that declares no members of its own.
 */
package com.ixvonix.lib;

public interface ConfigSource2 extends LegacyMarker {

}
