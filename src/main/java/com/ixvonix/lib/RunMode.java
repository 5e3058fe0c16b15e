/*
 * Two run modes, MANUAL and INFERENCE, with ordinals in declaration order.
 */
package com.ixvonix.lib;

public enum RunMode {
    MANUAL,
    INFERENCE,
}
