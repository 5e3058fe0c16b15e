/*
 * The close button only dismisses the dialog. The watch button takes the ad manager from the
 * fragment the callback holds and shows its ad, loading it first when none is loaded. Stars are
 * granted through callback only when the ad reported a reward before it closed. The dialog
 * dismisses itself whenever the ad closes.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norsalix.art.R

/**
 * Offered when a draw needs more stars than the user has: watching the page's rewarded video
 * earns stars ([callback]); closing it does nothing more.
 */
class ConstellationsEventVideoDialogFragment : BaseDialogFragment() {
    var callback: ConstellationsEventVideoCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleResources.TransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutRes.dialog_constellations_event_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ResourceIds.iv_close).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.tv_watch_video).setOnClickListener { watchVideo() }
    }

    private fun watchVideo() {
        val activity = activity ?: return
        // With no attached activity, callback or ad manager, a tap does nothing.
        val adManager = callback?.fragment?.adManager ?: return
        val reward = object : AdCallback() {
            // Set only by onRewarded; an ad closed before its reward leaves it false, so no stars
            // are added.
            var rewarded = false

            override fun onRewarded(amount: Int, type: String?) {
                rewarded = true
            }

            override fun onAdClosed() {
                if (rewarded) {
                    callback?.onVideoRewarded()
                }
                dismissAllowingStateLoss()
            }
        }
        if (adManager.isLoaded()) {
            adManager.show(activity, reward)
        } else {
            adManager.load(activity, object : AdCallback() {
                override fun onAdLoaded(ad: Any?) {
                    adManager.show(activity, reward)
                }
            })
        }
    }
}
