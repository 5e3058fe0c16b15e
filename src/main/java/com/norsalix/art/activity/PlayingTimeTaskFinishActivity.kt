/*
 * Shows the completion screen for a playing-time task. It reads the finished time and the reward
 * from the launching intent, fills in the description, next-level and reward texts, and starts
 * loading the rewarded ad for placement "playing_time". Tapping the claim button adds the diamonds
 * through DiamondViewModel, hides the dialog group and plays a grow-and-fade animation, after
 * which the screen returns result 1 and closes. The lifecycle flags started and resumed gate the
 * pulsing button animation and the ad-polling timer, so neither acts while the screen is stopped
 * or paused.
 */
package com.norsalix.art.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AdHelper
import com.ixvonix.lib.AdLoader
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.AdEntry
import com.facebook.appevents.g as AdStatus
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BundleUtils
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.EventReporter
import com.ixvonix.lib.PlayingTimeTasks
import com.ixvonix.lib.RewardSource as RewardTracker
import android.os.CountDownTimer as TaskCountDownTimer
import com.ixvonix.lib.ToastUtils
import com.ixvonix.lib.ViewModelFactory3
import com.norsalix.art.view.LoadingView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class PlayingTimeTaskFinishActivity : BaseActivity() {

    companion object {
        /**
         * Resolved once when the class is first used and shared by every instance; the unchecked
         * cast assumes AppUtils hands back AdEntry items.
         */
        private val adLocations: List<AdEntry> = AppUtils.adsForLocation("ad_location_playing_time") as List<AdEntry>
    }

    private var extraTime = 0
    private var rewardAmount = 0
    private lateinit var clContainer: ConstraintLayout
    private lateinit var tvFinishDescription: AppCompatTextView
    private lateinit var tvRewardText: AppCompatTextView
    private lateinit var tvNextLevel: AppCompatTextView
    private lateinit var clDoubleRewardBtn: ConstraintLayout
    private lateinit var tvClaimButton: AppCompatTextView
    private lateinit var ivClose: AppCompatImageView
    private lateinit var tvDiamondRewardNotifyView: AppCompatTextView
    private lateinit var group: Group
    private lateinit var loadingAdView: LoadingView
    private lateinit var diamondViewModel: DiamondViewModel

    /**
     * Set true in onStart and false in onStop, and read by the start listener of btnAnimator.
     */
    private var started: Boolean = false
    private lateinit var btnAnimator: ValueAnimator
    /**
     * True only between onResume and onPause, so adTimer never shows an ad while the screen is not
     * in the foreground.
     */
    private var resumed: Boolean = false
    private var hasPendingReward: Boolean = false
    private var pendingTimer: TaskCountDownTimer? = null

    // polls every 700 ms for up to 7 s until the rewarded ad is ready
    private val adTimer = object : CountDownTimer(7000, 700) {
        // With a 7000 ms window and a 700 ms interval this runs about ten times; the first tick
        // that finds the placement ready shows the ad and cancels, so no later tick or onFinish
        // runs.
        override fun onTick(millisUntilFinished: Long) {
            if (!resumed) {
                hideLoadingAd()
                this.cancel()
                return
            }
            if (AdStatus.isReady("playing_time")) {
                AdHelper.showAd("playing_time", true, null, 4)
                RewardTracker.record("ad_hint")
                hideLoadingAd()
                this.cancel()
            }
        }

        // Last check after the full window: shows the ad if it became ready, otherwise toasts the
        // failure and logs an ErrorMessage event; the loader is hidden in both cases.
        override fun onFinish() {
            if (!resumed) {
                hideLoadingAd()
                this.cancel()
                return
            }
            if (AdStatus.isReady("playing_time")) {
                AdHelper.showAd("playing_time", true, null, 4)
                RewardTracker.record("ad_hint")
            } else {
                ToastUtils.makeText(
                    this@PlayingTimeTaskFinishActivity, R.string.toast_message_reward_fail, Toast.LENGTH_SHORT
                ).show()
                EventReporter.logEvent(BundleUtils.bundleOf("type", "Ad is not ready"), "ErrorMessage_onCreate")
            }
            hideLoadingAd()
            this.cancel()
        }

    }

    private fun hideLoadingAd() {
        loadingAdView.visibility = View.GONE
    }

    private fun claimReward() {
        diamondViewModel.addDiamond(rewardAmount)
    }

    /**
     * Passing 0, 0 removes the exit transition, so the screen disappears without an animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE

        // Both extras fall back to 0 when the intent lacks them, which gives a zero-diamond
        // reward.
        extraTime = intent.getIntExtra("extra_time", 0)
        rewardAmount = intent.getIntExtra("extra_reward", 0)
        setContentView(R.layout.activity_playing_time_task_finish)
        clContainer = findViewById(R.id.cl_container)
        tvFinishDescription = findViewById(R.id.tv_finish_description)
        tvRewardText = findViewById(R.id.tv_reward_text)
        tvNextLevel = findViewById(R.id.tv_finish_next_level)
        clDoubleRewardBtn = findViewById(R.id.cl_double_reward)
        tvClaimButton = findViewById(R.id.tv_claim)
        val ivBtnIcon: AppCompatImageView = findViewById(R.id.iv_btn_icon)
        val tvBtnText: AppCompatTextView = findViewById(R.id.tv_btn_text)
        ivClose = findViewById(R.id.iv_close)
        tvDiamondRewardNotifyView = findViewById(R.id.tv_reward_diamond_count)
        group = findViewById(R.id.group)
        loadingAdView = findViewById(R.id.loading_ad)

        tvFinishDescription.text = getString(R.string.playing_time_task_finish_title, extraTime)

        // Picks the first level whose time is strictly greater than extraTime; e.g. with levels
        // 10, 30 and 60 and extraTime 30 it picks 60, and when no level is greater the hint is
        // hidden.
        val nextLevel = PlayingTimeTasks.levels.find { it.time > extraTime }
        if (nextLevel != null) {
            tvNextLevel.visibility = View.VISIBLE
            tvNextLevel.text = SpannableStringBuilder()
                .append(getString(R.string.achievement_next_level))
                .append(" : ")
                .apply {
                    append(
                        HtmlCompat.fromHtml(
                            resources.getString(
                                R.string.playing_time_task_finish_next, nextLevel.time

                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                }
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so the layout around it does not
            // shift.
            tvNextLevel.visibility = View.INVISIBLE
        }

        tvRewardText.text =
            getString(R.string.achievement_finish_get_hint_animation, rewardAmount)

        // Both this button and tvClaimButton add rewardAmount, but only tvClaimButton also runs
        // the closing animation.
        clDoubleRewardBtn.setOnClickListener {
            claimReward()
        }

        tvClaimButton.setOnClickListener {
            claimReward()
            showRewardNotify()
        }

        ivClose.setOnClickListener {
            finish()
        }

        // Pulses the double-reward button from scale 1 to 1.1 and back; with duration 400 and
        // repeatCount 1 it plays twice, 800 ms in total, after a 500 ms delay.
        btnAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                clDoubleRewardBtn.scaleX = animation.animatedValue as Float
                clDoubleRewardBtn.scaleY = animation.animatedValue as Float
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    // The start callback fires after the delay, so if the screen was stopped in
                    // the meantime the pulse is cancelled before it shows.
                    if (!started) {
                        btnAnimator.cancel()
                    }
                }

            })
            duration = 400
            repeatCount = 1
            startDelay = 500
        }

        val diamondViewModelFactory = ViewModelFactory3(application)
        diamondViewModel =
            ViewModelProvider(this, diamondViewModelFactory).get(DiamondViewModel::class.java)

        // If the placement already reports loaded, AdHelper.requestAd is called for it; otherwise
        // AdLoader starts a load using the adLocations list.
        if (AdLoader.isLoaded("playing_time")) {
            AdHelper.requestAd(this, "playing_time", true, 4)
        } else {
            AdLoader.load(this, "playing_time", adLocations, false)
        }
        // report the finished playing time
        val countBundle = Bundle()
        // Sent as a string, e.g. extraTime 30 becomes "30".
        countBundle.putString("count", extraTime.toString())
        EventReporter.logEvent(countBundle, "TimeSpend_CoinBonus_onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both timers stops callbacks that would otherwise touch views of a destroyed
        // activity.
        adTimer.cancel()
        pendingTimer?.cancel()
    }

    private fun showRewardNotify() {
        // Clearing the background and hiding the group leaves only the floating reward text
        // visible.
        clContainer.setBackgroundColor(Color.TRANSPARENT)
        group.visibility = View.GONE
        val rewardAmount = rewardAmount
        // diamond add animation
        tvDiamondRewardNotifyView.visibility = View.VISIBLE
        // Resets scale and translation, so the text starts from its layout state each time this
        // runs.
        tvDiamondRewardNotifyView.scaleX = 1f
        tvDiamondRewardNotifyView.scaleY = 1f
        tvDiamondRewardNotifyView.translationX = 0f
        tvDiamondRewardNotifyView.translationY = 0f
        tvDiamondRewardNotifyView.text = getString(R.string.add_n, rewardAmount)

        val notifyAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                // Scale rises from 1 toward 2.3 over the first half, then runs from 3.6 down to 2
                // until 0.9, and from 0.2 to 0 at the end; e.g. v 0.25 gives 1.65, v 0.7 gives 2.8
                // and v 0.95 gives 0.1, while alpha falls linearly from 1 to 0.
                val scaleFactor: Float = if (animatedValue < 0.5f) {
                    1f + 2.6f * animatedValue
                } else if (animatedValue < 0.9f) {
                    3.6f - 1.6f * (animatedValue - 0.5f) / 0.4f
                } else {
                    2f * (1 - animatedValue)
                }
                tvDiamondRewardNotifyView.scaleX = scaleFactor
                tvDiamondRewardNotifyView.scaleY = scaleFactor
                tvDiamondRewardNotifyView.alpha = 1 - animatedValue
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    tvDiamondRewardNotifyView.visibility = View.GONE
                    // Hands result code 1 back to the caller and closes the screen once the text
                    // has faded out.
                    setResult(1)
                    finish()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            duration = 500
            // Together these give 2.5 s from the tap: 2000 ms standing still, then 500 ms of
            // motion.
            startDelay = 2000
        }
        notifyAnimator.start()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStart() {
        super.onStart()
        started = true
        // Runs again on every onStart, so the pulse replays each time the screen becomes visible.
        btnAnimator.start()
    }

    override fun onStop() {
        super.onStop()
        started = false
        btnAnimator.cancel()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch is reported to DetectTouchUtils with the tag "bolts" before normal dispatch,
        // and the dispatch result is returned unchanged.
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }
}
