package com.ixvonix.lib

/** Initialisers of the gallery's shared lazy values: an empty list and an empty keyed map. */
object LazyDefaults {
    @JvmField
    val primary: () -> Any? = { ArrayList<Any?>() }

    @JvmField
    val secondary: () -> Any? = { LinkedHashMap<String, Any?>() }
}
