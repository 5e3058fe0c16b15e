package com.ixvonix.lib

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsalix.art.view.DoubleHintsOpenGiftView

/**
 * Views and state of the double-hints reward animation on the painting screen (show, pulse and
 * hide stages). The views are looked up by the activity each time the animation starts.
 */
class DoubleHintsAnimator {
    lateinit var ivGift: AppCompatImageView
    lateinit var clContainer: ConstraintLayout
    lateinit var clDoubleHints: ConstraintLayout
    lateinit var openGiftView: DoubleHintsOpenGiftView
    var bgLight: View? = null
    var ivHintTips: AppCompatImageView? = null
    /** Called by the animation's end listener when the hide stage has finished. */
    var onFinishListener: Any? = null
    var hasReward = false
    var isShowing = false
}
