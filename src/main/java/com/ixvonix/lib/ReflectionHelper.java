package com.ixvonix.lib;

import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class; hands on to kotlin.jvm.internal.Reflection.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** Same as Kotlin's Reflection.getOrCreateKotlinClass. */
    public static <T> KClass<T> getKotlinClass(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Same as Kotlin's Reflection.getOrCreateKotlinClass. */
    public static <T> KClass<T> kotlinClass(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Same as Kotlin's Reflection.getOrCreateKotlinClass. */
    public static <T> KClass<T> kotlinClassOf(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
