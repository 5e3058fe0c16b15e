package com.ixvonix.lib

/**
 * Whether a replay video ends with the logo end card (the video_finish drawables); the finish
 * screen's video renderer asks before it picks the card.
 */
object VideoLogoConfig {
    // Every replay video carries the logo card.
    private const val SHOW_LOGO = true

    fun check(): Boolean = SHOW_LOGO
}
