/*
 * Mutable builder over a protobuf-lite ConfigMessage, starting from its default instance. Every
 * setter calls copyOnWrite before changing the wrapped instance, so a message already returned by
 * build is not changed by later edits, while isEnabled reads the current instance without copying.
 * setDetails builds the given details builder at the time of the call, so later edits to that
 * builder do not reach this message.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/** Builder for {@link ConfigMessage}. */
public final class ConfigBuilder extends GeneratedMessageLite.Builder<ConfigMessage, ConfigBuilder> implements MessageLiteOrBuilder {
    /** Creates the builder with the default instance. */
    public ConfigBuilder() {
        super(ConfigMessage.defaultInstance());
    }

    public final boolean isEnabled() {
        return ((ConfigMessage)this.instance).isEnabled();
    }

    public final void putAllValues(Map values) {
        // Adds the entries to the existing values; keys already present take the new value.
        super.copyOnWrite();
        ConfigMessage.mutableValues((ConfigMessage)this.instance).putAll(values);
    }

    public final void setDetails(DetailsBuilder details) {
        super.copyOnWrite();
        ConfigMessage.setDetails((ConfigMessage)this.instance, (Details)details.build());
    }

    public final void setName(String name) {
        super.copyOnWrite();
        ConfigMessage.setName((ConfigMessage)this.instance, name);
    }

    public final void setType(ApplicationProcessState type) {
        super.copyOnWrite();
        ConfigMessage.setType((ConfigMessage)this.instance, type);
    }

    public final void setKey(String key) {
        super.copyOnWrite();
        ConfigMessage.setKey((ConfigMessage)this.instance, key);
    }
}
