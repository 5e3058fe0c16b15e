package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import com.ixvonix.lib.BannerAdView

/**
 * The banner of the painting screen; its entries are loaded all at once and its first request and show are logged.
 */
class PaintingTaskBannerAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BannerAdView(context, attrs, defStyleAttr)
