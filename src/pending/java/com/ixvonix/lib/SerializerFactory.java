/*
 * Two-argument Kotlin lambda that builds a KSerializer for a class and its list of type arguments,
 * using SerialModules.defaultModule. It first gets serializers for the type arguments, then asks
 * CrashLogger.parametrizedSerializerOrNull for one for the class. Kind 0 returns that result as
 * found, and any other kind passes a found serializer through SerializerExtensions.nullable. The
 * two shared instances cover both kinds, and invoke only casts its arguments and delegates to
 * createSerializer.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Lambda;

public final class SerializerFactory extends Lambda implements Function2
{
    public static final SerializerFactory NON_NULL_SERIALIZER;
    public static final SerializerFactory NULLABLE_SERIALIZER;
    public final int kind;
    
    static {
        NON_NULL_SERIALIZER = new SerializerFactory(0);
        NULLABLE_SERIALIZER = new SerializerFactory(1);
    }
    
    public SerializerFactory(final int kind) {
        // The 2 is the lambda's arity, matching the two arguments of Function2.
        super(2);
        this.kind = kind;
    }
    
    public final KSerializer createSerializer(final KClass kClass, final List list) {
        final SerialModule module = SerialModules.defaultModule;
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                // true is passed through to serializersForParameters, and checkNotNull makes a
                // null list fail at this point.
                final ArrayList serializers = CrashLogger.serializersForParameters(module, list, true);
                Intrinsics.checkNotNull(serializers);
                final KSerializer serializer = CrashLogger.parametrizedSerializerOrNull(kClass, list, serializers);
                // A missing serializer stays null, so callers can tell it wasn't found instead of
                // getting a wrapped value.
                if (serializer != null) {
                    return SerializerExtensions.nullable(serializer);
                }
                return null;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                final ArrayList serializers = CrashLogger.serializersForParameters(module, list, true);
                Intrinsics.checkNotNull(serializers);
                // Kind 0 returns the lookup result unwrapped, null included.
                return CrashLogger.parametrizedSerializerOrNull(kClass, list, serializers);
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches delegate the same way because createSerializer switches on kind itself,
        // and wrong argument types throw ClassCastException at the casts.
        switch (this.kind) {
            default: {
                return this.createSerializer((KClass)o, (List)o2);
            }
            case 0: {
                return this.createSerializer((KClass)o, (List)o2);
            }
        }
    }
}
