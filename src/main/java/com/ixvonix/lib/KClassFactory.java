package com.ixvonix.lib;

import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class; hands on to kotlin.jvm.internal.Reflection.
 */
public final class KClassFactory {
    private KClassFactory() {
    }

    /** Same as Kotlin's Reflection.getOrCreateKotlinClass. */
    public static <T> KClass<T> of(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Same as Kotlin's Reflection.getOrCreateKotlinClass. */
    public static <T> KClass<T> create(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
