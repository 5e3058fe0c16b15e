/*
 * Routes each click on the painting screen to one action, chosen by the actionId given at
 * construction, and works directly on the PaintingTaskActivity's views, ad objects, view models
 * and preferences. The bucket actions either request an ad or start auto-painting a randomly
 * chosen unexecuted section. The hint action spends a hint by zooming the task view to the next
 * section's label. When no hints remain, it grants free hints, shows an ad or opens a reward
 * dialog instead. Other actions toggle music, reset the zoom, offer double-hint or card reward
 * ads, open settings or open the hint store, and many log an analytics event. The companion builds
 * the hint-store intent and starts activities for a result.
 */
package com.ixvonix.lib

import com.ixvonix.lib.AdPolicy as RemoteConfigHelper
import com.norsalix.art.R
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ExecuteStatus
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ixvonix.lib.AnalyticsLogger.logEvent
import com.ixvonix.lib.AnalyticsLogger.getInt as getPrefsInt
import com.ixvonix.lib.AnalyticsLogger.putBoolean as setPrefsBoolean
import com.ixvonix.lib.AnalyticsLogger.getBoolean as isPrefsFlagSet
import com.ixvonix.lib.AnalyticsLogger.logEvent as logEventWithParam
import com.ixvonix.lib.AnalyticsLogger.logBundleEvent
import com.ixvonix.lib.AnalyticsLogger.logEventWithValue

/**
 * actionId picks the branch in onClick; 5 and any other value without its own branch fall through
 * to the hint-store branch at the end.
 */
