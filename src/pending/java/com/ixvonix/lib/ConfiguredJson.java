package com.ixvonix.lib;

/**
 * Adds no behaviour of its own; all state and logic come from JsonFormat.
 */
public final class ConfiguredJson extends JsonFormat {

    public ConfiguredJson(SerializersModuleBase serializersModuleBase, AppHelper appHelper) {
        super(serializersModuleBase, appHelper);
    }
}
