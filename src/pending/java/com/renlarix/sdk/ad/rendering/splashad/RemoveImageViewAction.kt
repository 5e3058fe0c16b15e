/*
 * Reveals the controller's web view, then detaches the image view from its parent, logging rather
 * than propagating any thrown error.
 */
package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy

class RemoveImageViewAction(
    private val imageView: ImageView?,
    private val controller: SplashAdController
) : Function0<Unit> {

    override fun invoke() {
        // Fixed at LogAndIgnore, so a caught error always reaches the logging branch.
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            // If this throws, removal is skipped; a null image view or non-ViewGroup parent also
            // skips it.
            controller.webView.visibility = View.VISIBLE
            (imageView?.parent as? ViewGroup)?.removeView(imageView)
        } catch (e: Throwable) {
            // Failures are handled according to the chosen strategy instead of propagating
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore ->
                    StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
