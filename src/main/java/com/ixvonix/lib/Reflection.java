package com.ixvonix.lib;

import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class; hands on to kotlin.jvm.internal.Reflection.
 */
public final class Reflection {
    private Reflection() {
    }

    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Same as Kotlin's Reflection.getOrCreateKotlinClass. */
    public static <T> KClass<T> a(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
