/*
 * Contract for types that expose an integer through getNumber.
 */
package com.ixvonix.lib;

public interface Numbered {
    int getNumber();
}
