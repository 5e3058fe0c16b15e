/*
 * Wraps a receiver object and an integer index into a callable that takes no arguments, so one
 * class can serve as many different ad callbacks. The companion turns the index into the metadata
 * that the Kotlin function-reference base class takes: an owner class, a member name and a JVM
 * signature built from that name. Calling invoke switches on the same index, casts the receiver to
 * the type that case expects and runs the matching action. Those actions include closing an ad,
 * advancing a VAST playlist, handling a privacy icon, and starting or stopping the video player. A
 * receiver of the wrong type for its index makes invoke throw ClassCastException.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.opengl.GLSurfaceView
import com.ixvonix.lib.f91
import com.ixvonix.lib.u9
import com.ixvonix.lib.u91
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ClickTrackingSender
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FullscreenAdRepresentation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MraidAdViewWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCloseController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidSkipOrCloseCoroutine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdViewHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.CloseableAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FullscreenAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidSkipCloseAction
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdDismisser
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.EmptyDecPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdPlaybackController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdStateMachine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdPart
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastPrivacyIconDecController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.VastPositions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.VastLinearController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastPlaybackStateKey
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackPosition
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.ExoPlayerController
import kotlinx.coroutines.launch

/** Bound no-argument function reference; the index selects the target class and member. */
class AdCallbackReference(receiver: Any?, val callbackIndex:Int):kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, callbackClassFromIndex(callbackIndex), callbackNameFromIndex(callbackIndex), callbackSignatureFromIndex(callbackIndex), 0), kotlin.jvm.functions.Function0<Unit>{
    /**
     * These helpers are called inside the superclass constructor arguments, so they sit in the
     * companion and cannot read instance state.
     */
    companion object{
        /**
         * Gives the member name reported by the reference. Indexes 1 and 2, 10 and 11, 12 and 14,
         * and 13 and 15 share a name, and any index outside 0..19 falls back to
         * handleGeneralAdClick.
         */
        private fun callbackNameFromIndex(index: Int): String{
            return when (index) {
                0 -> "handleGeneralAdClick"
                1, 2 -> "onClose"
                3 -> "onSkipOrClose"
                4 -> "closeFullscreenAdRepresentation"
                5 -> "dismiss"
                6 -> "detachMraidViewFromAdViewWrapper"
                7 -> "attachMraidViewToAdViewWrapper"
                8 -> "destroy"
                9 -> "onForciblyClosed"
                10, 11 -> "goNextAdPartOrDismissAd"
                12, 14 -> "onVastPrivacyIconDisplayed"
                13, 15 -> "onVastPrivacyIconClick"
                16 -> "onReplay"
                17 -> "onCTA"
                18 -> "initOrResumeExoPlayer"
                19 -> "disposeExoPlayer"
                else -> "handleGeneralAdClick"
            }
        }

        /**
         * Gives the owner class reported by the reference. Pairs such as 6 and 7, 8 and 9, or 18
         * and 19 share an owner although their names differ, and unknown indexes fall back to
         * GeneralAdClickHandler.
         */
        private fun callbackClassFromIndex(index: Int): Class<*> {
            return when (index) {
                0 -> GeneralAdClickHandler::class.java
                1 -> CloseableAd::class.java
                2 -> FullscreenAdController::class.java
                3 -> MraidCloseController::class.java
                4 -> FullscreenAdRepresentation::class.java
                5 -> StaticAdDismisser::class.java
                7, 6 -> MraidAdViewWrapper::class.java
                8, 9 -> AdViewHolder::class.java
                10, 16, 17 -> VastAdPlaybackController::class.java
                11 -> VastAdPart::class.java
                12, 13 -> VastPrivacyIconDecController::class.java
                14, 15 -> VastLinearController::class.java
                18, 19 -> ExoPlayerController::class.java
                else -> GeneralAdClickHandler::class.java
            }
        }

        private fun callbackSignatureFromIndex(index: Int): String{
            // Every target takes no arguments and returns nothing, so the descriptor is the name
            // followed by ()V. For index 4 that gives closeFullscreenAdRepresentation()V.
            return "${callbackNameFromIndex(index)}()V"
        }
    }

