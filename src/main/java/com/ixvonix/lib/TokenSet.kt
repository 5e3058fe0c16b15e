package com.ixvonix.lib

import java.util.Collections

/** Task ids that the lists leave out for the rest of the session (e.g. a task the user removed). */
object TokenSet {
    @JvmField
    val excludedIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}
