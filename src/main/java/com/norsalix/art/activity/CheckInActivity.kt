/*
 * Shows a grid of check-in days and festival pictures, and turns taps on its cells into reward
 * dialogs, hint grants, week-pack unlocks or a painting screen. onCreate builds three view models,
 * wires the adapter's listeners and observes two LiveData streams: task briefs fill the adapter,
 * and server data sets FestivalCalendar.serverDate and redraws every cell. The nested listener
 * classes reach back into the activity for hintViewModel, rewardNotifyView, loadingView and
 * taskRunner, so onCreate must set those lateinit fields before any tap arrives. A string set in
 * shared preferences records which pictures were already handed out as rewards; onRewardClick
 * reads it to pick candidates, and TaskRewardListener adds to it. The task runner may run tasks
 * only between onResume and onPause, and it is released in onDestroy.
 */
package com.norsalix.art.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BillingHelper
import com.ixvonix.lib.FestivalRewardDialog as CheckInRewardDialog
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FestivalAdapter
import com.ixvonix.lib.FestivalCalendar
import com.ixvonix.lib.ModuleViewModel as FestivalModel
import com.ixvonix.lib.ModuleViewModelFactory as FestivalViewModelFactory
import com.ixvonix.lib.HintRewardViewModel as HintViewModel
import com.ixvonix.lib.HintRewardViewModelFactory as HintViewModelFactory
import com.ixvonix.lib.StateChecker as PaintingConfig
import com.ixvonix.lib.PaintingTaskRunner
import com.ixvonix.lib.PaintingTaskRunnerProvider
import com.ixvonix.lib.PermanentUnlockEvent
import com.ixvonix.lib.AnalyticsLogger as PreferenceHelper
import com.ixvonix.lib.PrefsUtils
import com.ixvonix.lib.RewardTaskCallback
import com.ixvonix.lib.ScreenUtils
import com.ixvonix.lib.ServerDataViewModel
import com.ixvonix.lib.ServerDataViewModelFactory
import com.ixvonix.lib.TaskDetailDialog
import com.ixvonix.lib.TaskListAdapter
import com.ixvonix.lib.TaskResult
import com.norsalix.art.model.ServerData
import com.ixvonix.lib.ToastUtils
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.RewardNotifyView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger

class CheckInActivity: BaseActivity() {
    companion object {
        /**
         * Does nothing on a null intent; otherwise the intent goes through a brand-safety click
         * check under the tag "bolts" before the given context starts it.
         */
        @JvmStatic
        fun startActivityWithAdCheck(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            context.startActivity(intent)
        }

        /**
         * Throws when painting is disabled, so callers must only reach it when painting is
         * allowed; the intent carries the brief's id and the source tag "festival".
         */
        fun openPaintingTask(act: CheckInActivity, paintingBrief: PaintingTaskBrief) {
            if (PaintingConfig.isPaintingDisabled()) {
                throw RuntimeException("Should not be here")
            }
            val intent = PaintingTaskActivity.createIntent(act, paintingBrief.id, "festival")
            startActivityWithAdCheck(act, intent)
        }

        /**
         * Resets alpha, translation and scale to their resting values before each flash, because
         * RewardHideRunnable fades alpha to zero and sets the view to GONE, and a previous flash
         * may have left it that way.
         */
        fun showRewardNotify(act: CheckInActivity, count: Int) {
            val rewardNotifyView = act.rewardNotifyView
            rewardNotifyView.visibility = View.VISIBLE
            rewardNotifyView.alpha = 1F
            rewardNotifyView.translationX = 0F
            rewardNotifyView.translationY = 0F
            rewardNotifyView.scaleX = 1F
            rewardNotifyView.scaleY = 1F
            rewardNotifyView.setNotifyCount(count)
            rewardNotifyView.playFlashAnimation(act.rewardHideRunnable)
        }
    }

