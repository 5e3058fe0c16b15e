/*
 * Holds one shared integer constant whose value is zero.
 */
package com.ixvonix.lib;

public interface IntConstants {
    int DEFAULT_VALUE = 0;
}
