/*
 * Handles ValueAnimator updates by kind. Kind 0 forwards to a listener, kind 1 fades a drawable
 * set as a view's background, and any other kind drives a painting view's progress.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.view.ViewPropertyAnimatorUpdateListener

import com.norsalix.art.view.PaintingTaskView

/* synthetic Lambda */
class AnimatorUpdateDispatcher(val kind : Int, val target : Any?, val extra : Any?) : ValueAnimator.AnimatorUpdateListener
{

    // Builds the fade case; the view goes into extra and the drawable into target.
    constructor(view : View?, drawable : Drawable?) : this(
        1,
        drawable,
        view
    )

    override fun onAnimationUpdate(animator : ValueAnimator) {
        when (kind) {
            0 -> {
                (target as ViewPropertyAnimatorUpdateListener).a()
            }
            1 -> {
                val view=extra as View?
                val drawable=target as Drawable?
                view?.background=drawable?.apply {
                    // The animated value is scaled to an alpha, so 0.5 gives 127 because toInt
                    // truncates.
                    alpha=((animator.animatedValue as Float)*255).toInt()
                }
            }
            else -> {
                val view=target as PaintingTaskView
                val lastUpdateTime=extra as LongHolder
                view.animationProgress=animator.animatedValue as Float
                val now=System.currentTimeMillis()
                // LongHolder keeps the last redraw time across updates, so frames under 16 ms
                // apart set progress without invalidating.
                if (now-lastUpdateTime.value>= 16) {
                    view.invalidate()
                    lastUpdateTime.value=now
                }
            }
        }
    }
}
