/*
 * Keeps the drawable's frame playback in step with the shrink animation, starting with it and
 * stopping at its end, then hides the activity's bucket view; a null or non-frame drawable is
 * skipped.
 */
package com.ixvonix.lib

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import com.norsalix.art.activity.PaintingTaskActivity

/** The used-up paint bucket shrinks away; its frame animation runs meanwhile and the view goes. */
class BucketDisappearListener(
    private val kind: Int,
    private val activity: PaintingTaskActivity,
    private val drawable: Drawable?,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        (drawable as? AnimationDrawable)?.start()
    }

    override fun onAnimationEnd(animation: Animation) {
        (drawable as? AnimationDrawable)?.stop()
        activity.bucketView?.clearAnimation()
        // GONE rather than INVISIBLE, so the bucket stops taking space in the layout.
        activity.bucketView?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
