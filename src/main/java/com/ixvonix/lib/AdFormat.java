/*
 * Enumerates the three ad formats the code can distinguish.
 */
package com.ixvonix.lib;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
