/*
 * Collects serializer and configurer entries keyed by each item's key, in insertion order, along
 * with encoding options. lenient is copied from DevelopmentFlags.isDevelopment when the builder is
 * created.
 */
package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SerializerRegistryBuilder {
    public boolean prettyPrint;
    public final LinkedHashMap serializers = new LinkedHashMap();
    public final LinkedHashMap configurers = new LinkedHashMap();
    public final LinkedHashMap contextualSerializers = new LinkedHashMap();
    public final NamingMode mode = NamingMode.DEFAULT;
    public boolean encodeDefaults = true;
    public boolean explicitNulls = true;
    public final boolean lenient = DevelopmentFlags.isDevelopment;

    public final void addConfigurer(KeyedItem kSerializer, UnaryFunction configure) {
        Intrinsics.checkNotNullParameter(configure, "configure");
        LinkedHashMap linkedHashMap = this.configurers;
        UnaryFunction previous = (UnaryFunction) linkedHashMap.get(kSerializer.getKey());
        // A second configurer for the same key is chained with the previous one, which is null for
        // the first, instead of replacing it.
        linkedHashMap.put(kSerializer.getKey(), new DispatchingLambda(15, previous, configure));
        Map serializerMap = this.serializers;
        // A default serializer entry is added only when the key has none, so existing entries are
        // never overwritten.
        if (!serializerMap.containsKey(kSerializer.getKey())) {
            serializerMap.put(kSerializer.getKey(), new UiCallbackHandler(kSerializer, 28));
        }
    }
}
