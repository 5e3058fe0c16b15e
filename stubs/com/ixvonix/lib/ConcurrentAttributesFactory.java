// Stands in for ktor's Attributes(concurrent = true) factory lambda (the ktor client is not served).
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class ConcurrentAttributesFactory implements Function0<Object> {
    public static final ConcurrentAttributesFactory INSTANCE = new ConcurrentAttributesFactory();

    @Override
    public Object invoke() {
        return new AttributeMap();
    }
}
