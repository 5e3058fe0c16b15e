/*
 * Describes a protobuf message by its default instance, its syntax and whether it uses message-set
 * wire format.
 */
package com.ixvonix.lib;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public interface ProtoMessageInfo {
    MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
