/*
 * Declares an empty marker interface with no members.
 */
package com.ixvonix.lib;

public interface OptionalMarker {
}
