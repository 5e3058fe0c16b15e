package com.ixvonix.lib

import android.view.View
import kotlin.jvm.internal.Ref

/** The frame step shared by the card award and double-hints animations. */
object RewardAnimationFrames {

    /**
     * Places [view] between the small icon [anchor] (progress 0) and its own place (progress 1).
     * The scale and offset to the anchor are measured once, on the first frame, into the holders.
     */
    fun apply(view: View, anchor: View, progress: Float, scaleX: Ref.FloatRef, scaleY: Ref.FloatRef,
              translationX: Ref.FloatRef, translationY: Ref.FloatRef) {
        if (scaleX.element == 0.0f && view.width > 0 && view.height > 0) {
            val viewPos = IntArray(2)
            val anchorPos = IntArray(2)
            view.getLocationOnScreen(viewPos)
            anchor.getLocationOnScreen(anchorPos)
            scaleX.element = anchor.width.toFloat() / view.width
            scaleY.element = anchor.height.toFloat() / view.height
            translationX.element = anchorPos[0] + anchor.width / 2.0f - (viewPos[0] - view.translationX + view.width / 2.0f)
            translationY.element = anchorPos[1] + anchor.height / 2.0f - (viewPos[1] - view.translationY + view.height / 2.0f)
        }
        val rest = 1.0f - progress
        view.scaleX = progress + scaleX.element * rest
        view.scaleY = progress + scaleY.element * rest
        view.translationX = translationX.element * rest
        view.translationY = translationY.element * rest
        view.alpha = progress
    }
}
