/*
 * Shows a non-cancelable full-screen dialog listing the painting tasks of one journey theme,
 * picked by the stage number stored in the fragment arguments. Once the view exists, the stage is
 * resolved to a theme, which fills the header and binds three feeds: the task list, the unlocked
 * tasks cached in unlockTasks, and the in-processing ids held in processingTaskIds. A tap on a
 * finished task opens its detail dialog. Any other task either goes through an ad unlock (a reward
 * video or a watch-ad dialog) or opens the painting screen directly. Tasks whose id is in
 * processingTaskIds are never opened by either path.
 */
package com.norsalix.art.activity.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.ActivitySharedViewModel
import com.ixvonix.lib.AdConfig
import com.ixvonix.lib.AdPreloader
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.ApplicationViewModelFactory
import com.ixvonix.lib.BaseDialogFragment
import com.ixvonix.lib.DataSyncManager
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FlavorChecker
import com.ixvonix.lib.JourneyTaskAdapter
import com.ixvonix.lib.JourneyTaskViewModel
import com.ixvonix.lib.JourneyTheme
import com.ixvonix.lib.JourneyViewModel
import com.ixvonix.lib.LogUtils
import com.ixvonix.lib.PreferenceUtils
import com.ixvonix.lib.ProcessingTaskObserver
import com.ixvonix.lib.ProcessingTaskSetViewModel
import com.ixvonix.lib.RewardAdCallback
import com.ixvonix.lib.RewardAdLoader
import com.ixvonix.lib.RewardState
import com.ixvonix.lib.RewardVideoCallback
import com.ixvonix.lib.RewardVideoManager
import com.ixvonix.lib.SharedPreferencesUtils
import com.ixvonix.lib.TaskDetailDialog
import com.ixvonix.lib.TaskListAdapter
import com.ixvonix.lib.TaskListObserver
import com.ixvonix.lib.TaskPreviewHelper
import com.ixvonix.lib.ThemeViewModelFactory
import com.ixvonix.lib.EventViewModel as UnlockTaskViewModel
import com.ixvonix.lib.WatchAdDialog
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.RewardNotifyView
import java.util.HashSet
import java.util.LinkedHashSet

class JourneyTaskListFragment : BaseDialogFragment() {

    companion object {

        val TAG = JourneyTaskListFragment::class.java.simpleName
    }

    object Factory {
        /**
         * Only the stage goes into the arguments, not the theme itself; onViewCreated looks the
         * theme up again by stage, so a stage with no match leaves the list unbound.
         */
        fun newInstance(themeInfo: JourneyTheme): JourneyTaskListFragment {
            return JourneyTaskListFragment().apply {
                isCancelable = false
                val args = Bundle()
                args.putInt("extra_stage", themeInfo.stage)
                arguments = args
            }
        }
    }