    /**
     * Only the receiver and callbackIndex decide what happens here; the names and classes from the
     * companion are not consulted.
     */
    override operator fun invoke() {
        // Index 19, and any index without a case of its own, reaches the final branch and disposes
        // the ExoPlayerController receiver.
        when (callbackIndex) {
            0 -> (receiver as GeneralAdClickHandler).handleGeneralAdClick()
            // Closing is done only by writing false to the ad's _isOpen state; nothing else runs
            // in this call.
            1 -> (receiver as CloseableAd)._isOpen.value = false
            2 -> {
                val controller = receiver as FullscreenAdController
                // _showAd is set to true before _isOpen becomes false, so anything reacting to the
                // close already sees the ad marked as shown.
                controller._showAd.value = true
                controller._isOpen.value = false
            }
            3 -> {
                val viewModel = receiver as MraidAdViewModel
                val action = MraidSkipCloseAction.SkipOrClose
                // The skip-or-close work is a coroutine body launched in the view model's scope.
                // Invoke therefore returns before that work finishes, and cancelling the scope
                // cancels it.
                val command = MraidSkipOrCloseCoroutine(viewModel, action, null)
                viewModel.scope.launch(block = command)
            }
            4 -> (receiver as FullscreenAdRepresentation).closeFullscreenAdRepresentation()
            // The receiver is ignored here. The request goes through the shared
            // StaticAdActivity.dismissRequested flag, so the result does not depend on which
            // object was bound.
            5 -> StaticAdActivity.dismissRequested.value = true
            7 -> (receiver as MraidAdViewWrapper).attachMraidViewToAdViewWrapper()
            // Index 6 detaches the view by clearing the wrapper's adView to null, not by calling a
            // method.
            6 -> (receiver as MraidAdViewWrapper).adView = null
            8 -> (receiver as AdViewHolder).destroy()
            9 -> (receiver as AdViewHolder).onForciblyClosed()
            // Indexes 10 and 11 run the same state-machine step.
            10 -> (receiver as VastAdStateMachine).goNextAdPartOrDismissAd()
            11 -> (receiver as VastAdStateMachine).goNextAdPartOrDismissAd()
            // The displayed action is optional, so a null action makes this case do nothing.
            12 -> ((receiver as DecAdController).privacyIcon.onAdDisplayedAction as Function0<*>?)?.invoke()
            13 -> {
                val privacyIcon = (receiver as DecAdController).privacyIcon
                // Without a click URL nothing happens, not even the click action. When a URL is
                // present, the click action runs before the URL is sent for tracking.
                val clickUrl = privacyIcon.clickUrl as String?
                if (clickUrl != null) {
                    (privacyIcon.onAdClickAction as Function0<*>?)?.invoke()
                    (privacyIcon.clickTrackingSender as ClickTrackingSender).send(clickUrl)
                }
            }
            // Works the same way as index 12, but reads the privacy icon from a linear controller.
            14 -> ((receiver as LinearAdController).privacyIcon.onAdDisplayedAction as Function0<*>?)?.invoke()
            15 -> {
                val privacyIcon = (receiver as LinearAdController).privacyIcon
                // Mirrors index 13 for the linear controller's privacy icon, including the check
                // that skips everything when the URL is null.
                val clickUrl = privacyIcon.clickUrl as String?
                if (clickUrl != null) {
                    (privacyIcon.onAdClickAction as Function0<*>?)?.invoke()
                    (privacyIcon.clickTrackingSender as ClickTrackingSender).send(clickUrl)
                }
            }
            16 -> {
                val stateMachine = receiver as VastAdStateMachine
                // rewind runs first, and only then is the Replay event sent to the same state
                // machine.
                stateMachine.rewind()
                stateMachine.onEvent(VastAdEvent.Replay)
            }
            17 -> {
                // The call acts on whichever playlist item is current at the moment it runs, and
                // the item's type picks the path.
                val value = (receiver as VastAdStateMachine).currentPlaylistItem.value
                if (value is CompanionPlaylistItem) {
                    // Both click paths use VastPositions.defaultPosition rather than a real tap
                    // position.
                    val position = VastPositions.defaultPosition
                    val companionController = value.companionAdPart as CompanionController
                    val clickThroughUrl = companionController.companion.clickThroughUrl
                    // A companion without a click-through URL is ignored. Otherwise the click is
                    // tracked, the URL is sent and the ClickThrough event fires, in that order.
                    if (clickThroughUrl != null) {
                        companionController.clickTracker.track(position)
                        companionController.clickTrackingSender.send(clickThroughUrl)
                        companionController.onEvent(CompanionAdEvent.ClickThrough)
                    }
                } else if (value is LinearPlaylistItem) {
                    val position = VastPositions.defaultPosition
                    val linearController = value.linearAdPart as LinearAdController
                    // The linear controller handles the click itself, with true as its first
                    // argument.
                    linearController.handleClick(true, position)
                } else if (value is EmptyDecPlaylistItem) {
                    // DEC, MRAID and null items only log a warning, and any other item type falls
                    // through and does nothing.
                    MolocoLogger.warn("AdController", "Empty CTA DEC playlist item reached")
                } else if (value is MraidPlaylistItem) {
                    MolocoLogger.warn("AdController", "Empty CTA Mraid playlist item reached")
                } else if (value == null) {
                    MolocoLogger.warn("AdController", "Empty CTA playlist item reached")
                }
            }
            // Playback starts or resumes only when the controller has a player view. Without one,
            // the call only logs the info message.
            18 -> {
                val controller = receiver as ExoPlayerController
                MolocoLogger.info("SimplifiedExoPlayer", "Init exo player")
                val playerView = controller.playerView
                if (playerView != null) {
                    // A player is built only when the controller has none. When exoPlayer is
                    // already set, the code skips ahead and only resumes the surface.
                    if (controller.exoPlayer == null) {
                        // Player is built on the controller's looper
                        val builder = f91(controller.context)
                        // builder.u is written only after the looper and the other setting are
                        // applied, and each of those writes is preceded by a u9.h call on
                        // !builder.u.
                        u9.h(!builder.u)
                        builder.i = controller.looper
                        u9.h(!builder.u)
                        builder.s = true
                        u9.h(!builder.u)
                        builder.u = true
                        // The new player is attached to the view and stored on the controller
                        // before the listener, the mute state and the media are applied to it.
                        val player = u91(builder)
                        playerView.setPlayer(player)
                        controller.exoPlayer = player
                        player.M(false)
                        player.l.a(controller.playerListener)
                        ExoPlayerController.applyMuted(player, controller.isMuted)
                        controller.setMedia(player, controller.mediaUri)
                        // The controller's saved lastPosition is passed along with the media item
                        // index read from the new player.
                        val position = controller.lastPosition
                        val mediaItemIndex = player.o()
                        player.U()
                        player.I(mediaItemIndex, false, position)
                        if (controller.shouldPlay) {
                            player.M(true)
                        } else {
                            player.M(false)
                        }
                        // _position is seeded only when playbackStatus equals
                        // VastPlaybackStateKey; otherwise it keeps its previous value.
                        if (controller.playbackStatus.value == VastPlaybackStateKey) {
                            controller._position.value = PlaybackPosition(player.v())
                        }
                    }
                    // This runs whether or not a player was just built. When the view's e field
                    // holds a GLSurfaceView, that view is resumed; other types are left alone.
                    val surfaceView = playerView.e
                    if (surfaceView is GLSurfaceView) {
                        surfaceView.onResume()
                    }
                }
            }
            else -> (receiver as ExoPlayerController).disposeExoPlayer()
        }
    }

}
