package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Hands calls of the renamed coroutine, serialization and logger-binding code on to the
 * kotlinx.coroutines and kotlinx.serialization functions they stand for.
 */
public final class CrashLogger {
    /** Set once the logger binding has tried to create its class-context manager. */
    public static boolean managerInitialized;

    private CrashLogger() {
    }

    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }

    /** systemProp with Kotlin default arguments: mask bits 4 and 8 leave min (1) and max
     * (Integer.MAX_VALUE) at their defaults. */
    public static int intProperty(String name, int defaultValue, int minValue, int maxValue, int mask) {
        int min = (mask & 4) != 0 ? 1 : minValue;
        int max = (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue;
        return SystemPropsKt.systemProp(name, defaultValue, min, max);
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static ArrayList<KSerializer<Object>> serializersForParameters(SerializersModule module, List<? extends KType> types, boolean failOnMissingSerializer) {
        List<KSerializer<Object>> serializers = SerializersKt.serializersForParameters(module, types, failOnMissingSerializer);
        return serializers == null ? null : new ArrayList<>(serializers);
    }

    /** The serializer of a generic class; the first type argument names the element class. */
    public static KSerializer<?> parametrizedSerializerOrNull(KClass<Object> kClass, List<? extends KType> types, List<? extends KSerializer<Object>> serializers) {
        return SerializersKt.parametrizedSerializerOrNull(kClass, serializers, () -> types.get(0).getClassifier());
    }

    /** The logger binding's diagnostic line, printed as SLF4J prints it. */
    public static void report(String message) {
        System.err.println("SLF4J: " + message);
    }
}
