package com.norsalix.art.activity

import androidx.recyclerview.widget.LinearLayoutManager

class PaintingTaskActivitySetupViews8(val activity: PaintingTaskActivity) : LinearLayoutManager(1) {
    // Returns false while the banner view is visible
    override fun e(): Boolean {
        return !(activity.bannerView?.visibility == 0)
    }

    /**
     * Same visibility rule as e(): returns false while the banner view is visible, true if it is
     * hidden or missing.
     */
    override fun f(): Boolean {
        return !(activity.bannerView?.visibility == 0)
    }
}
