/*
 * Shows one achievement's newly reached level full screen and lets the user collect its reward.
 * The Launcher companion decides whether the screen may open and builds its intent. onCreate looks
 * the achievement up by the intent id, fills in the badge, level image, title and description, and
 * on tap credits the reward through the view model for its reward type, then finishes. A
 * RewardTimer checks for a rewarded ad only while the activity is resumed, using the isResumed
 * flag kept by onResume and onPause, and onDestroy cancels it. Opening and closing both run
 * without a window transition.
 */
package com.norsalix.art.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AchievementRegistry
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.ToastUtils as CustomToast
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.RewardSource
import com.ixvonix.lib.ViewModelFactory3
import com.norsalix.art.model.Achievement
import com.facebook.appevents.g as RewardedAds
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class AchievementFinishActivity : BaseActivity() {

    companion object Launcher {
        val adLocations = listOf("ad_location_achievement")

        /**
         * Returns false when AppConfig.achievementAdEnabled is off. Under FeatureFlags.isLimited
         * every achievement except id 1 may open; otherwise every achievement may.
         */
        fun canShowAd(achievementId: Int): Boolean {
            return if (!AppConfig.achievementAdEnabled) {
                false
            } else if (FeatureFlags.isLimited()) {
                achievementId != 1
            } else {
                true
            }
        }

        /**
         * The id travels as "extra_achievement_id", which onCreate reads back.
         * FLAG_ACTIVITY_NO_ANIMATION pairs with the finish override below, so neither opening nor
         * closing animates.
         */
        fun createIntent(achievementId: Int, context: BaseActivity): Intent {
            return Intent(context, AchievementFinishActivity::class.java)
                .putExtra("extra_achievement_id", achievementId)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    /**
     * A CountDownTimer that ticks every displayTime ms until aimValue ms have passed; for example,
     * 7000 and 700 give about ten ticks over 7 seconds.
     */
    inner class RewardTimer(aimValue: Long, displayTime: Int) : CountDownTimer(aimValue, displayTime.toLong()) {
        override fun onFinish() {
            // When the activity is not resumed, the loading view is hidden and no ad is shown.
            if (!isResumed) {
                loadingAdView.visibility = View.GONE
                return
            }

            // At the end, a ready "achievement" ad is shown and the source is recorded as
            // "ad_hint". If no ad is ready, a failure toast is shown and an error event is logged.
            // The loading view is hidden in both cases.
            if (RewardedAds.isReady("achievement")) {
                CommonUtils.showRewardedAd("achievement", true)
                RewardSource.set("ad_hint")
                EventLogger.logEvent("RewardVideo_Honor_show")
            } else {
                CustomToast.makeText(this@AchievementFinishActivity, R.string.toast_message_reward_fail, 0).show()
                EventLogger.logEvent(Bundle().apply {
                    putString("type", "Ad is not ready")
                }, "ErrorMessage_onCreate")
            }

            loadingAdView.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            if (!isResumed) {
                loadingAdView.visibility = View.GONE
                return
            }

            // Each tick shows the ad as soon as it is ready, without waiting for the timer to end,
            // and then hides the loading view.
            if (RewardedAds.isReady("achievement")) {
                CommonUtils.showRewardedAd("achievement", true)
                RewardSource.set("ad_hint")
                EventLogger.logEvent("RewardVideo_Honor_show")
                loadingAdView.visibility = View.GONE
            }
        }
    }

    private val rewardTimer =
        RewardTimer(
            aimValue = 7000,
            displayTime = 700
        )

    private lateinit var badgeAnimator: Animator

    private lateinit var loadingAdView: View

    /**
     * True only between onResume and onPause; the timer checks it before every action.
     */
    private var isResumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
        // A missing extra gives id 0. An id not found in AchievementRegistry finishes the activity
        // before any layout is set.
        val achievementId = intent.getIntExtra("extra_achievement_id", 0)
        val achievement = AchievementRegistry.achievements.firstOrNull { it.achievementId == achievementId }
        if (achievement == null) {
            CommonUtils.logDebug("AchievementFinishActivity", "achievement is null $achievementId")
            finish()
            return
        }
        setContentView(R.layout.activity_achievement_finish)
        // The level reached and not yet collected, shown in colour.
        val level = achievement.collectedLevel + 1
        val badgeView = findViewById<ImageView>(R.id.iv_achievement_finish_badge)
        // Example: collectedLevel 2 gives level 3, so the badge, the level image and the
        // description all refer to level 3.
        badgeView.setImageBitmap(achievement.getBadgeBitmap(this, level, false))
        findViewById<ImageView>(R.id.iv_achievement_finish_level).setImageBitmap(achievement.getBadgeLevelBitmap(this, level, false))
        findViewById<TextView>(R.id.tv_achievement_name).text = achievement.getTitle(this)
        findViewById<TextView>(R.id.tv_achievement_finish_description).text = achievement.getSubtitle(this, level, true)
        // Scales the badge horizontally from 0.8 to 1.0 over 500 ms. onStart plays it each time
        // the screen becomes visible, and onStop cancels it.
        badgeAnimator = ObjectAnimator.ofFloat(badgeView, View.SCALE_X, 0.8f, 1.0f).setDuration(500)
        findViewById<View>(R.id.iv_achievement_finish_close).setOnClickListener { finish() }
        val getView = findViewById<TextView>(R.id.tv_get)
        // The button shows the next level's reward count before anything is collected.
        getView.text = getString(R.string.add_n, achievement.nextLevelRewardCount)
        getView.setOnClickListener {
            // The level is collected once: its reward is paid as the achievement's reward type.
            val gainCount = achievement.notifyCollectLevel(this)
            when (achievement.targetRewardType) {
                // Each view model is obtained for this activity at click time; reward types other
                // than ad ticket and diamond are paid as hints.
                Achievement.REWARD_TYPE_AD_TICKET -> ViewModelProvider(this, AdTicketViewModelFactory(application))
                    .get(AdTicketViewModel::class.java).addTickets(gainCount)
                Achievement.REWARD_TYPE_DIAMOND -> ViewModelProvider(this, ViewModelFactory3(application))
                    .get(DiamondViewModel::class.java).addDiamonds(gainCount)
                else -> ViewModelProvider(this, HintRewardViewModelFactory(application))
                    .get(HintRewardViewModel::class.java).addHints(gainCount)
            }
            // The screen closes right after the level is collected and paid.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps pending ticks and onFinish from running after the activity is
        // destroyed.
        rewardTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onStart() {
        super.onStart()
        badgeAnimator.start()
    }

    override fun onStop() {
        super.onStop()
        badgeAnimator.cancel()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0)
    }
}
