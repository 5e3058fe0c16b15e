package com.ixvonix.lib

/** The badge quest test group of the last Remote Config fetch. */
object TraceLog {
    @JvmField
    var badgeQuestConfig: String = ""
}