class PaintingTaskClickListener(val activity: PaintingTaskActivity, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val activity = activity
        when (actionId) {
            0 -> {
                val bucketView = activity.bucketView
                // A missing or disabled bucket view ignores the click entirely, so the guide stays
                // visible and no ad is requested.
                if (bucketView != null && bucketView.isEnabled) {
                    activity.bucketGuideView?.visibility = View.GONE
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        PreBucketGuideCoroutine(activity).run()
                    }
                    // Progress under 100 requests a bucket ad instead of painting. At 100 or above
                    // the bucket is used, and a click while autoPainting is already true does
                    // nothing more.
                    if (activity.paintBuckInfo.progress < 100.0f) {
                        activity.requestBucketAd()
                    } else if (!activity.paintBuckInfo.autoPainting) {
                        logEvent("PaintingTask_Bucket_onClick")
                        activity.paintBuckInfo.upgradeReward = false
                        activity.paintBuckInfo.alreadyUseBucket = true
                        val task = activity.paintingTask
                        if (task != null) {
                            // checkExecuteStatus refreshes executeStatus before it is read, so a
                            // task that is already Done is not auto-painted and autoPainting stays
                            // false.
                            task.checkExecuteStatus()
                            if (task.executeStatus != ExecuteStatus.Done) {
                                activity.paintBuckInfo.autoPainting = true
                                // autoPainting is set before executeSection so that later clicks
                                // see the run in progress; the hint branch returns early on it.
                                activity.waveProgress.setWaveAnimTime(500L)
                                val currentTask = activity.paintingTask
                                if (currentTask != null) {
                                    // Only one random unexecuted section is started here; a null
                                    // result means none is left and nothing is painted.
                                    val section = currentTask.randomlySelectUnexecutedSection()
                                    if (section != null) {
                                        activity.executeSection(section)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // Forwards the click to waveProgress, so that view's own listener decides what
                // happens.
                activity.waveProgress.performClick()
            }
            2 -> {
                activity.bucketGuideView?.visibility = View.GONE
                // The stored global bucket count reads as 1 when unset; zero or less means no
                // bucket is left, so an ad is requested instead.
                if (getPrefsInt(activity.globalBucketViewModel.application, 1, "prefGlobalBucketCount") <= 0) {
                    activity.requestBucketAd()
                } else {
                    val viewModel = activity.globalBucketViewModel
                    // Example: a stored count of 3 saves 2, and an unset count (read as 1) saves
                    // 0, so the next click requests an ad. The save is launched in the view
                    // model's scope, so this click does not wait for it.
                    val newGlobalBucketCount: Int = getPrefsInt(viewModel.application, 1, "prefGlobalBucketCount") - 1
                    viewModel.viewModelScope.launch {
                        SaveBucketCountCoroutine(viewModel, newGlobalBucketCount).run()
                    }
                    val task = activity.paintingTask
                    if (task != null) {
                        val section = task.randomlySelectUnexecutedSection()
                        if (section != null) {
                            // Progress 50 and autoPainting true are set only when a section was
                            // found; unlike branch 0, no executeStatus check is made first.
                            activity.paintBuckInfo.progress = 50f
                            activity.paintBuckInfo.autoPainting = true
                            activity.executeSection(section)
                        }
                    }
                }
                // The guide flag is cleared and the click logged whether the bucket was used or an
                // ad was requested.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    PreBucketGuideCoroutine(activity).run()
                }
                logEvent("PaintingTask_Bucket_onClick")
            }
            3 -> {
                // Nothing happens when music is unsupported; the first click with no player only
                // sets music up, and later clicks toggle between play and pause.
                if (FeatureUtils.isMusicSupported()) {
                    if (activity.musicPlayer == null) {
                        activity.setupMusic()
                    } else {
                        val id: String? = activity.intent.getStringExtra("extra_id")
                        val player = activity.musicPlayer
                        if (player != null) {
                            if (player.playing) {
                                player.pause()
                                // The choice is saved to prefPlayPaintingMusic, and each toggle is
                                // logged with the card id from extra_id, which may be null.
                                setPrefsBoolean(activity, "prefPlayPaintingMusic", false)
                                logEventWithParam("cardName", id, "PaintingTaskActivity_Music_offClick")
                            } else {
                                player.resume()
                                setPrefsBoolean(activity, "prefPlayPaintingMusic", true)
                                logEventWithParam("cardName", id, "PaintingTaskActivity_Music_onClick")
                            }
                        }
                    }
                }
            }
            4 -> {
                logEvent("PaintingTaskActivity_Back")
                // Goes through the dispatcher so any registered back callbacks run, just as for a
                // system back press.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            6 -> {
                activity.ivResetScale.visibility = View.GONE
                val taskView = activity.taskView
                // With sWidth 0 no center can be computed, so the click only hides the reset
                // button.
                if (taskView.sWidth != 0) {
                    val minScale = taskView.minScale
                    // The target center is the middle of the source size; for example, sWidth 1000
                    // and sHeight 800 give (500, 400), and the target scale is minScale.
                    val center = PointF(taskView.sWidth / 2f, taskView.sHeight / 2f)
                    com.facebook.appevents.i.c(
                        "PaintingTaskView",
                        "resetScaleCenter targetScale = $minScale, targetCenter = (${center.x}, ${center.y})",
                    )
                    // the view can only animate once it is ready
                    val resetAnimation: ScaleAnimator? = if (!taskView.isReady) {
                        null
                    } else {
                        ScaleAnimator(taskView, minScale, center)
                    }
                    if (resetAnimation != null) {
                        // Runs over 300 ms; if the view was not ready no animator exists, and the
                        // reset button still stays hidden.
                        resetAnimation.duration = 300L
                        resetAnimation.start()
                    }
                }
            }
            7 -> {
                // A hint click while loading is shown is dropped before anything is recorded.
                if (activity.isLoadingVisible()) {
                    return
                }
                // reading the lateinit property fails fast when it is not set up yet
                activity.paintingViewModel
                // With bucket display or the global bucket on, a hint click during auto-painting
                // is ignored before lastClickTime or any event is recorded.
                if (PaintingTaskViewModel2.isBucketDisplayEnabled(activity, false) || FeatureFlags.enableGlobalBucket) {
                    if (activity.paintBuckInfo.autoPainting) {
                        return
                    }
                }
                // Recorded for every hint click that passes the checks above, whether a hint is
                // then spent or an ad is offered.
                activity.lastClickTime = System.currentTimeMillis()
                logEventWithValue(
                    "PaintingTaskActivity_Hint_onClick",
                    activity.intent.getStringExtra("extra_id") + "_" + AnalyticsConstants.eventSuffix,
                )

                val hintGuideView = activity.hintGuideView
                // The guide-click event needs the visibility at click time, so it is checked
                // before the guide is hidden below.
                if (hintGuideView != null && hintGuideView.visibility == View.VISIBLE) {
                    logEvent("PaintingTaskActivity_HintGuide_onClick")
                }

                // Any hint click marks the guide as shown and calls uploadWithDeviceCheck; the
                // guide animation is then ended and the view hidden.
                setPrefsBoolean(activity, "prefHintGuideShown", true)
                Analytics.uploadWithDeviceCheck(activity, "type_shared_preference")

                activity.hintGuideAnimator?.end()
                activity.hintGuideView?.visibility = View.GONE
                activity.paintingViewModel
                // The bucket guide is loaded on the IO dispatcher only when bucket display or the
                // global bucket is on.
                if (PaintingTaskViewModel2.isBucketDisplayEnabled(activity, false) || FeatureFlags.enableGlobalBucket) {
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        activity.loadBucketGuide()
                    }
                }

                // typeAdSection selects the closing event's suffix: "_HintVideo" when an ad or
                // dialog was offered and "_HintUse" when a hint was spent. For the free reward it
                // is empty, and no closing event is sent.
                val typeAdSection: String
                // The ad path is taken only when hints are limited and none remain; unlimited
                // hints or a positive count go straight to spending a hint.
                if (!activity.isUnlimitedHints && activity.hintCount <= 0) {
                    // With remote config ad_hint false (the default is true), the reward count is
                    // granted at once through both the view model and the activity, and no ad is
                    // shown.
                    if (!RemoteConfigHelper.getBoolean(activity, "ad_hint", true)) {
                        activity.freeHintRewarded = true
                        val hintViewModel = activity.hintRewardViewModel
                        val rewardCount = HintRewardManager.rewardCount
                        hintViewModel.addHints(rewardCount)
                        activity.addHintReward(rewardCount)
                        typeAdSection = ""
                    } else {
                        var adShown = false
                        // Once the reward-loading dialog has been shown before, a loaded ad is
                        // shown directly. The rewarded ad is preferred, the extra ad is the
                        // fallback, and the bundle's type records which one was used.
                        if (isPrefsFlagSet(activity, "prefRewardLoadingDialogWhenPaintingShown", false)) {
                            val rewardedAd = activity.hintRewardAd
                            if (rewardedAd.isLoaded || activity.extraRewardAd.isLoaded) {
                                val bundle = Bundle()
                                bundle.putString("type", if (rewardedAd.isLoaded) "rewarded" else "interstitial")
                                logBundleEvent(bundle, "PaintingTaskActivity_Hint_AdShow")
                                activity.showHintRewardAd(
                                    HintRewardManager.rewardCount,
                                    useExtraAd = !rewardedAd.isLoaded,
                                )
                                adShown = true
                            }
                        }
                        // Otherwise the get_hint_when_painting dialog opens. The first time, the
                        // flag is set and the upload called, so later clicks can show a loaded ad
                        // without the dialog.
                        if (!adShown) {
                            val supportFragmentManager = activity.supportFragmentManager
                            val dialog = AnimatedView.newInstance("get_hint_when_painting")
                            dialog.listener = HintRewardListener(activity)
                            dialog.show(supportFragmentManager, "hint")
                            if (!isPrefsFlagSet(activity, "prefRewardLoadingDialogWhenPaintingShown", false)) {
                                setPrefsBoolean(activity, "prefRewardLoadingDialogWhenPaintingShown", true)
                                Analytics.uploadWithDeviceCheck(activity, "type_shared_preference")
                            }
                        }
                        typeAdSection = "_HintVideo"
                    }
                } else {
                    // Returns without the closing event when there is no task or no unexecuted
                    // section left.
                    val task = activity.paintingTask ?: return
                    val nextSection: Section = task.randomlySelectUnexecutedSection() ?: return

                    val holderTask = activity.paintingTask
                    // Label coordinates are scaled by coordSize.x divided by the task width, with
                    // 2048 used when no task is held; the same factor applies to both axes.
                    // Example: labelBox (1024, 512), coordSize.x 4096 and width 2048 give (2048,
                    // 1024).
                    val textureWidth: Int = if (holderTask != null) holderTask.getWidth() else 2048
                    val coordX: Float = activity.taskView.coordSize.x.toFloat()
                    val position = nextSection.labelBox
                    val hintPoint = PointF(
                        position.x * coordX / textureWidth,
                        position.y * coordX / textureWidth,
                    )
                    val hintTaskView = activity.taskView
                    // A view that is not ready skips the zoom to scale 8, yet the hint is still
                    // spent and logged below.
                    val showHintAnim: ScaleAnimator? = if (!hintTaskView.isReady) {
                        null
                    } else {
                        ScaleAnimator(hintTaskView, 8.0f, hintPoint)
                    }
                    if (showHintAnim != null) {
                        showHintAnim.interruptible = false
                        showHintAnim.listener = SimpleAnimationListener(null)
                        showHintAnim.start()
                    }

                    val hintViewModel = activity.hintRewardViewModel
                    val unlimited: Boolean? = hintViewModel.unlimitedHintsData.value
                    // The count is decremented only when the live data does not report unlimited
                    // hints (null counts as limited) and the count is above zero. For example, 3
                    // becomes 2, while 0 or null is left unchanged.
                    if (!(unlimited ?: false)) {
                        val hints: Int = hintViewModel.hintCount.value ?: 0
                        if (hints > 0) {
                            hintViewModel.updateHintCount(hints - 1)
                        }
                    }

                    val id: String? = activity.intent.getStringExtra("extra_id")
                    val bundle = Bundle()
                    bundle.putString("cardName", id)
                    val location = nextSection.labelBox
                    // hint_location joins the card id, section id and label x and y with dashes.
                    bundle.putString(
                        "hint_location",
                        id + "-" + nextSection.id + "-" + location.x + "-" + location.y,
                    )
                    logBundleEvent(bundle, "PaintingTaskActivity_HintGuide_Location")
                    typeAdSection = "_HintUse"
                }
                // Skipped for the free-reward case, whose suffix is empty.
                if (typeAdSection.length > 0) {
                    logEventWithValue(
                        "PaintingTaskActivity${typeAdSection}_onClick",
                        activity.intent.getStringExtra("extra_id") + "_" + AnalyticsConstants.eventSuffix,
                    )
                }
            }
            8 -> {
                activity.lastClickTime = System.currentTimeMillis()
                if (activity.hintRewardAd.isLoaded) {
                    // The reward is multiplied by getBreakRewardCount() in three-hint mode and by
                    // 2 otherwise; for example, a reward count of 1 gives 2 hints. The rewarded ad
                    // is preferred, and the extra ad is used only when the rewarded ad is not
                    // loaded.
                    if (activity.isThreeHints) {
                        activity.showHintRewardAd(HintRewardManager.rewardCount * activity.getBreakRewardCount())
                    } else {
                        activity.showHintRewardAd(HintRewardManager.rewardCount * 2)
                    }
                    logEventWithParam("type", "rewarded", "DoubleHints_Icon_AdShow")
                } else {
                    val interstitialAd = activity.extraRewardAd
                    if (interstitialAd.isLoaded) {
                        if (activity.isThreeHints) {
                            activity.showHintRewardAd(
                                HintRewardManager.rewardCount * activity.getBreakRewardCount(),
                                useExtraAd = true,
                            )
                        } else {
                            activity.showHintRewardAd(HintRewardManager.rewardCount * 2, useExtraAd = true)
                        }
                        logEventWithParam("type", "interstitial", "DoubleHints_Icon_AdShow")
                    } else {
                        // With neither ad loaded, a toast is shown and both ads are reloaded. The
                        // timer is cancelled before it is started again, so a repeated click does
                        // not leave an earlier countdown running alongside.
                        ToastUtils.makeText(activity, R.string.toast_message_double_hints_not_ready, Toast.LENGTH_SHORT).show()
                        activity.loadHintRewardAd()
                        interstitialAd.loadAd(activity, null)
                        activity.interstitialLoading = true
                        val adLoadTimer = activity.adLoadTimer
                        adLoadTimer.cancel()
                        adLoadTimer.start()
                    }
                }
                // The double-hints panel is hidden and the click is logged as 2hints or 3hints,
                // whether or not an ad was shown.
                activity.clDoubleHints.visibility = View.GONE
                val bundle = Bundle()
                if (activity.isThreeHints) {
                    bundle.putString("type", "3hints")
                } else {
                    bundle.putString("type", "2hints")
                }
                logBundleEvent(bundle, "DoubleHints_Icon_onClick")
            }
            9 -> {
                // Only the rewarded ad is checked here; the extra ad is never used for the card
                // reward.
                if (activity.hintRewardAd.isLoaded) {
                    activity.rewardNotifyView.setCardCountText(activity.cardRewardCount)
                    val rewardNotifyView = activity.rewardNotifyView
                    val imageUrl: String = activity.topPropsIcon
                    // With enableNewEventTab the icon is the bundled drawable, otherwise the
                    // topPropsIcon URL. The placeholders are hidden and the icon loaded unless the
                    // URL is the chosen source and it is empty; in that case the placeholders
                    // stay.
                    val url: Any = if (FeatureFlags.enableNewEventTab) {
                        R.drawable.top_props_icon
                    } else {
                        imageUrl
                    }
                    if (url !is String || imageUrl.length != 0) {
                        rewardNotifyView
                            .placeholderIcon
                            .visibility = View.GONE
                        rewardNotifyView
                            .placeholderLabel
                            .visibility = View.GONE
                        if (com.facebook.appevents.g.y(activity)) {
                            // Loads the icon at most 150 by 150 pixels, fitted to center, into
                            // rewardIcon.
                            Glide
                                .with((activity as Context))
                                .load(url)
                                .apply(
                                    RequestOptions().override(150, 150).fitCenter(),
                                ).into(rewardNotifyView.rewardIcon)
                        }
                    }
                    // The card reward count is shown on the notify view and passed to the ad, and
                    // the card award view is hidden.
                    activity.showHintRewardAd(activity.cardRewardCount, true)
                    activity.cardAwardView.visibility = View.GONE
                } else {
                    ToastUtils.makeText(activity, R.string.toast_message_double_hints_not_ready, Toast.LENGTH_SHORT).show()
                    activity.loadHintRewardAd()
                }
                // The click is logged with the active event's id whenever one exists, whether or
                // not an ad was shown.
                val activateEvent: CardEventInfo? = CardEventInfo.getActivateEvent()
                if (activateEvent != null) {
                    val bundle = Bundle()
                    bundle.putString("eventKey", activateEvent.id)
                    logBundleEvent(bundle, "CardPropsReward_Icon_onClick")
                }
            }

            10 -> {
                if (activity.isLoadingVisible()) {
                    return
                }
                // Settings receives show_gray and screen_orientation as arguments, cannot be
                // cancelled, and has ContainerListener set as its dismissListener.
                val showGray = activity.showGray
                val screenOrientation = activity.screenOrientation
                val sf = SettingsDialogFragment()
                val args = Bundle()
                args.putInt("show_gray", showGray)
                args.putInt("screen_orientation", screenOrientation)
                sf.arguments = args
                sf.setCancelable(false)
                sf.dismissListener = ContainerListener(activity)
                sf.show(activity.supportFragmentManager, "settings_dialog")
                logEvent("PaintingTaskActivity_Settings_onClick")
            }

            else -> {
                if (activity.isLoadingVisible()) {
                    return
                }
                // iabView is disabled before the store opens, and a PaintingTaskRunnable built
                // with argument 5 is posted 1000 ms later on the activity's handler.
                activity.iabView.isEnabled = false
                logEvent("PaintingTaskActivity_HintStore_onClick")
                safeStartActivityForResult(activity, inAppHintStoreIntent(activity), 101)
                activity.handler.postDelayed(PaintingTaskRunnable(activity, 5), 1000L)
            }
        }
    }

    companion object {
        @JvmStatic
        fun safeStartActivityForResult(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            activity.startActivityForResult(intent, requestCode)
        }

        /** The hint store, opened for a result: request 101 shows the hints granted there. */
        @JvmStatic
        fun inAppHintStoreIntent(context: Context): Intent {
            // immediate_result makes the store hand the purchase back and close (see ActivityCallback).
            return Intent(context, com.norsalix.art.activity.HintsStoreActivity::class.java)
                .putExtra("immediate_result", true)
        }
    }
}
