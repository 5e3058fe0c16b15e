/*
 * Enumerates three conversion kinds: mobile app install, custom and other.
 */
package com.ixvonix.lib;

public enum ConversionType {
    MOBILE_APP_INSTALL, CUSTOM, OTHER
}
