package com.ixvonix.lib

/**
 * Told when a banner's picture has been handed to its view: kind 1 for an animated (GIF) banner,
 * kind 2 for a still image. The carousel needs nothing more at that point, so it only answers.
 */
class BannerImageCallback(val item: BannerItem, val kind: Int) : UnaryFunction {

    override fun invoke(value: Any?): Any {
        return Unit
    }
}
