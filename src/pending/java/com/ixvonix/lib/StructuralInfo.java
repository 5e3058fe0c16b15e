/*
 * Immutable description of a protobuf message's layout: its syntax, whether it uses the MessageSet
 * wire format, the checkInitialized ints, the e1 field entries and a required default instance.
 * The constructor stores the arrays as passed and the getters return those same arrays, so
 * changing one changes this object. newBuilder gives a StructuralMessageInfo$Builder for
 * assembling the parts.
 */
package com.ixvonix.lib;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;
import com.google.protobuf.StructuralMessageInfo$Builder;

public final class StructuralInfo implements ProtoMessageInfo {
    private final MessageLite defaultInstance;
    private final boolean messageSetWireFormat;
    
    private final int[] checkInitialized;
    
    private final com.google.protobuf.e1[] fields;
    
    private final ProtoSyntax syntax;
    
    public StructuralInfo(ProtoSyntax syntax, boolean messageSetWireFormat,
                                   int[] checkInitialized, com.google.protobuf.e1[] fields, Object defaultInstance) {
        this.syntax = syntax;
        this.messageSetWireFormat = messageSetWireFormat;
        this.checkInitialized = checkInitialized;
        this.fields = fields;

        // Internal.checkNotNull throws NullPointerException naming defaultInstance when it is
        // null, so construction fails at once; the cast then throws if the object isn't a
        // MessageLite. The other arguments are stored unchecked.
        this.defaultInstance = (MessageLite) Internal.checkNotNull(defaultInstance, "defaultInstance");
    }
    
    public static StructuralMessageInfo$Builder newBuilder() {
        return new StructuralMessageInfo$Builder();
    }
    
    /**
     * This overload passes numFields on to the builder.
     */
    public static StructuralMessageInfo$Builder newBuilder(int numFields) {
        return new StructuralMessageInfo$Builder(numFields);
    }
    
    public int[] getCheckInitialized() {
        return checkInitialized;
    }
    
    @Override
    public MessageLite getDefaultInstance() {
        return defaultInstance;
    }
    
    public com.google.protobuf.e1[] getFields() {
        return fields;
    }
    
    @Override
    public ProtoSyntax getSyntax() {
        return syntax;
    }
    
    @Override
    public boolean isMessageSetWireFormat() {
        return messageSetWireFormat;
    }
}
