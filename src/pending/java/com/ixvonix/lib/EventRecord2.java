/*
 * Value object holding an event payload, its load priority and optional product data, with equals
 * and hashCode over all three.
 */
package com.ixvonix.lib;

public final class EventRecord2 {
    public final Object payload;
    public final ProductData productData;
    public final LoadPriority priority;

    public EventRecord2(Object obj, LoadPriority loadPriority, ProductData productData) {
        // Only the payload is checked; a null payload throws NullPointerException before any field
        // is assigned.
        if (obj != null) {
            this.payload = obj;
            this.priority = loadPriority;
            this.productData = productData;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord2) {
            EventRecord2 eventRecord2 = (EventRecord2) obj;
            if (this.payload.equals(eventRecord2.payload) && this.priority.equals(eventRecord2.priority)) {
                ProductData productData1 = this.productData;
                ProductData productData2 = eventRecord2.productData;
                // productData matches when both are null or when equals says so; one null and one
                // non-null falls through to false.
                if (productData1 == null) {
                    if (productData2 == null) {
                        z = true;
                        return true & z;
                    }
                } else {
                    z = productData1.equals(productData2);
                    return true & z;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003;
        // the payload hash is first XORed with a fixed constant, and a null productData
        // contributes 0.
        int hashCode = (((this.payload.hashCode() ^ 0xd5009d89) * 1000003) ^ this.priority.hashCode()) * 1000003;
        ProductData productData1 = this.productData;
        return (hashCode ^ (productData1 == null ? 0 : productData1.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext are always printed as null, since this class has no such fields.
        return "Event{code=" + ((Object) null) + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + ((Object) null) + "}";
    }
}
