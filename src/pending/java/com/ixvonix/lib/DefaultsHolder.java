/*
 * Exposes the shared AppLazyHolder instance as a constant to every implementing type.
 */
package com.ixvonix.lib;

public interface DefaultsHolder {
    AppLazyHolder DEFAULTS = AppLazyHolder.INSTANCE;
}
