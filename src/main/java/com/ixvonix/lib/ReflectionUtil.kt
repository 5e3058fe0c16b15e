package com.ixvonix.lib

import java.lang.reflect.Method

/**
 * Reflection lookups used for the billing library: each hands on to the crash-shielded helpers
 * of [FileCacheUtils], so a missing class or method gives null.
 */
object ReflectionUtil {

    fun findClass(className: String): Class<*>? = FileCacheUtils.loadClass(className)

    fun findMethod(c: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? =
        FileCacheUtils.getMethodSafe(c, name, *parameterTypes)

    fun invokeMethod(method: Method, c: Class<*>, o: Any?, vararg args: Any?): Any? =
        FileCacheUtils.invokeMethodSafe(method, c, o, *args)
}
