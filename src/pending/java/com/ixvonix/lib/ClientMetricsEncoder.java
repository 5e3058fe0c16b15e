/*
 * Singleton object encoder tied to a field named clientMetrics; its static block passes that name
 * to FieldDescriptor.b once, when the class loads.
 */
package com.ixvonix.lib;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.b("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        StringFormatter.throwIfNotNull(obj);
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
