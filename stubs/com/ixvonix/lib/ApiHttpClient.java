// Stands in for ktor's HttpClient (the ktor client is not served): its attributes, its config and its engine.
package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiHttpClient {
    public final AttributeMap attributes = new AttributeMap();
    public final ClientConfig config = new ClientConfig();
    public final ClientEngineBase engine = new ClientEngineBase();

    public static final class ClientConfig {
        /** The configuration block of each plugin, keyed by the plugin's key. */
        public final Map<Object, Object> pluginConfigurations = new LinkedHashMap<>();
    }
}
