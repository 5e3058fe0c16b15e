/*
 * Holds one shared DefaultConfig, created when the class is initialized.
 */
package com.ixvonix.lib;

public abstract class Defaults {
    public static final DefaultConfig instance = new DefaultConfig();
}
