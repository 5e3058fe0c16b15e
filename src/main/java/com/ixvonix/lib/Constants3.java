/*
 * Holds one int constant, VALUE, set to 0 when the class is initialized.
 */
package com.ixvonix.lib;

public abstract class Constants3 {
    public static final int VALUE;

    static {
        VALUE = 0;
        Constants3.class.getClassLoader();
    }
}
