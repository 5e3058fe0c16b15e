package com.ixvonix.lib;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.json.Json;

/**
 * Adds no behaviour of its own; all state and logic come from Json.
 */
public final class ConfiguredJson extends Json {

    public ConfiguredJson(SerializersModule serializersModuleBase, AppHelper appHelper) {
        super(serializersModuleBase, appHelper);
    }
}
