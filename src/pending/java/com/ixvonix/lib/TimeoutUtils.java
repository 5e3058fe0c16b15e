/*
 * Timeout helpers for an HTTP client: a logger made from the HttpTimeout plugin name, a
 * long-to-int timeout conversion, and configure, which fills a new timeout config and stores it in
 * the client's engine-capability map.
 */
package com.ixvonix.lib;

import java.util.Map;

public abstract class TimeoutUtils {
    public static final PluginLogger HttpTimeoutKey = pb2.c("io.ktor.client.plugins.HttpTimeout");

    // Long.MAX_VALUE (no timeout) maps to 0; other values are clamped to the int range.
    public static final int toIntClamped(long timeout) {
        // Examples: 30000 stays 30000, 5000000000 becomes Integer.MAX_VALUE, and Long.MAX_VALUE
        // becomes 0.
        return timeout == Long.MAX_VALUE ? 0 : timeout < -2147483648L ? Integer.MIN_VALUE : timeout > 2147483647L ? Integer.MAX_VALUE : (int) timeout;
    }

    public static final void configure(ClientHandle clientHandle, com.moloco.sdk.acm.http.i block) {
        TimeoutCapability capability = TimeoutFeature.CAPABILITY;
        TimeoutCapabilityConfig config = new TimeoutCapabilityConfig();
        // The block fills the config before it is stored. The first call creates the map, and
        // later calls replace the entry for the same capability.
        block.invoke(config);
        ((Map) clientHandle.attributes.computeIfAbsent(EngineCapabilities.KEY, CapabilityMapFactory.INSTANCE)).put(capability, config);
    }
}