    /**
     * True only between onResume and onPause; onTaskClick checks it so the detail dialog is shown
     * only while the activity is in the foreground.
     */
    private var isResumed = false
    /**
     * Built once per activity and handed to every flash started by showRewardNotify.
     */
    private val rewardHideRunnable: Runnable = RewardHideRunnable(this)
    /**
     * Started in onCreate with no callback and again by onRetroCheckIn with a RewardTaskCallback;
     * its enableRunTask flag follows the resume state.
     */
    private val taskRunner: PaintingTaskRunner = PaintingTaskRunnerProvider.build()
    private lateinit var model: FestivalModel
    private lateinit var hintViewModel: HintViewModel
    private lateinit var serverDataViewModel: ServerDataViewModel
    private lateinit var festivalAdapter: FestivalAdapter
    private lateinit var ivBack: AppCompatImageView
    private lateinit var rvFestivalList: RecyclerView
    private lateinit var rewardNotifyView: RewardNotifyView
    private lateinit var loadingView: LoadingView

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_in)
        
        // Each view model is scoped to this activity through ViewModelProvider, so it outlives
        // configuration changes, and the nested listeners reach it through these fields.
        model = ViewModelProvider(this, FestivalViewModelFactory(application, "B_yOaagLcc", 4))[FestivalModel::class.java]
        hintViewModel = ViewModelProvider(this, HintViewModelFactory(application, 1))[HintViewModel::class.java]
        serverDataViewModel = ViewModelProvider(this, ServerDataViewModelFactory(application))[ServerDataViewModel::class.java]

        ivBack = findViewById(R.id.iv_back)
        rvFestivalList = findViewById(R.id.rv_festival_list)
        rewardNotifyView = findViewById(R.id.reward_notify)
        loadingView = findViewById(R.id.loading_view)

        ivBack.setOnClickListener { finish() }

        // Landscape shows four columns and portrait two; the same count goes to
        // HeaderSpanSizeLookup so the first item fills a whole row.
        val spanCount = if (ScreenUtils.isLandscape(this)) {
            4
        } else {
            2
        }
        val layoutManager = GridLayoutManager(this, spanCount)
        layoutManager.orientation = RecyclerView.VERTICAL
        
        layoutManager.spanSizeLookup = HeaderSpanSizeLookup(spanCount)
        
        festivalAdapter = FestivalAdapter(this)
        // The activity is passed twice: once to reach its loading view and task runner, and once
        // as the context for preferences, strings and toasts.
        festivalAdapter.actionListener = FestivalActionListener(festivalAdapter, this, supportFragmentManager, this)
        // Only onTaskClick acts; every other callback is left empty.
        festivalAdapter.adapterListener = object : TaskListAdapter.TaskListener {
            override fun onViewsToggled(b: Boolean, data: View?, animation: View?) {}

            override fun onHeaderClick() {}

            override fun onScrolled(x: Float, y: Float) {}

            override fun onTaskPreview(pixelIds: IntArray?, brief: PaintingTaskBrief?, hintCount: Int, isCompleted: Boolean, finishThumb: Bitmap?, isFinishVideo: Boolean) {}

            override fun onLoadMore() {}

            override fun onTaskChanged(task: PaintingTaskBrief, isGif: Boolean) {}

            override fun onListEmpty() {}

            override fun onListShown() {}

            // A finished picture opens a non-cancelable detail dialog, which is skipped while
            // paused; any other status goes straight to the painting screen.
            override fun onTaskClick(position: Int, paintingTask: PaintingTaskBrief) {
                if (paintingTask.executeStatus == ExecuteStatus.Done) {
                    val paintingId = paintingTask.id
                    if (isResumed) {
                        val dialog = TaskDetailDialog.newInstance(paintingId, paintingTask, 2)
                        dialog.isCancelable = false
                        dialog.show(supportFragmentManager, "task_detail_dialog")
                    }
                } else {
                    openPaintingTask(this@CheckInActivity, paintingTask)
                }
            }

            override fun onFooterClick() {}

            override fun onTaskLongClick(position: Int, paintingTask: PaintingTaskBrief) {}
        }

        rvFestivalList.layoutManager = layoutManager
        rvFestivalList.addItemDecoration(festivalAdapter.createItemDecoration(rvFestivalList.resources))
        rvFestivalList.adapter = festivalAdapter

        // A failed result or a null list leaves the adapter untouched, so the grid keeps its
        // previous tasks.
        model.getBriefsLiveData().observe(this, Observer<Any> { ev ->
            if ((ev as TaskResult).isSuccess()) {
                val briefs = ev.data as List<PaintingTaskBrief>?
                if (briefs != null) {
                    festivalAdapter.updateTasks(briefs)
                }
            }
        })
        
        // The server date is stored in the shared FestivalCalendar and the whole adapter is
        // redrawn, since every day cell may depend on that date; this full redraw is why the
        // NotifyDataSetChanged lint is suppressed on onCreate.
        serverDataViewModel.serverDataLiveData.observe(this, Observer<Any> { ev ->
            if ((ev as TaskResult).isSuccess()) {
                val serverData = ev.data as ServerData?
                if (serverData != null) {
                    FestivalCalendar.serverDate = serverData.date
                    festivalAdapter.notifyDataSetChanged()
                }
            }
        })

        // This first run passes no callback; onRetroCheckIn later runs the same runner with a
        // RewardTaskCallback.
        taskRunner.run(this, null)

        EventLogger.logEvent("CheckinEvent_onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the runner that onCreate and onRetroCheckIn started.
        taskRunner.release()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Stops the runner from running tasks while the activity is hidden; onResume enables it
        // again.
        taskRunner.enableRunTask = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        taskRunner.enableRunTask = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch is reported under the tag "bolts" before normal dispatch, and the result of
        // the normal dispatch is returned unchanged.
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Position 0 is the header and takes every column, while each other item takes one. With
     * spanCount 2, position 0 spans the first row, and positions 1 and 2 share the next.
     */
    class HeaderSpanSizeLookup(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) spanCount else 1
        }
    }

    /**
     * Receives the adapter's button taps and opens a CheckInRewardDialog with a listener that fits
     * each reward kind.
     */
    class FestivalActionListener(
        private val festivalAdapter: FestivalAdapter,
        private val act: CheckInActivity,
        private val fManager: FragmentManager,
        private val context: CheckInActivity
    ) : FestivalAdapter.ActionListener {

        /**
         * Traced through the branches: num 3 with index 2 gives type 5, and num 1 gives type 3
         * whatever the index. num 2 with index 0 returns without a dialog, and num 2 with index 4
         * gives type 4.
         */
        override fun onRewardClick(num: Int, index: Int) {
            // Dialog type for the tapped day: 3 for single-hint days, 5 or 4 when a day picture is involved
            val itemType = if (num == 3 && index > 0) {
                5
            } else if (num == 1) {
                3
            } else {
                if (index <= 0) {
                    return
                }
                4
            }

            // A picture is looked up only for a positive day index. Among tasks not yet started
            // and not already handed out, the one whose dateDay equals the index wins, else the
            // first candidate; with no candidates the brief stays null.
            var paintingTaskBrief: PaintingTaskBrief? = null
            if (index > 0) {
                val candidates = festivalAdapter.tasks.filter { task ->
                    val prefs = context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
                    val rewardTaskIdSet = HashSet(PrefsUtils.getStringSet(prefs, "pref2022XmasCheckInRewardTaskIdSet"))
                    task.executeStatus == ExecuteStatus.None && !rewardTaskIdSet.contains(task.id)
                }
                paintingTaskBrief = candidates.firstOrNull { it.dateDay?.toInt() == index } ?: candidates.firstOrNull()
            }

            // The dialog gets one preview form and the application's current task info another;
            // missing brief fields fall back to empty strings, and the last flag falls back to
            // false.
            val fragment = CheckInRewardDialog.newInstance(itemType, paintingTaskBrief?.getPreview(false, true))
            PaintingApplication.setCurrentTaskInfo(
                "",
                paintingTaskBrief?.getPreview(false, false) ?: "",
                paintingTaskBrief?.designerName ?: "",
                paintingTaskBrief?.taskType == 1)
            // num is passed as the reward item type, so TaskRewardListener derives its hint count
            // from num.
            val listener = TaskRewardListener(num, act, index, paintingTaskBrief, context, festivalAdapter)
            fragment.rewardListener = listener
            fragment.show(fManager, "check_in_reward")
        }

        override fun onWeekPassClick() {
            // Dialog type 2 with no picture.
            val fragment = CheckInRewardDialog.newInstance(2, null)
            fragment.rewardListener = WeekPassRewardListener(context)
            fragment.show(fManager, "check_in_reward")
        }

        /**
         * Shows the loading view and runs the task runner again, this time with a callback that
         * holds the day index.
         */
        override fun onRetroCheckIn(index: Int) {
            act.loadingView.visibility = View.VISIBLE
            act.taskRunner.run(act, RewardTaskCallback(act, index))
        }

        override fun onFiveHintsClick() {
            // Type 0 for five hints; the ten-hint button uses type 1.
            var fragment = CheckInRewardDialog.newInstance(0, null)
            fragment.rewardListener = FiveHintRewardListener(act)
            fragment.show(fManager, "check_in_reward")
        }

        override fun onTenHintsClick() {
            var fragment = CheckInRewardDialog.newInstance(1, null)
            fragment.rewardListener = HintRewardListener(act)
            fragment.show(fManager, "check_in_reward")
        }

        class WeekPassRewardListener(val act: CheckInActivity) : CheckInRewardDialog.RewardListener {
            /**
             * The week start time is written only the first time, so later rewards keep the
             * original start; a stored 0 counts as unset. The unlock then goes through
             * PermanentUnlockEvent and BillingHelper in the same way as a week-pack purchase,
             * whatever the reward flag says.
             */
            override fun onReward(reward: Boolean) {
                val weekStartTime = PreferenceHelper.getLong(act, "pref2022XmasCheckInRewardWeekStartTime")
                if (weekStartTime == 0L) {
                    PreferenceHelper.putLong(act, "pref2022XmasCheckInRewardWeekStartTime", System.currentTimeMillis())
                }

                PermanentUnlockEvent.onPermanentUnlock(false)

                BillingHelper.setWeekPackUnlock()

                BillingHelper.onPurchased("4.99usd_week")
            }

            override fun onPaint() {}
        }

        class FiveHintRewardListener(val act: CheckInActivity) : CheckInRewardDialog.RewardListener {
            /**
             * Grants five hints whatever the reward flag says and flashes the count.
             */
            override fun onReward(reward: Boolean) {
                val hint = 5
                act.hintViewModel.addHints(hint)
                showRewardNotify(act, hint)
            }

            override fun onPaint() {}
        }

        class TaskRewardListener(
            private val rewardItemType: Int,
            private val act: CheckInActivity,
            private val festivalDay: Int,
            private val paintingTaskBrief: PaintingTaskBrief?,
            private val context: CheckInActivity,
            private val festivalAdapter: FestivalAdapter
        ) : CheckInRewardDialog.RewardListener {

            /**
             * The hint count is num, doubled when reward is true: num 3 gives 6 hints with the
             * reward and 3 without. For a positive day, the picture is marked as handed out so
             * that onRewardClick skips it next time; a day with no picture shows a failure toast
             * instead. The adapter is refreshed only for a positive day.
             */
            override fun onReward(reward: Boolean) {
                val hintCount: Int
                if (reward) {
                    hintCount = rewardItemType * 2
                } else {
                    hintCount = rewardItemType
                }

                if (hintCount > 0) {
                    act.hintViewModel.addHints(hintCount)
                    showRewardNotify(act, hintCount)
                }

                if (festivalDay > 0) {
                    if (paintingTaskBrief != null) {
                        val rewardTaskIdSet = PreferenceHelper.getStringSet(context, "pref2022XmasCheckInRewardTaskIdSet")
                        rewardTaskIdSet.add(paintingTaskBrief.id)
                        PreferenceHelper.putStringSet(context, "pref2022XmasCheckInRewardTaskIdSet", rewardTaskIdSet)
                    } else {
                        ToastUtils.makeText(context, act.getString(R.string.toast_message_reward_pic_failed), 1).show()
                    }

                    festivalAdapter.refresh()
                }
            }

            /**
             * Opens the picture first, then records it as handed out and refreshes, so the same
             * picture is not offered again. If openPaintingTask throws because painting is
             * disabled, nothing is recorded.
             */
            override fun onPaint() {
                if (paintingTaskBrief != null) {
                    openPaintingTask(act, paintingTaskBrief)

                    val rewardTaskIdSet = PreferenceHelper.getStringSet(context, "pref2022XmasCheckInRewardTaskIdSet")
                    rewardTaskIdSet.add(paintingTaskBrief.id)
                    PreferenceHelper.putStringSet(context, "pref2022XmasCheckInRewardTaskIdSet", rewardTaskIdSet)

                    festivalAdapter.refresh()
                } else {
                    ToastUtils.makeText(context, act.getString(R.string.toast_message_cannot_start_painting), 1).show()
                }
            }
        }
    }

    /**
     * Grants ten hints regardless of the reward flag.
     */
    class HintRewardListener(private val act: CheckInActivity) : CheckInRewardDialog.RewardListener {
        override fun onReward(reward: Boolean) {
            val hint = 10
            act.hintViewModel.addHints(hint)
            showRewardNotify(act, hint)
        }

        override fun onPaint() {}
    }

    class RewardHideRunnable(private val act: CheckInActivity) : Runnable {
        /**
         * If the view has never been laid out (width 0), it is hidden at once. Otherwise alpha
         * fades linearly from its current value to 0 over 500 ms, and RewardHideListener hides the
         * view when the fade ends.
         */
        override fun run() {
            val rewardNotifyView = act.rewardNotifyView
            if (rewardNotifyView.width == 0) {
                rewardNotifyView.visibility = View.GONE
            } else {
                val hideAnim: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(rewardNotifyView, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f))
                hideAnim.repeatCount = 0
                hideAnim.duration = 500L
                hideAnim.interpolator = LinearInterpolator()
                hideAnim.addListener(RewardHideListener(act))
                hideAnim.start()
            }
        }
    }

    /**
     * Sets GONE after the fade so the transparent view no longer takes layout space or touches;
     * showRewardNotify restores alpha and visibility before the next flash.
     */
    class RewardHideListener(val act: CheckInActivity) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            act.rewardNotifyView.visibility = View.GONE
        }
    }
}
