/*
 * Stateless singleton encoder that writes a request context's origin-associated product id under
 * the one field name originAssociatedProductId.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class OriginAssociatedProductEncoder implements ObjectEncoder {
    public static final OriginAssociatedProductEncoder INSTANCE = new OriginAssociatedProductEncoder();
    public static final FieldDescriptor originAssociatedProductIdKey = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object writerObject) throws IOException {
        RequestContext context = (RequestContext) value;
        ValueWriter2 writer = (ValueWriter2) writerObject;
        // The context must be a RequestContextValue, or this cast throws ClassCastException.
        Integer productId = ((RequestContextValue) context).originAssociatedProductId;
        writer.writeObject(OriginAssociatedProductEncoder.originAssociatedProductIdKey, productId);
    }
}
