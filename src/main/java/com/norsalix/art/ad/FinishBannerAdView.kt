package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import com.ixvonix.lib.BannerAdView

/**
 * The banner of the finished-task screen; an AdMob native ad with media shows there at middle size.
 */
class FinishBannerAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BannerAdView(context, attrs, defStyleAttr)
