package com.ixvonix.lib;

/**
 * Process-wide holder of the view model that answers whether search is supported, so every
 * library screen shares one instance and one request.
 */
public final class DebugConfig {
    public static SearchSupportViewModel searchSupportViewModel;

    private DebugConfig() {
    }
}
