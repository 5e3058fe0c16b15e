/*
 * Shows a reward screen at the end of a module event: onCreate fills the layout from intent
 * extras, binds two view models and builds a three-stage animation. The AnimatorSet runs while the
 * activity is started and is cancelled in onStop, so each return to the foreground replays it from
 * the pop-up stage. Touches that no child view consumes reach onTouchEvent. It either closes the
 * screen once canExit is true or subscribes ModuleEventFinishObserver to a chain built around
 * ModuleEventFinishSource.
 */
package com.norsalix.art.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.ActivityRunnable
import com.ixvonix.lib.AppViewModelFactory
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.ModuleEventFinishObserver
import com.ixvonix.lib.ModuleEventFinishSource
import com.ixvonix.lib.PopupAnimatorListener
import com.ixvonix.lib.RewardViewModel
import com.ixvonix.lib.RewardViewModelFactory
import com.ixvonix.lib.ConstantsHolder2 as k04
import com.ixvonix.lib.CallableSingle as k60
import com.ixvonix.lib.ObserveOnSingle as n60
import com.ixvonix.lib.MainSchedulers as t7
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ModuleEventFinishActivity : BaseActivity() {
    companion object {
        const val defaultCode = 0
    }

    lateinit var tvTitle: AppCompatTextView
    lateinit var tvSubtitle: AppCompatTextView
    lateinit var ivAnimationGift: AppCompatImageView
    lateinit var ivAnimationLight: AppCompatImageView
    lateinit var ivAnimationDiamond: AppCompatImageView
    lateinit var tvDescription: AppCompatTextView

    lateinit var rewardViewModel: RewardViewModel
    lateinit var diamondViewModel: DiamondViewModel
    lateinit var animatorSet: AnimatorSet

    lateinit var moduleId: String
    lateinit var subtitleText: String
    /**
     * Read by onTouchEvent to choose between closing and subscribing; it starts false and nothing
     * in this class sets it.
     */
    var canExit = false
    /**
     * Shown in the description text; the same 30 is used when the intent has no
     * extra_diamond_count.
     */
    var diamondCount = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // immersive, fullscreen and low profile
        window.decorView.systemUiVisibility = 2053

        // A missing extra becomes an empty id, which is still passed to RewardViewModelFactory
        // below.
        moduleId = intent.getStringExtra("extra_module_theme_id") ?: ""
        diamondCount = intent.getIntExtra(
            "extra_diamond_count",
            30
        )
        intent.getStringExtra("extra_group_name")

        setContentView(R.layout.activity_module_event_finish)
        tvTitle = findViewById(R.id.tv_title)
        tvSubtitle = findViewById(R.id.tv_subtitle)
        ivAnimationGift = findViewById(R.id.iv_animation_gift)
        ivAnimationLight = findViewById(R.id.iv_animation_light)
        ivAnimationDiamond = findViewById(R.id.iv_animation_diamond)
        tvDescription = findViewById(R.id.tv_description)
        val tvClaim: AppCompatTextView = findViewById(R.id.tv_claim)
        val ivClose: AppCompatImageView = findViewById(R.id.iv_close)

        tvTitle.post(ActivityRunnable(this, 28))
        subtitleText = intent.getStringExtra("extra_subtitle") ?: ""
        // An absent or empty extra hides the subtitle view instead of showing blank text.
        if (subtitleText.isEmpty()) {
            tvSubtitle.visibility = View.GONE
        } else {
            tvSubtitle.visibility = View.VISIBLE
            tvSubtitle.text = subtitleText
        }
        // The count is the format argument, so with the default the description is built with 30.
        tvDescription.text = getString(R.string.module_event_finish_description, diamondCount)

        rewardViewModel = ViewModelProvider(
            this,
            RewardViewModelFactory(
                application,
                moduleId
            )
        ).get(
            RewardViewModel::class.java
        )

        diamondViewModel = ViewModelProvider(
            this, AppViewModelFactory(
                application,
                1
            )
        ).get(
            DiamondViewModel::class.java
        )

        // Start state for the animation: the gift is slightly squashed, and the description, light
        // and diamond are shrunk to nothing so they appear only when the animators grow them.
        ivAnimationGift.visibility = View.VISIBLE
        ivAnimationGift.translationY = 0f
        ivAnimationGift.scaleY = 0.9f
        tvDescription.scaleX = 0f
        tvDescription.scaleY = 0f
        ivAnimationLight.scaleX = 0f
        ivAnimationLight.scaleY = 0f
        ivAnimationDiamond.scaleX = 0f
        ivAnimationDiamond.scaleY = 0f
        // The value goes 0, 1, 0, 1, 0 over one second, so the gift pulses twice: at value 1 its
        // scaleY is 0.9 - 0.1 = 0.8, at 0.5 it is 0.85, and at 0 it is back to 0.9; the
        // description grows and shrinks in step.
        val popupAnimator = ValueAnimator.ofFloat(0f, 1f, 0f, 1f, 0f).apply {
            addUpdateListener {
                ivAnimationGift.scaleY = 0.9f - 0.1f * (it.animatedValue as Float)
                tvDescription.scaleX = (it.animatedValue as Float)
                tvDescription.scaleY = (it.animatedValue as Float)
            }
            addListener(PopupAnimatorListener(this@ModuleEventFinishActivity))
            duration = 1000L
        }
        // Grows the light and the diamond from 0 to full size in 500 ms; visibility is set on each
        // frame, so both show as soon as this stage starts.
        val scaleValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                ivAnimationLight.run {
                    visibility = View.VISIBLE
                    scaleX = (it.animatedValue as Float)
                    scaleY = it.animatedValue as Float
                }
                ivAnimationDiamond.run {
                    visibility = View.VISIBLE
                    scaleX = (it.animatedValue as Float)
                    scaleY = it.animatedValue as Float
                }
            }
            duration = 500L
        }
        // The animated value is ignored: each frame callback adds 15 degrees, so at 60 callbacks a
        // second the light turns 900 degrees a second and the speed follows the frame rate.
        val rotateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                ivAnimationLight.rotation += 15f
            }
            duration = 2500L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
        animatorSet = AnimatorSet().apply {
            // The infinite rotation is last, so the set never ends on its own and keeps running
            // until onStop cancels it.
            playSequentially(popupAnimator, scaleValueAnimator, rotateAnimator)
        }
    }

    override fun onStart() {
        super.onStart()
        // Restarts from the pop-up stage; rotation already applied to the light is not set back.
        animatorSet.start()
    }

    override fun onStop() {
        super.onStop()
        animatorSet.cancel()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Runs on every touch before the branch, so the finish below closes without a transition
        // animation.
        overridePendingTransition(0, 0)
        if (canExit) {
            finish()
        } else {
            // While canExit is false, each touch builds and subscribes a new chain, so repeated
            // taps make repeated subscriptions.
            n60(
                k60(ModuleEventFinishSource(this)).n0(k04.c),
                t7.a()
            ).l0(ModuleEventFinishObserver(this))
        }
        // Returning true consumes every touch that reaches the activity itself.
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every event is reported to the SafeDK touch utility first and then dispatched normally;
        // the result comes only from the normal dispatch.
        DetectTouchUtils.activityOnTouch("bolts",ev)
        return super.dispatchTouchEvent(ev)
    }

}
