package com.ixvonix.lib

import android.content.Context
import android.content.res.Configuration

object ScreenUtils {
    /** Whether the screen is currently in landscape orientation. */
    @JvmStatic
    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
