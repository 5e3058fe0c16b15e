/*
 * Protobuf-lite builder for TaskProto. Each mutator calls copyOnWrite before setting or clearing
 * the value field, so a message already built from this builder is left unchanged.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaskMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TaskMessageBuilder() {
        super(TaskProto.getDefaultInstance());
    }

    public final void clearValue() {
        copyOnWrite();
        TaskProto.clearValue((TaskProto) this.instance);
    }

    public final void setValue(String str) {
        copyOnWrite();
        TaskProto.setValue((TaskProto) this.instance, str);
    }
}
