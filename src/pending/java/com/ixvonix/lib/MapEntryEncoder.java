package com.ixvonix.lib;

import java.io.IOException;
import java.util.Map;

/**
 * Encoder selected by {@link #type}: type 1 writes a {@link Map.Entry}'s key and value,
 * every other type has no encoder and fails.
 */
public final class MapEntryEncoder implements ObjectEncoder {

    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (type) {
            case 1: {
                // Only type 1 casts the value and context, so a non-entry value or a
                // non-ValueWriter2 context fails here with a ClassCastException.
                Map.Entry entry = (Map.Entry) value;
                ValueWriter2 valueWriter = (ValueWriter2) context;
                Object key = entry.getKey();
                // The key is written before the value, so readers must expect that order.
                valueWriter.writeObject(ProtobufDataEncoder.keyDescriptor, key);
                valueWriter.writeObject(ProtobufDataEncoder.valueDescriptor, entry.getValue());
                return;
            }
            default:
                // A null value raises a NullPointerException here, not this exception.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