    private lateinit var ivClose: AppCompatImageView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvDescription: AppCompatTextView
    private lateinit var ivPreview: AppCompatImageView
    private lateinit var loadingView: LoadingView
    private lateinit var rvTaskList: RecyclerView
    private lateinit var longClickContainer: ViewGroup
    private lateinit var notHighlightArea: View
    private lateinit var taskAdapter: JourneyTaskAdapter
    lateinit var rewardNotifyView: RewardNotifyView
    // View data.
    private lateinit var viewModel: ActivitySharedViewModel
    private lateinit var adTicketViewModel: AdTicketViewModel
    private lateinit var model: JourneyTaskViewModel
    private lateinit var journeyViewModel: JourneyViewModel
    /**
     * Replaced as a whole by the unlock-task observer and empty until its first emission, so until
     * then no task counts as already unlocked when the ad gate is checked.
     */
    private var unlockTasks: List<UnlockTaskInfo> = listOf()
    /**
     * Handed to ProcessingTaskObserver by reference, and read by the click and start paths to
     * refuse any task whose id it holds.
     */
    private val processingTaskIds = LinkedHashSet<String>()
    /**
     * Stays null when the stage has no theme; the click event then logs an empty theme name.
     */
    private var themeInfo: JourneyTheme? = null
    private val taskClickListener = object : TaskListAdapter.OnTaskClickListener {

        override fun onTaskClick(index: Int, task: PaintingTaskBrief) {
            // A detached fragment drops the click entirely, including the click event.
            val activity = this@JourneyTaskListFragment.activity ?: return

            if (task.executeStatus == ExecuteStatus.Done) {
                val taskId = task.id
                // The detail dialog goes on childFragmentManager, which can only be used while the
                // fragment is attached.
                if (isAdded) {
                    if (processingTaskIds.contains(taskId)) {
                        LogUtils.logConcat("Task ", taskId, " is in processing.", TAG)
                    } else {
                        TaskDetailDialog.newInstance(taskId, task, 2)
                            .apply {
                                isCancelable = false
                            }
                            .show(childFragmentManager, "task_detail_dialog")
                    }
                }
            } else {

                // Ad gate: ads are on, this task's enter ad is not recorded as shown, and the task
                // is not in unlockTasks. If any of these fails, for example for an already
                // unlocked task, painting starts with no ad.
                if (AdConfig.adEnabled
                    && hasShownEnterAd(task.id).not()
                    && unlockTasks.any {
                        it.taskId == task.id
                    }.not()) {
                    // Without a ticket, a ready reward video is shown directly; otherwise the unlock dialog offers the choice.
                    if (WatchAdDialog.isAdFree(activity).not() && hasAdUnlock() && adTicketViewModel.hasTicket().not()) {
                        model.setUnlockingTask(task.id)
                        unlockByRewardVideo(task)
                    } else {
                        model.setUnlockingTask(task.id)
                        val supportFragmentManager = activity.supportFragmentManager
                        WatchAdDialog.newInstance("unlock_pics")
                            .apply {
                                onUnlockListener = WatchAdUnlockListener(this@JourneyTaskListFragment, task)
                            }
                            .show(supportFragmentManager, "watch_ad_to_unlock")
                    }
                } else {
                    startPaintingTask(task)
                }
            }

            // Logged for every click on an attached fragment, whichever branch ran, including
            // clicks that were refused because the task was processing.
            EventLogger.logEvent(
                Bundle().apply {
                    putString("themeName", themeInfo?.name ?: "")
                    putString("cardName", task.id)
                },
                "HalloweenJourney_ImageList_onClick")
        }

        override fun onItemsChanged() {
        }

        override fun onRefresh() {
        }

        override fun onLoadMore() {
        }

        override fun onTaskLongClick(index: Int, task: PaintingTaskBrief) {
        }

        override fun onHeaderClick() {
        }

        override fun onTouchMoved(
            sourceLeft: Float,
            sourceTop: Float
        ) {
        }

        override fun onTaskPreview(
            imageSourcePosition: IntArray,
            task: PaintingTaskBrief,
            index: Int,
            init: Boolean,
            bitmap: Bitmap?,
            loadFromCache: Boolean
        ) {
            // Any exception from the preview is printed and swallowed, so a failed preview leaves
            // the list as it was.
            try {
                TaskPreviewHelper.showPreview(
                    imageSourcePosition,
                    task,
                    index,
                    init,
                    bitmap,
                    loadFromCache,
                    this,
                    object : LifecycleObserver {
                        // Clears the highlight set for the preview once the preview's lifecycle
                        // owner is destroyed.
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            // detail dialog destroy
                            onHighlightChanged(false, null, null)
                        }
                    },
                    parentFragmentManager,
                    false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onPreviewDismissed() {
        }

        override fun onTaskFavorite(task: PaintingTaskBrief, gifMode: Boolean) {
        }

        override fun onHighlightChanged(star: Boolean, item: View?, container: View?) {
            // Dims or restores the list, the non-highlighted area and the long-press container
            // around the given item.
            TaskPreviewHelper.updateHighlight(
                star,
                item,
                container,
                rvTaskList,
                notHighlightArea,
                longClickContainer
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity, both the style and the activity-scoped view models are skipped.
        val parentActivity = activity ?: return

        // The dialog style has to be set here, before the dialog is created, for the transparent
        // theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)

        setupDialog()

        // Both models are scoped to the activity, so other fragments of the same activity see the
        // same instances.
        viewModel = ViewModelProvider(parentActivity).get(ActivitySharedViewModel::class.java)
        adTicketViewModel = ViewModelProvider(parentActivity, AdTicketViewModelFactory(parentActivity.application))[AdTicketViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_journey_task_list,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentActivity = activity ?: return

        val clBackground: ConstraintLayout = view.findViewById(R.id.cl_background)
        ivClose = view.findViewById(R.id.iv_close)
        tvTitle = view.findViewById(R.id.tv_title)
        tvDescription = view.findViewById(R.id.tv_description)
        ivPreview = view.findViewById(R.id.iv_preview)
        loadingView = view.findViewById(R.id.loading_view)
        rvTaskList = view.findViewById(R.id.rv_task_list)
        longClickContainer = view.findViewById(R.id.long_click_container)
        notHighlightArea = view.findViewById(R.id.not_highlight_area)
        rewardNotifyView = view.findViewById(R.id.reward_notify)

        loadingView.setBackgroundColor(Color.TRANSPARENT)
        ivClose.setOnClickListener { dismiss() }

        // The fragment itself is passed to the adapter along with the application context.
        taskAdapter = JourneyTaskAdapter(parentActivity.applicationContext, this).apply {
            onClickListener = taskClickListener
        }
        with(rvTaskList) {
            layoutManager = taskAdapter.createLayoutManager(taskAdapter, true, false)
            addItemDecoration(taskAdapter.createItemDecoration(resources))
            adapter = taskAdapter
        }

        arguments?.let { arguments ->
            val stage = arguments.getInt("extra_stage", 1)
            // The trailing let ends with a non-null view model, so the whole expression is
            // non-null exactly when findByStage finds a theme, and only then is the creation event
            // logged.
            if (JourneyTheme.findByStage(stage)?.also {
                    themeInfo = it
                    tvTitle.text = it.title
                    tvDescription.text = it.description
                    Glide.with(parentActivity.applicationContext)
                        .load(it.preview)
                        .into(ivPreview)
                }?.let { themeInfo ->
                    // Model.
                    ViewModelProvider(this, ThemeViewModelFactory(parentActivity.application, themeInfo.name, 0))[JourneyTaskViewModel::class.java].apply {
                        model = this
                        this.getTaskList().observe(this@JourneyTaskListFragment, TaskListObserver(this@JourneyTaskListFragment, parentActivity, themeInfo.name))
                    }
                    journeyViewModel = ViewModelProviders.of(this, ApplicationViewModelFactory(parentActivity.application, 1)).get(JourneyViewModel::class.java)
                    // Unlocked tasks.
                    ViewModelProvider(parentActivity).get(UnlockTaskViewModel::class.java).apply {
                        // Each emission replaces the cached list that the ad gate in onTaskClick
                        // checks.
                        this.getUnlockTasks().observe(this@JourneyTaskListFragment) { this@JourneyTaskListFragment.unlockTasks = it }
                    }

                    // In processing tasks.
                    ViewModelProvider(parentActivity).get(ProcessingTaskSetViewModel::class.java).apply {
                        // The observer receives the fragment's own set, so updates land in
                        // processingTaskIds without reassigning it.
                        this.processingTaskSet.observe(this@JourneyTaskListFragment, ProcessingTaskObserver(processingTaskIds))
                    }
                } != null) {

                EventLogger.logEvent(
                    Bundle().apply {
                        putString("themeName", themeInfo?.name)
                    },
                    "HalloweenJourney_ImageList_onCreate")
            }
        }
    }

    /**
     * Adds taskId to the stored set of tasks whose enter ad was shown, then requests a sync of
     * shared preferences. Outside test mode and without force, this happens only when the remote
     * config flag allows it. A duplicate id leaves the set unchanged but still rewrites it and
     * requests a sync.
     */
    fun recordEnterAdShown(taskId: String, force: Boolean) {
        val parentActivity = activity ?: return
        if (!AppConfig.isTestMode && !force) {
            if (!FirebaseRemoteConfigManager.getInstance(parentActivity).isEnterAdRecordEnabled()) {
                return
            }
        }
        val taskIdSet = PreferenceUtils.getHashSet(parentActivity, "prefTaskIdSetShownEnterAd")
        taskIdSet.add(taskId)
        PreferenceUtils.putHashSet(parentActivity, "prefTaskIdSetShownEnterAd", taskIdSet)
        DataSyncManager.requestSync(parentActivity, "type_shared_preference")
    }

    private fun hasShownEnterAd(taskId: String): Boolean {
        // With no activity this answers false, so the task counts as not yet having shown its
        // enter ad.
        val parentActivity = activity ?: return false
        val sharedPreferences = parentActivity.applicationContext
            .getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        val taskIdSet = SharedPreferencesUtils.getStringSet(sharedPreferences, "prefTaskIdSetShownEnterAd")
        // Reads the set under the same key from the misc_prefs file and tests membership on a
        // HashSet copy.
        return HashSet(taskIdSet).contains(taskId)
    }

    private fun startPaintingTask(task: PaintingTaskBrief) {
        activity?.let { parentActivity ->
            val taskId = task.id

            // The same processing guard as for finished tasks: a processing task is only logged,
            // not opened.
            if (processingTaskIds.contains(taskId)) {
                LogUtils.logConcat("Task ", taskId, " is in processing.", TAG)
            } else {
                // The stage defaults to 1 when the argument is absent, and becomes 0 only when
                // there are no arguments at all.
                val stage = arguments?.getInt("extra_stage", 1) ?: 0
                // Throws when either flavor check reports unsupported, so this path must only be
                // reached in flavors that support both tasks and painting.
                if (FlavorChecker.isTaskUnsupported()) {
                    throw RuntimeException("Should not be here")
                }
                if (FlavorChecker.isPaintingUnsupported()) {
                    throw RuntimeException("Should not be here")
                }
                // The painting screen receives the task id, the journey origin and the stage.
                val intent = Intent(parentActivity, PaintingTaskActivity::class.java)
                intent.putExtra("extra_id", taskId)
                intent.putExtra("from", "journey")
                intent.putExtra("extra_journey_stage", stage)
                parentActivity.startActivity(intent)
            }
        }
    }

    private fun hasAdUnlock(): Boolean {
        // Readiness comes from whichever reward loader is enabled for the unlock placement; false
        // when detached.
        return activity?.let { parentActivity ->
            if (RewardVideoManager.isNewLoaderEnabled("unlock")) {
                RewardAdLoader.isLoaded("unlock")
            } else {
                RewardVideoManager.isReady(parentActivity, PaintingTaskListFragment.rewardPlacements)
            }
        } ?: false
    }

    private fun unlockByRewardVideo(task: PaintingTaskBrief) {
        // Uses the same loader choice as hasAdUnlock. Nothing happens when detached, even though
        // the caller has already marked the task as unlocking.
        activity?.let { parentActivity ->
            if (RewardVideoManager.isNewLoaderEnabled("unlock")) {
                RewardAdLoader.show(
                    RewardAdCallback(parentActivity, RewardState(), this, task),
                    "unlock",
                    true
                )
                // After showing an ad, the new loader starts preloading the next unlock ad.
                AdPreloader.preload("unlock")
                EventLogger.logSimpleEvent("RewardVideo_SpecialCard_show")
            } else {
                RewardVideoManager.showRewardVideo(
                    parentActivity,
                    "unlock",
                    PaintingTaskListFragment.rewardPlacements,
                    RewardVideoCallback(this, task)
                )
            }
        }
    }

    /**
     * Shows the coin count fully opaque, then hands the hide runnable to the view to schedule the
     * fade-out.
     */
    private fun showRewardNotify(coinReward: Int) {
        rewardNotifyView.visibility = View.VISIBLE
        rewardNotifyView.alpha = 1.0f
        rewardNotifyView.setNotifyCount(coinReward)
        rewardNotifyView.scheduleHide(hideRewardRunnable)
    }

    private val hideRewardRunnable = Runnable {
        // Hide reward notify.
        rewardNotifyView.run {
            // Any running fade is cancelled first, so a new notice restarts the timing instead of
            // stacking animations.
            animate().cancel()
            // Waits 1000 ms, fades to transparent over 1000 ms, then RewardNotifyHider sets the
            // view to GONE.
            animate()
                .alpha(0.0f)
                .setDuration(1000)
                .setStartDelay(1000)
                .setInterpolator(null)
                .setListener(RewardNotifyHider(this@JourneyTaskListFragment))
                .start()
        }
    }
}
