@file:JvmName("ViewDimensions")

package com.ixvonix.lib

/** This many dp in pixels on the current display. */
val Float.dp: Float
    get() = DeviceUtils.dpToPx(this)
