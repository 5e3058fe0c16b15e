/*
 * A ClassValue that computes once per Class a SerializerHolder wrapping the serializer that the
 * factory's provider returns for the matching Kotlin class; later lookups reuse the cached holder.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class SerializerClassValue extends ClassValue {
    public final SerializerFactory factory;

    public SerializerClassValue(SerializerFactory factory) {
        super();
        this.factory = factory;
    }

    @Override
    public final Object computeValue(Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new SerializerHolder((KSerializer) this.factory.serializerProvider.invoke(JvmClassMapping.getKotlinClass(type)));
    }
}
