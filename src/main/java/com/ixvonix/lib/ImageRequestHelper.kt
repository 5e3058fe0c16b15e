package com.ixvonix.lib

import com.bumptech.glide.RequestBuilder
import com.norsalix.art.PaintingApplication

/** The app's default options for an image load: low-end devices skip the fade-in animation. */
object ImageRequestHelper {
    @JvmStatic
    fun <T> applyDefaults(builder: RequestBuilder<T>): RequestBuilder<T> {
        return if (PaintingApplication.isLowDevice) builder.dontAnimate() else builder
    }
}
