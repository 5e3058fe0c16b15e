/*
 * Holds one public static int that is not final, so callers can reassign it.
 */
package com.ixvonix.lib;

public abstract class FontIds {
    public static int roboto_medium_numbers = 2131296258;
}
