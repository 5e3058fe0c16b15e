package com.ixvonix.lib

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views and state of the card-event award animation on the painting screen (show, rotate and
 * hide stages). [isInterrupted] is set when the animation is cut short.
 */
class CardAwardAnimator {
    lateinit var ivGift: AppCompatImageView
    lateinit var clContainer: ConstraintLayout
    lateinit var clCardAward: ConstraintLayout
    var bgLight: View? = null
    lateinit var ivBg: AppCompatImageView
    lateinit var cardEventCountTV: AppCompatTextView
    lateinit var cardEventCountTipTV: AppCompatTextView
    /** Called by the animation's end listener when the hide stage has finished. */
    var onFinishListener: Any? = null
    var isInterrupted = false
}
