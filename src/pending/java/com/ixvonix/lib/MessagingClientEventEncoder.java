/*
 * A singleton ObjectEncoder. Loading the class creates the field descriptor for
 * messagingClientEventExtension. encode checks the value and needs an output of type ValueWriter2.
 */
package com.ixvonix.lib;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object value, Object output) {
        StringFormatter.checkValue(value);
        ValueWriter2 writer = (ValueWriter2) output;
        throw null;
    }
}
