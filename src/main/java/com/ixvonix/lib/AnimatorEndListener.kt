package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.view.View

/**
 * End of one of the painting screen's reward animations, picked by kind: 1 the princess event's
 * start button pulse ([StartButtonHolder]), 2 the card award's hide
 * stage ([CardAwardAnimator]), 4 the double-hints hide stage ([DoubleHintsAnimator]), 5 one run of
 * the gift icon's shake ([GiftShakeAnimator]).
 */
class AnimatorEndListener(private val target: Any, private val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> {
                // The start button's pulse (StartButtonHolder): a cancelled pulse would leave the
                // button part-scaled, so its end puts it back to full size.
                val holder = target as StartButtonHolder
                holder.vgStart?.let {
                    it.scaleX = 1.0f
                    it.scaleY = 1.0f
                }
            }
            2 -> {
                val award = target as CardAwardAnimator
                award.bgLight?.clearAnimation()
                award.clContainer.visibility = View.GONE
                // An interrupted sequence gives way to the double hints and does not show the card
                // award button.
                if (!award.isInterrupted) {
                    (award.onFinishListener as? ContainerListener)?.showCardAward()
                }
            }
            4 -> {
                val hints = target as DoubleHintsAnimator
                hints.bgLight?.clearAnimation()
                hints.clContainer.visibility = View.GONE
                hints.isShowing = false
                hints.clDoubleHints.visibility = View.VISIBLE
                (hints.onFinishListener as? Runnable)?.run()
            }
            5 -> {
                // The icon comes back upright; the next shake is started by the progress update
                // once stopRunnable has allowed it again.
                val shake = target as GiftShakeAnimator
                shake.ivGift.rotation = 0.0f
                (shake.handler as? Handler)?.postDelayed(shake.stopRunnable as Runnable, 1000L)
            }
            else -> throw IllegalStateException("AnimatorEndListener: unknown kind $kind")
        }
    }
}
