/*
 * Exposes one ModuleInstance, created when the interface is initialized and shared by every user.
 */
package com.ixvonix.lib;

public interface ModuleConstants {

    public static final ModuleInstance SHARED_INSTANCE = new ModuleInstance();
}
