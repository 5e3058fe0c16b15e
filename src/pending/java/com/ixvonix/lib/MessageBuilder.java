/*
 * Protobuf-lite builder for ProtoMessage, with setters for count, width and height.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public final void setCount(int v) {
        // copyOnWrite makes the builder's instance a private copy before each change. This keeps
        // the default instance and earlier built messages from being modified.
        copyOnWrite();
        final ProtoMessage instance = (ProtoMessage) this.instance;
        ProtoMessage.setCount(instance, v);
    }

    public final void setWidth(int v) {
        copyOnWrite();
        final ProtoMessage instance = (ProtoMessage) this.instance;
        ProtoMessage.setWidth(instance, v);
    }

    public final void setHeight(int v) {
        copyOnWrite();
        final ProtoMessage instance = (ProtoMessage) this.instance;
        ProtoMessage.setHeight(instance, v);
    }
}
