/*
 * Three named modes; no values or behaviour are attached to the constants.
 */
package com.ixvonix.lib;

public enum ValueMode {
    DEFAULT, SIGNED, FIXED
}
