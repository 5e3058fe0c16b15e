/*
 * Caches one value per class: kind 0 builds an exception constructor, and any other kind builds a
 * ConcurrentRegistry.
 */
package com.ixvonix.lib

class TypeValueFactory(private val kind: Int) : ClassValue<Any>() {
    override fun computeValue(type: Class<*>): Any = when (kind) {
        0 -> ExceptionUtils.createConstructor(type as Class<out Throwable>)
        else -> ConcurrentRegistry()
    }
}
