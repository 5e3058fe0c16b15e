package com.ixvonix.lib

/** One level of the playing-time task: reached after time minutes spent in the gallery. */
class PlayingTimeLevel(val time: Int)

/** The playing-time task's levels, in rising order of minutes. */
object PlayingTimeTasks {
    @JvmField
    val levels: List<PlayingTimeLevel> = listOf(
        PlayingTimeLevel(10),
        PlayingTimeLevel(30),
        PlayingTimeLevel(60),
        PlayingTimeLevel(120)
    )
}
