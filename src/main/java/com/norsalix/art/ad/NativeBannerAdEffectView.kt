package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixvonix.lib.NativeAdStyle

/**
 * Holds the content of a native banner ad drawn in the style the remote config chose; the
 * content layout of the style is inflated into it.
 */
class NativeBannerAdEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var effect: NativeAdStyle? = null

    /** Takes the new style; the view is laid out again when it differs from the previous one. */
    fun bindStyle(style: NativeAdStyle, previous: NativeAdStyle?) {
        effect = style
        if (style !== previous) {
            requestLayout()
        }
    }
}
