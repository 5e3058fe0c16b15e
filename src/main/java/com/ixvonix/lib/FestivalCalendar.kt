package com.ixvonix.lib

/** The festival screens' shared date: the server's date (year, month 1-12, day) once the server has answered. */
object FestivalCalendar {
    @JvmField
    var serverDate: Triple<Int, Int, Int>? = null
}
