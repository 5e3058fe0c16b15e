package com.ixvonix.lib

import androidx.appcompat.widget.AppCompatImageView

/**
 * State of the gift icon's shake on the painting screen, shown as the double-hints reward comes
 * near: the icon, the running shake animator, and the handler and runnable that stop it. A new
 * shake starts only while [canShake] is true.
 */
class GiftShakeAnimator {
    var canShake = false
    lateinit var ivGift: AppCompatImageView
    /** The running ValueAnimator of the shake. */
    var animator: Any? = null
    /** The Handler the [stopRunnable] is posted on. */
    var handler: Any? = null
    /** The Runnable that ends the shake. */
    var stopRunnable: Any? = null
}
