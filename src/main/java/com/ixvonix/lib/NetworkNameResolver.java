package com.ixvonix.lib;

/**
 * Turns the "network" extra of a launch (the ad network a campaign came from) into the source name
 * that the default task list is preloaded for: trimmed, empty when none is given.
 */
public final class NetworkNameResolver {
    private NetworkNameResolver() {
    }

    public static String resolve(String network) {
        return network == null ? "" : network.trim();
    }
}
