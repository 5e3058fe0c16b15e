/*
 * Protobuf-lite builder for ConfigMessage that starts from the default instance. Each setter fills
 * one field by delegating to a static apply method on ConfigMessage.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigMessageBuilder() {
        super(ConfigMessage.defaultInstance());
    }

    public final void setSessionInfo(SessionInfo sessionInfo) {
        // copyOnWrite first makes instance a private mutable copy, so writes never reach the
        // shared default instance or a message already built; every setter below repeats this
        // step.
        this.copyOnWrite();
        ConfigMessage.applySessionInfo((ConfigMessage) this.instance, sessionInfo);
    }

    public final void setDeviceInfo(DeviceInfo deviceInfo) {
        this.copyOnWrite();
        ConfigMessage.applyDeviceInfo((ConfigMessage) this.instance, deviceInfo);
    }

    public final void setAppInfo(AppInfo appInfo) {
        this.copyOnWrite();
        ConfigMessage.applyAppInfo((ConfigMessage) this.instance, appInfo);
    }

    public final void setVersion(String version) {
        this.copyOnWrite();
        ConfigMessage.applyVersion((ConfigMessage) this.instance, version);
    }
}
