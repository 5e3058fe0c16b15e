/*
 * Moves a meteor icon along a quadratic Bezier curve on each animator frame, with t taken from the
 * animated value. It turns the icon to match the curve's tangent and scales it in at the start.
 * Downward meteors also scale out at the end.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.ImageView

import com.norsalix.art.view.MeteorView
import kotlin.math.atan2

class MeteorAnimationListener(
    val meteor: Meteor,
    val icon: ImageView,
    val meteorView: MeteorView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t: Float = animation.animatedValue as Float
        val p1: PointF = PointF(meteor.getControlPoint())
        val p0 = meteor.start
        val p2 = meteor.end
        // This is the Bezier point; at t = 0.5 it is 0.25·p0 + 0.5·p1 + 0.25·p2.
        val x: Float =
            (1 - t) * (1 - t) * p0.x + 2 * t * (1 - t) * p1.x + t * t * p2.x
        val y: Float =
            (1 - t) * (1 - t) * p0.y + 2 * t * (1 - t) * p1.y + t * t * p2.y
        val xy = PointF(x, y)
        icon?.let {
            // The icon is shifted left by half the target width and up by a twentieth of the
            // scaled height.
            it.translationX = xy.x - meteorView.targetWidth / 2F
            it.translationY = xy.y - meteorView.scaledHeight / 20F
        }
        val control = meteor.getControlPoint()
        // This is the derivative of the curve at t, which gives the direction of travel.
        val xt: Float =
            2 * (1 - t) * (control.x - p0.x) + 2 * t * (p2.x - control.x)
        val yt: Float =
            2 * (1 - t) * (control.y - p0.y) + 2 * t * (p2.y - control.y)
        var r = 90f
        // For a vertical tangent, the angle is 90 when moving in +y and 270 otherwise.
        if (xt == 0F) {
            if (yt <= 0F) {
                r += 180f
            }
        } else {
            // atan2 returns angles in (-180, 180], so negative results are shifted into [0, 360).
            r = Math.toDegrees(atan2(yt, xt).toDouble()).toFloat()
            if (r < 0) {
                r += 360f
            }
        }
        icon?.rotation = r + 90
        var scale = 1f
        if (meteor.isDown) {
            // At the edges the scale ramps linearly; for example, t = 0.025 gives scale 0.5, and t
            // = 0.05 gives full size.
            if (t >= 0F && t <= 0.05F) {
                scale = 20 * t
            } else if (t >= 0.95F && t <= 1F) {
                scale = 20 * (1 - t)
            }
        } else {
            if (t >= 0F && t <= 0.05F) {
                scale = 20 * t
            }
        }
        icon?.scaleX = scale
        icon?.scaleY = scale
    }
}
