/*
 * Shows the achievement list and pays out the rewards collected from it. onCreate binds the views
 * and sets up an adapter listener. Its callbacks open the finish screen or an unfinished dialog,
 * credit tickets, diamonds or hints through the matching view model, and then play a hint or
 * diamond animation from the companion. Each LiveData observer feeds the adapter: the achievement
 * list is submitted whole, while hint, purchase and flag changes go through refreshAdapter, which
 * rebinds only the first item. The companion helpers read the activity's private views, so
 * onCreate must have run before they are called.
 */
package com.norsalix.art.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider as ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AchievementAdapter
import com.ixvonix.lib.AchievementListViewModel
import com.ixvonix.lib.AchievementListViewModelFactory
import com.ixvonix.lib.AchievementRepositoryProvider
import com.ixvonix.lib.AchievementUnfinishedDialog
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BillingViewModel2 as BillingViewModel
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.ViewModelFactory3
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.PromotionStoreDialog
import com.norsalix.art.model.Achievement
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger

class AchievementActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Flies the "+amount" label from its layout position to the right edge and just above the
         * top, shrinking it to half size. The motion waits 2000 ms, runs for 500 ms and then hides
         * the label. Each call builds its own animator and its own start and end values, so calls
         * made close together run separate animators on the same view.
         */
        fun showDiamondRewardNotify(activity: AchievementActivity, amount: Int) {
            // Translation and scale are reset here because an earlier run leaves the view moved
            // and shrunk to half size.
            activity.tvDiamondRewardNotifyView.apply {
                visibility = View.VISIBLE
                scaleX = 1.0f
                scaleY = 1.0f
                translationX = 0.0f
                translationY = 0.0f
                text = activity.getString(R.string.add_n, amount)
            }
            var startX = 0f
            var startY = 0f
            var endX = 0f
            var endY = 0f
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                val notifyView = activity.tvDiamondRewardNotifyView
                // the flight path is measured once, on the first frame
                if (endX == 0f && endY == 0f) {
                    startX = notifyView.left.toFloat()
                    startY = notifyView.top.toFloat()
                    // Example: left 100, container width 1080 and view width 200 give endX 880, so
                    // at value 1 translationX is 780 and the view's right edge meets the
                    // container's right edge.
                    endX = (activity.clContainer.width - notifyView.width).toFloat()
                    // endY is minus the view's height, so at the end the view's top sits one
                    // height above its parent's top.
                    endY = -notifyView.height.toFloat()
                }
                notifyView.translationX = (endX - startX) * value
                notifyView.translationY = (endY - startY) * value
                // Scale goes from 1.0 at value 0 down to 0.5 at value 1, for example 0.75 halfway.
                val scale = 1.0f - 0.5f * value
                notifyView.scaleX = scale
                notifyView.scaleY = scale
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Hiding the label at the end keeps the shrunken label off screen; the next
                    // call makes it visible again and resets it.
                    activity.tvDiamondRewardNotifyView.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.duration = 500
            // For the first 2000 ms the label stays still and full size at its layout position.
            animator.startDelay = 2000
            animator.start()
        }

        /**
         * Sets the hint count text and runs two animations together: the image's frame animation
         * and a scale animation on its container. When the scale animation ends, the container is
         * hidden and the frame animation is stopped.
         */
        fun showHintAnimation(activity: AchievementActivity, amount: Int) {
            activity.tvHintCount.text = activity.getString(R.string.achievement_task_list_get_hint_animation, amount)
            activity.hintImage.setImageResource(R.drawable.hint_animation_change_image)
            // The cast needs hint_animation_change_image to load as an AnimationDrawable; any
            // other drawable type throws here.
            val animationDrawable = activity.hintImage.drawable as AnimationDrawable
            animationDrawable.start()
            activity.hintAnimation.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(activity, R.anim.hint_animation_scale)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    activity.hintAnimation.visibility = View.GONE
                    // The drawable is read again at the end, so this stops whatever drawable the
                    // image holds at that moment.
                    val animationDrawableStop = activity.hintImage.drawable as AnimationDrawable
                    animationDrawableStop.stop()
                }
            })
            activity.hintAnimation.startAnimation(animation)
        }
    }

    private lateinit var rvAchievementList: RecyclerView
    private lateinit var achievementAdapter: AchievementAdapter

    private lateinit var clContainer: ConstraintLayout

    private lateinit var emptyView: View
    private lateinit var hintImage: ImageView
    private lateinit var hintAnimation: RelativeLayout
    private lateinit var tvHintCount: AppCompatTextView
    private lateinit var tvDiamondRewardNotifyView: AppCompatTextView

    private lateinit var achievementListViewModel: AchievementListViewModel
    private lateinit var hintRewardViewModel: HintRewardViewModel
    private lateinit var diamondViewModel: DiamondViewModel
    private lateinit var adTicketViewModel: AdTicketViewModel
    private lateinit var mBillingViewModel: BillingViewModel

    /**
     * When this is true, or when adsDisabled is true, default-type hint rewards are paid as
     * diamonds instead. refreshAdapter also gives the header an unlimited count when this is true.
     */
    private var showingAll = false
    private var adsDisabled = false

    /**
     * Gates the repository refresh in onStart.
     */
    private var shouldRefreshOnStart = false

    /**
     * Header count that refreshAdapter uses when showingAll is false.
     */
    private var savedFilterType = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_achievement)

        clContainer = findViewById(R.id.cl_container)
        rvAchievementList = findViewById(R.id.achievement_list)
        achievementAdapter = AchievementAdapter(this)
        // Every row action is handled here. The reward callbacks use view models that are assigned
        // later in onCreate, so they depend on clicks arriving after onCreate returns.
        achievementAdapter.listener = object : AchievementAdapter.Listener {
            override fun onCloseClicked() {
                finish()
            }

            override fun onStoreClicked() {
                // The store dialog opens only when PromotionStoreDialog.canShow allows it, and it
                // is tagged with the "achievement" source.
                if (PromotionStoreDialog.canShow(this@AchievementActivity)) {
                    PromotionStoreDialog("achievement")
                        .show(supportFragmentManager, "promotion_store_dialog")
                }
            }

            override fun onAchievementClicked(achievement: Achievement) {
                // A reached level opens the finish screen, but only when canShowAd also allows it;
                // otherwise nothing opens. An unreached level shows the unfinished dialog instead.
                // That dialog cannot be dismissed with back or by tapping outside, and it gets the
                // id under "achievement_id".
                if (achievement.isCurrentLevelAchieved) {
                    if (AchievementFinishActivity.Launcher.canShowAd(achievement.achievementId)) {
                        startActivityWithSafeDk(
                            this@AchievementActivity,
                            AchievementFinishActivity.Launcher.createIntent(achievement.achievementId, this@AchievementActivity)
                        )
                    }
                } else {
                    val dialog = AchievementUnfinishedDialog()
                    dialog.isCancelable = false
                    dialog.arguments = Bundle().apply {
                        putInt("achievement_id", achievement.achievementId)
                    }
                    dialog.show(supportFragmentManager, "achievement_unfinished")
                }
            }

            override fun onGetHintsClicked(achievement: Achievement) {
                CommonUtils.logDebug("AchievementActivity", "onGetHintsClicked")

                // notifyCollectLevel records one level as collected and returns its reward amount,
                // which is then paid in the achievement's reward type.
                val gainHintsNum = achievement.notifyCollectLevel(this@AchievementActivity)
                if (achievement.targetRewardType == 2) {
                    adTicketViewModel.addTickets(gainHintsNum)
                } else if (achievement.targetRewardType == 1) {
                    diamondViewModel.addDiamonds(gainHintsNum)
                    showDiamondRewardNotify(this@AchievementActivity, gainHintsNum)
                } else {
                    if (showingAll || adsDisabled) {
                        // Default-type rewards convert at 10 diamonds per hint when showingAll or
                        // adsDisabled is set. For example, 3 hints become 30 diamonds, and the
                        // notify label shows 30.
                        val convertDiamondCount = gainHintsNum * 10
                        diamondViewModel.addDiamonds(convertDiamondCount)
                        showDiamondRewardNotify(this@AchievementActivity, convertDiamondCount)
                    } else {
                        hintRewardViewModel.addHints(gainHintsNum)
                        showHintAnimation(this@AchievementActivity, gainHintsNum)
                    }
                }

                // Only single-level collection is logged here: the reward count goes as a string
                // under "type" and the id under "badge".
                val bundle = Bundle()
                bundle.putString("type", "$gainHintsNum")
                bundle.putString("badge", "${achievement.achievementId}")
                EventLogger.logEvent(bundle, "Honor_GetHints_onClick")
            }

            override fun onGetAllHintsClicked(achievement: Achievement) {
                // Pays out the same way as onGetHintsClicked, but for every pending level through
                // notifyCollectAllLevel, and without the analytics event.
                val gainHintsNum = achievement.notifyCollectAllLevel(this@AchievementActivity)
                // Type 2 gives ad tickets, type 1 gives diamonds, and any other type goes through
                // the hint or diamond path.
                if (achievement.targetRewardType == 2) {
                    adTicketViewModel.addTickets(gainHintsNum)
                } else if (achievement.targetRewardType == 1) {
                    diamondViewModel.addDiamonds(gainHintsNum)
                    showDiamondRewardNotify(this@AchievementActivity, gainHintsNum)
                } else {
                    if (showingAll || adsDisabled) {
                        val convertDiamondCount = gainHintsNum * 10
                        diamondViewModel.addDiamonds(convertDiamondCount)
                        showDiamondRewardNotify(this@AchievementActivity, convertDiamondCount)
                    } else {
                        hintRewardViewModel.addHints(gainHintsNum)
                        showHintAnimation(this@AchievementActivity, gainHintsNum)
                    }
                }
            }

            // Logs the call and returns without action on a null intent. Otherwise it passes the
            // intent to BrandSafetyUtils.detectAdClick and then starts it from the given context.
            fun startActivityWithSafeDk(context: Context, intent: Intent?) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                if (intent == null) {
                    return
                }
                BrandSafetyUtils.detectAdClick(intent, "bolts")
                context.startActivity(intent)
            }
        }
        rvAchievementList.adapter = achievementAdapter
        // A one-span vertical grid lays the items out as a single column.
        rvAchievementList.layoutManager = GridLayoutManager(this, 1).apply {
            orientation = GridLayoutManager.VERTICAL
        }

        // Animators
        emptyView = findViewById(R.id.empty)
        hintImage = findViewById(R.id.light)
        hintAnimation = findViewById(R.id.hint_animation)
        tvHintCount = findViewById(R.id.tv_hint_count)
        tvDiamondRewardNotifyView = findViewById(R.id.tv_reward_diamond_count)

        // Achievements List View Model
        achievementListViewModel = ViewModelProviders(this, AchievementListViewModelFactory(application, 0))
            .get(AchievementListViewModel::class.java)
        // Each new list replaces the adapter's contents through submitList.
        achievementListViewModel.achievementList.observe(this) {
            achievementAdapter.submitList(it)
        }

        // Hint Reward View Model
        hintRewardViewModel = ViewModelProviders(this, HintRewardViewModelFactory(application))
            .get(HintRewardViewModel::class.java)
        // Hint count changes only rebind the header through refreshAdapter.
        hintRewardViewModel.hintCount.observe(this) {
            refreshAdapter()
        }

        // Diamond View Model
        diamondViewModel = ViewModelProvider(this, ViewModelFactory3(application)).get(DiamondViewModel::class.java)
        // Only item 0 is rebound on each diamond change.
        diamondViewModel.diamondCount.observe(this) {
            achievementAdapter.notifyItemChanged(0)
        }

        // ad ticket view model
        adTicketViewModel = ViewModelProvider(this, AdTicketViewModelFactory(application)).get(AdTicketViewModel::class.java)
        // ticket changes need no update here
        adTicketViewModel.adTicketCount.observe(this) { }

        // billing view model
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        // Purchase changes and flag changes also only rebind the header.
        mBillingViewModel.purchasesMap.observe(this) {
            refreshAdapter()
        }
        mBillingViewModel.fifthFlagLiveData.observe(this) {
            refreshAdapter()
        }
    }

    override fun onStart() {
        super.onStart()
        if (shouldRefreshOnStart) {
            // Refreshes the shared repository when the flag is set; onStart runs again each time
            // the activity returns to the foreground.
            AchievementRepositoryProvider.repository.value.refresh()
        }
    }

    /**
     * Sets the adapter's headerCount and rebinds position 0 only, leaving all other rows
     * untouched. With showingAll the count is Int.MAX_VALUE; otherwise it is savedFilterType.
     */
    fun refreshAdapter() {
        if (showingAll) {
            achievementAdapter.headerCount = Int.MAX_VALUE
            achievementAdapter.notifyItemChanged(0)
        } else {
            achievementAdapter.headerCount = savedFilterType
            achievementAdapter.notifyItemChanged(0)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch goes to DetectTouchUtils under "bolts" before normal dispatch, and the result
        // of normal dispatch is returned unchanged.
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }

}
