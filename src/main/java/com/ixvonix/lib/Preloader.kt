package com.ixvonix.lib

/**
 * Builds a value once ahead of its first use (an animation, a format...), so the screen that
 * needs it later finds it ready.
 */
object Preloader {
    private val values = HashMap<Any, Any?>()

    @JvmStatic
    fun preload(factory: () -> Any?) {
        synchronized(values) {
            if (!values.containsKey(factory)) {
                values[factory] = factory.invoke()
            }
        }
    }
}
