/*
 * Supplies message metadata for protobuf lite classes through one shared instance: isSupported
 * accepts only GeneratedMessageLite subclasses, and messageInfoFor builds the info from that
 * class's default instance.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory implements ProtoMessageInfoProvider {
    /**
     * Created eagerly; with the private constructor, getInstance always returns this same object.
     */
    private static final ProtoMessageInfoFactory instance = new ProtoMessageInfoFactory();

    public static ProtoMessageInfoFactory getInstance() {
        return instance;
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public ProtoMessageInfo messageInfoFor(Class<?> cls) {
        // Unsupported classes fail with IllegalArgumentException naming the class; any exception
        // while fetching the default instance or building its info is wrapped in a
        // RuntimeException carrying the class name and the cause.
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            return (ProtoMessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    private ProtoMessageInfoFactory() {
    }
}
