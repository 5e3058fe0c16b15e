package com.norsalix.art.view

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.norsalix.art.model.ScratchcardReward

/**
 * Ends a scratch: once the scratching GIF has played its single loop, the scratch area is no
 * longer animating and its listener hears which card slot was scratched.
 */
class AnimationCallback(
    private val scratchArea: ScratchcardScratchAreaView,
    private val reward: ScratchcardReward
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        scratchArea.animating = false
        scratchArea.listener?.onScratchAreaClicked(reward)
    }
}
