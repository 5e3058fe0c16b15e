package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import com.ixvonix.lib.BannerAdView

/**
 * The native banner of the exit dialog; it loads only while the remote exit switch is on.
 */
class ExitBannerAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BannerAdView(context, attrs, defStyleAttr)
