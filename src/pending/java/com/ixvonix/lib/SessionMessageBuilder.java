/*
 * Protobuf-lite builder for SessionMessage. Getters and has-checks read straight from the
 * builder's current instance. Each setter first calls copyOnWrite, so the message being edited is
 * not one already handed out by build, and then stores the value through a static apply method on
 * SessionMessage.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionMessageBuilder extends GeneratedMessageLite.Builder implements SessionMessageOrBuilder {
    public SessionMessageBuilder() {
        // Starts from the default instance, so every field begins unset.
        super(SessionMessage.getDefaultInstance());
    }

    @Override
    public final Session getMetadata() {
        return ((SessionMessage) this.instance).getMetadata();
    }

    @Override
    public final Payload getParameters() {
        return ((SessionMessage) this.instance).getParameters();
    }

    @Override
    public final boolean hasRolloutId() {
        return ((SessionMessage) this.instance).hasRolloutId();
    }

    public final void setConfig(RolloutConfigBuilder rolloutConfigBuilder) {
        copyOnWrite();
        // The config builder is built at this point, so its value is taken as it stands at this
        // call.
        SessionMessage.applyConfig((SessionMessage) this.instance, (RolloutConfig) rolloutConfigBuilder.build());
    }

    @Override
    public final boolean hasVariantId() {
        return ((SessionMessage) this.instance).hasVariantId();
    }

    @Override
    public final boolean hasTemplateVersion() {
        return ((SessionMessage) this.instance).hasTemplateVersion();
    }

    @Override
    public final EventTimestamp getVariantDetails() {
        return ((SessionMessage) this.instance).getVariantDetails();
    }

    public final void setPayload(Payload payload) {
        copyOnWrite();
        SessionMessage.applyPayload((SessionMessage) this.instance, payload);
    }

    public final void setSession(Session session) {
        copyOnWrite();
        SessionMessage.applySession((SessionMessage) this.instance, session);
    }

    public final void setTimestamp(EventTimestamp timestamp) {
        copyOnWrite();
        SessionMessage.applyTimestamp((SessionMessage) this.instance, timestamp);
    }
}
