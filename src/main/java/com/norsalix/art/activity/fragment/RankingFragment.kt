/*
 * Shows ranking lists of painting tasks: a vertical title list chooses a ranking, and a content
 * list shows that ranking's tasks under a banner and a collapsing bar. Choosing a title updates
 * the adapter's selected position, and getRankingKey reads the key from that position for logging
 * and for model state updates. A tap on a task image loads the task file through TaskFileLoader
 * and a TaskLoadObserver. The unlock path either opens the task directly, shows a reward ad now,
 * or loads an ad while a countdown timer polls and the loading view stays visible; openTask then
 * starts PaintingTaskActivity unless the task id is in processingTaskIds. onViewCreated must run
 * first, because it assigns the lateinit views, adapters and view models that the other methods
 * use.
 */
package com.norsalix.art.activity.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.color.by.numbers.dark.skull.R
import com.google.android.material.appbar.AppBarLayout
import com.ixvonix.lib.ActivityActionClickListener
import com.ixvonix.lib.AdUtils
import com.ixvonix.lib.AdPlacementTracker as AdUnlockTracker
import com.ixvonix.lib.AppFlags
import com.ixvonix.lib.BaseFragment
import com.ixvonix.lib.BundleUtils as BundleHelper
import com.ixvonix.lib.Analytics as DataSyncManager
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.ViewModelFactory3
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FragmentActionClickListener
import com.ixvonix.lib.SyncViewModel as GameViewModel
import com.ixvonix.lib.RankingListViewModelFactory as GameViewModelFactory
import com.ixvonix.lib.HomeAdModel
import com.ixvonix.lib.LogHelper
import com.ixvonix.lib.HighlightImageDialog as LongClickPreviewManager
import com.ixvonix.lib.AdUtils as MediationAdManager
import com.ixvonix.lib.AdState as NewCardAdConfig
import com.ixvonix.lib.AppFlavor as PaintingModeConfig
import com.ixvonix.lib.PaintingTaskAdapter
import com.ixvonix.lib.PaintingTaskListViewModel
import com.ixvonix.lib.PaintingTaskListViewModelFactory
import com.ixvonix.lib.ProgressDialogFragment as PendingDialog
import com.ixvonix.lib.PrefsUtils
import com.ixvonix.lib.ProcessingTaskSetViewModel
import com.ixvonix.lib.RankingContentAdapter
import com.ixvonix.lib.RankingFragmentObserver
import com.ixvonix.lib.RankingIdleHandler
import com.ixvonix.lib.RankingListViewModel
import com.ixvonix.lib.RankingListViewModelFactory
import com.ixvonix.lib.RankingTitleAdapter
import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.AdUnlockManager as RewardAdRegistry
import com.ixvonix.lib.TaskFileLoader
import com.ixvonix.lib.TaskLoadObserver
import com.ixvonix.lib.TaskViewModel
import com.ixvonix.lib.RankingListViewModelFactory as TaskViewModelFactory
import com.ixvonix.lib.ToastUtils as ToastCompat
import com.ixvonix.lib.EventViewModel as UnlockTaskViewModel
import com.ixvonix.lib.AnalyticsLogger
import kotlin.math.roundToInt
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.RankingItem
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.RankingBannerView
import com.norsalix.art.view.RewardNotifyView

class RankingFragment : BaseFragment() {

    companion object {
        /**
         * Log tag used by openTask when it refuses a task that is already processing.
         */
        val TAG = RankingFragment::class.java.simpleName
    }

    lateinit var appBar: AppBarLayout
    lateinit var collapseBar: ConstraintLayout
    lateinit var tvCollapseTitle: AppCompatTextView
    lateinit var rvRankingTitle: RecyclerView
    lateinit var rankingTitleAdapter: RankingTitleAdapter
    lateinit var rvRankingContent: RecyclerView
    lateinit var rankingContentAdapter: RankingContentAdapter
    lateinit var rankingBannerView: RankingBannerView
    lateinit var scrollToTopButton: AppCompatImageView
    lateinit var loadingView: LoadingView
    lateinit var model: PaintingTaskListViewModel
    lateinit var rankingListViewModel: RankingListViewModel
    private val handler = Handler()
    var pendingDialog: PendingDialog? = null
    lateinit var unlockTaskViewModel: UnlockTaskViewModel
    lateinit var taskViewModel: TaskViewModel
    lateinit var diamondViewModel: DiamondViewModel
    /**
     * openTask returns early for any id in this set; being a set, it holds each id at most once
     * and keeps insertion order.
     */
    val processingTaskIds = LinkedHashSet<String>()
    /**
     * Holds whichever timer onUnlockClick or showRewardUnlock started last; each start replaces
     * the reference without cancelling the earlier timer.
     */
    var unlockCountDownTimer: CountDownTimer? = null
    var isUnlockRequested = false
    var unlockTasks = mutableListOf<UnlockTaskInfo>()
    var isPendingUnlock = false
    var selectedTask: PaintingTaskBrief? = null
    var diamondAddContainer: ConstraintLayout? = null
    var diamondCountText: AppCompatTextView? = null
    lateinit var longClickContainer: ViewGroup
    lateinit var notHighlightArea: View
    /**
     * Called with the preview state each time onPreviewState fires; when null, no one is notified.
     */
    var longClickStateListener: ((Boolean) -> Unit)? = null

    /**
     * Given to rankingContentAdapter in onViewCreated, and also passed as the listener to
     * TaskLoadObserver and TaskLongClick. Several of its callbacks have empty bodies.
     */
    private val taskClickListener = object : PaintingTaskAdapter.OnTaskClickListener {
        override fun onReset() {
        }

        override fun onClose() {
        }

        override fun onStart() {
        }

        override fun onPreviewState(state: Boolean, longClickView: View?, originalView: View?) {
            // The highlight is applied across the content list, the non-highlight area and the
            // long-click container before the state goes to the external listener.
            LongClickPreviewManager.updateLongClickState(state, longClickView, originalView, rvRankingContent, notHighlightArea, longClickContainer)
            longClickStateListener?.invoke(state)
        }

        override fun showLongClickPreview(position:IntArray?,task: PaintingTaskBrief?, adapterPosition: Int, isCollected: Boolean,task_Glide_Resource:Bitmap?,isBgColorInit:Boolean) {
            try {
                // Moves the preview 25dp to the right in pixels; for example, if dpToPx(25f)
                // returns 50.0, x = 100 becomes 150 and y stays the same. A null position throws
                // at position!!, and the catch below only prints it, so no preview is shown.
                val newPosition  = intArrayOf(position!![0]+ DeviceUtils.dpToPx(25f).roundToInt(),position[1])
                // The TaskLongClick wrapper sends the preview's close and dismiss events back to
                // this listener's onClose and onDismiss.
                LongClickPreviewManager.showLongClickPreview(newPosition,task, adapterPosition, isCollected,task_Glide_Resource,isBgColorInit,this,TaskLongClick(this),parentFragmentManager,false)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        override fun onDismiss() {
        }

        override fun onDrag(xMove: Float, yMove: Float) {
            (activity as? PaintingTaskListActivity)?.moveDragPreview(xMove,yMove)
        }

        override fun onClear() {

        }

        override fun onTaskLoaded(task: PaintingTaskBrief, isSelected: Boolean) {
            // The primary ad model refreshes on every load, but only the selected task's state is
            // updated, under the current ranking key.
            HomeAdModel.primary.refresh()
            if (isSelected) {
                model.updateTaskState(task.id, getRankingKey())
            }
        }

        override fun onTaskLongClick(i: Int, task: PaintingTaskBrief) {
        }

        override fun onTaskImageClick(i: Int, task: PaintingTaskBrief) {
            // If the fragment is detached, it returns before loading anything or logging events.
            val activity = activity ?: return
            val data = TaskFileLoader.prepareTask(task.id)
            // The observer is bound to the activity's lifecycle, not the fragment's, so it can
            // still deliver after this fragment's view is gone.
            data.observe(activity, TaskLoadObserver(data, activity, task, this, this@RankingFragment))
            EventLogger.logEvent(Bundle().apply { putString("from", "ranking") }, "Image_onClick")
            EventLogger.logEvent(Bundle().apply {
                putString("rankingName", getRankingKey())
                putString("cardName", task.id)
            }, "Ranking_Image_onClick")
            EventLogger.logTaskClick(task.id)
        }

        fun getUnlockType(task: PaintingTaskBrief): String {
            // For example, an animated task gives "ad_unlock_anim" and any other task gives
            // "ad_special_card"; this type string is passed to AdUnlockTracker after a reward.
            return if (task.isAnimTask) "ad_unlock_anim" else "ad_special_card"
        }

        fun onUnlockClick(i: Int, task: PaintingTaskBrief, sharedElement: String?) {
            // There are three outcomes. If ads are off, or the task is already in the shown set,
            // the task opens directly. If an ad is ready, a reward is shown. Otherwise an ad is
            // loaded and a timer polls for it.
            if (NewCardAdConfig.adsEnabled) {
                // With isShow false, this is true only when AppFlags.enterAdEnabled is set and the
                // id is already stored.
                if (!isTaskShownEnterAd(task.id, false)) {
                    activity?.let {
                        val taskIds = task.id
                        val isAvailable = MediationAdManager.hasReadyAd(
                            it,
                            PaintingTaskListFragment.unlockAdLocations
                        )
                        if (isAvailable) {
                            // The task is tracked and marked only when showReward reports that it
                            // showed the ad; a false result leaves the task unmarked and unopened.
                            if(tryUnlockWithAd(i, task, sharedElement)){
                                AdUnlockTracker.track("ad_new_card")
                                markTaskShownEnterAd(taskIds,false)
                            }
                        } else {
                            MediationAdManager.loadAd(it,"unlock_new",PaintingTaskListFragment.unlockAdLocations,false)
                            // Waits up to 7 seconds for the ad, checking ten times
                            unlockCountDownTimer = UnlockCountDownTimer(this@RankingFragment,it,this,task,sharedElement,i, taskIds, 7000L / 10)
                            unlockCountDownTimer?.start()
                            // The loading view stays visible until the timer or an ad callback
                            // hides it.
                            setLoadingVisible(true)
                        }
                    }
                } else {
                    openTask(i, task, sharedElement)
                }
            } else {
                openTask(i, task, sharedElement)
            }
        }

        // Runs for 7000 ms with the given tick interval; at 700 ms per tick it checks about ten
        // times before onFinish.
        private inner class RewardCountdownTimer(private val fragment: RankingFragment, private val activity: Activity,timeCount: Long) : CountDownTimer(
            7000L, timeCount) {
            override fun onFinish() {
                // The loading view is hidden before the resume check, so it never stays visible
                // after the timer ends, even for a fragment in the background.
                fragment.setLoadingVisible(false)
                if (!fragment.isResumed){
                    return
                }
                // At the end, a ready "unlock" ad is shown; otherwise the user sees a failure
                // toast and an error event is logged.
                if (RewardAdRegistry.hasAd("unlock")) {
                    AdUtils.showAd("unlock")
                    EventLogger.logSimpleEvent("RewardVideo_SpecialCard_show")
                } else {
                    ToastCompat.makeText(activity, R.string.toast_message_unlock_fail, 0).show()
                    EventLogger.logEvent(
                        BundleHelper.create("type", "Ad is not ready"),
                        "ErrorMessage_onCreate"
                    )
                }
                cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                // While the fragment is attached and resumed, a ready ad cancels the timer here.
                if (fragment.activity != null && fragment.isResumed) {
                    if (RewardAdRegistry.hasAd("unlock")) {
                        cancel()
                    }
                }
                // This check does not depend on the resume state: once the "unlock" ad is ready,
                // the tick shows it, logs the event, hides loading and cancels the timer.
                if (RewardAdRegistry.hasAd("unlock")) {
                    AdUtils.showAd("unlock")
                    EventLogger.logSimpleEvent("RewardVideo_SpecialCard_show")
                    fragment.setLoadingVisible(false)
                    cancel()
                }
            }
        }

        private inner class RewardUnlockCallback(private val fragment: RankingFragment, private val activity: Activity,private val brief: PaintingTaskBrief):AdCallback(){
            /**
             * Each showRewardUnlock call creates a new callback, so this flag covers a single ad
             * showing.
             */
            private var isRewarded = false

            /**
             * An earned reward sets isRewarded, so dismissing the ad opens the task, and the task
             * is recorded as having shown its entry ad.
             */
            override fun onRewarded(amount: Int, type: String?) {
                isRewarded = true
                markTaskShownEnterAd(brief.id,false)
            }

            /**
             * Dismissal always hides the loading view and preloads the next "unlock" ad; the task
             * opens only when isRewarded was set in onRewarded.
             */
            override fun onAdClosed() {
                fragment.setLoadingVisible(false)
                AdUtils.preloadAd(activity, "unlock")
                if (isRewarded) {

                    // For example, a non-animated brief gives "ad_special_card" here.
                    val type = getUnlockType(brief)
                    AdUnlockTracker.track(type)
                    openTaskAfterUnlock(brief)
                }
            }
        }

        private fun openTaskAfterUnlock(task: PaintingTaskBrief) {
            // Uses position 0 and no shared element, so openTask takes the single-argument
            // updateTaskState path.
            openTask(0, task,null)
        }

        fun showRewardUnlock(activity: Activity, task: PaintingTaskBrief){
            // The activity is cast to FragmentActivity; any other Activity type throws
            // ClassCastException here.
            val callback = RewardUnlockCallback(this@RankingFragment,activity as FragmentActivity,task)
            if (RewardAdRegistry.hasAd("unlock")) {
                // The listener is registered before showAd, so the reward and close events of this
                // showing reach the callback.
                RewardAdRegistry.setAdListener(callback, "unlock", true)
                AdUtils.showAd("unlock")
                EventLogger.logSimpleEvent("RewardVideo_SpecialCard_show")
            } else {
                // When no ad is ready, a preload is requested and the listener registered; the
                // timer then shows the ad once it arrives, or gives up after 7 seconds.
                AdUtils.preloadAd(activity, "unlock")
                RewardAdRegistry.setAdListener(callback, "unlock", true)
                unlockCountDownTimer = RewardCountdownTimer(this@RankingFragment, activity, 7000L / 10)
                unlockCountDownTimer?.start()
                setLoadingVisible(true)
            }
        }

        // Returns false when detached. For native-type "unlock" it asks the reward registry;
        // otherwise it asks the mediation manager about the unlock ad locations.
        fun isUnlockAvailable():Boolean{
            return activity?.let {
                if (MediationAdManager.usesNativeAd("unlock")) {
                    RewardAdRegistry.hasAd("unlock")
                }else {
                    MediationAdManager.hasReadyAd(
                        it,
                        PaintingTaskListFragment.unlockAdLocations
                    )
                }
            } ?: false
        }

        fun tryUnlockWithAd(i: Int, task: PaintingTaskBrief, sharedElement: String?): Boolean {
            // Returns showReward's result. The Callback receives the fragment, the task, the
            // shared element and the position, so that it can open the task afterward.
            return MediationAdManager.showReward(this@RankingFragment, "unlock_new", PaintingTaskListFragment.unlockAdLocations, Callback(this@RankingFragment, task, sharedElement, i))
        }

        fun isTaskShownEnterAd(taskId: String, isShow: Boolean): Boolean {
            val activity: Context? = activity
            // Requires an attached context, then either the global enter-ad flag or isShow, and
            // finally the id stored in "prefTaskIdSetShownEnterAd" in the "misc_prefs"
            // preferences.
            return activity != null && (AppFlags.enterAdEnabled
                    || isShow) && PrefsUtils.getStringSet(activity.getApplicationContext().getSharedPreferences(
                "misc_prefs", Context.MODE_PRIVATE), "prefTaskIdSetShownEnterAd").contains(taskId)
        }

        fun markTaskShownEnterAd(taskId: String, isShow: Boolean) {
            val activity: Context? = activity
            // Writing also happens when the remote-config reward-test switch is on, a condition
            // that isTaskShownEnterAd does not check.
            if (activity != null && (AppFlags.enterAdEnabled
                    || isShow
                    || FirebaseRemoteConfigManager.Accessor.init(activity).isUsersEnableUnlockAdRewardTest)) {
                val prefTaskIdSetShownEnterAd = AnalyticsLogger.getPrefStringSet(activity, "prefTaskIdSetShownEnterAd")
                // Adding an id that is already present leaves the set unchanged. The set is then
                // written back and uploaded with "type_shared_preference".
                prefTaskIdSetShownEnterAd.add(taskId)
                AnalyticsLogger.putPrefStringSet(activity, "prefTaskIdSetShownEnterAd", prefTaskIdSetShownEnterAd)
                DataSyncManager.uploadWithDeviceCheck(activity, "type_shared_preference")
            }
        }
    }

    /**
     * Forwards only close and dismiss to the wrapped listener; the other long-click actions do
     * nothing.
     */
    private class TaskLongClick(private val clickListener: PaintingTaskAdapter.OnTaskClickListener): HomeTaskLongClickListener {
        override fun onLock() {

        }

        override fun onUnderground() {
        }

        override fun onClose() {
            clickListener.onClose()
        }

        override fun onDownload() {

        }

        override fun onShare() {

        }

        override fun onUnlock() {

        }

        override fun onDismiss() {
            clickListener.onDismiss()
        }

    }

    override fun onSetup() {
        // Each setup resets both lists and expands the app bar.
        scrollToTop()
    }

    override fun scrollToTop() {

        // appBar is the first view that onViewCreated assigns after its activity check, so this
        // guard avoids lateinit access errors before the view exists or when onViewCreated
        // returned early.
        if (!this::appBar.isInitialized){
            return
        }
        rvRankingTitle.scrollToPosition(0)
        rvRankingContent.scrollToPosition(0)
        appBar.setExpanded(true)
    }

    fun getRankingKey(): String {
        // If selectedPosition is 2 and there are three items, the key of item 2 is returned. A
        // null position, an index outside the list or a null key gives "". An item that is not a
        // RankingItem makes the cast throw.
        return (rankingTitleAdapter.selectedPosition?.let { rankingTitleAdapter.items.getOrNull(it) } as RankingItem?)?.key ?: ""
    }

    fun openTask(i: Int, task: PaintingTaskBrief, sharedElement: String?) {
        val taskId = task.id
        // Refusing ids in processingTaskIds stops a task from being opened again while it is still
        // processing.
        if (processingTaskIds.contains(taskId)) {
            LogHelper.logConcat("Task ", taskId, " is in processing.", TAG)
            return
        }
        // With a shared element, the adapter position is recorded too; otherwise only the id is
        // passed.
        if (sharedElement != null) {
            model.updateTaskState(taskId, sharedElement, i)
        }else{
            model.updateTaskState(taskId)
        }
        // The model state is updated before this check, so a detached fragment still records the
        // state but starts nothing.
        val activity: Activity = activity ?: return
        // Jigsaw tasks and the alternate painting mode are not supported on this screen
        if (task.isJigsaw) {
            task.jigsawIsLandscape
            throw RuntimeException("Should not be here")
        } else if (!PaintingModeConfig.isAlternativeFlavor()) {
            // Only non-jigsaw tasks in the default flavor get here. The intent marks "ranking" as
            // the source and carries the task's theme and module fields.
            activity.startActivity(PaintingTaskActivity.createIntent(activity, taskId, "ranking", task.themeKey, task.themeName, task.themeBrief, task.themePreview, task.moduleKey))
        } else {
            throw RuntimeException("Should not be here")
        }
    }


    fun setLoadingVisible(isVisible: Boolean) {
        // GONE, unlike INVISIBLE, also frees the layout space the view takes.
        loadingView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_ranking, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A detached fragment returns before any lateinit field is assigned; scrollToTop guards
        // against this through appBar.
        val activity: FragmentActivity = activity ?: return
        appBar = view.findViewById(R.id.app_bar)
        // The handler runs when this thread's message queue next goes idle, after view creation
        // finishes.
        Looper.myQueue().addIdleHandler(RankingIdleHandler(this, 0))
        scrollToTopButton = view.findViewById(R.id.iv_scroll_to_top)
        scrollToTopButton.setOnClickListener(FragmentActionClickListener(this, 1))
        val notifyView = view.findViewById<RewardNotifyView>(R.id.reward_notify)
        val rewardDiamondCount: AppCompatTextView = view.findViewById(R.id.tv_reward_diamond_count)
        val container: CoordinatorLayout = view.findViewById(R.id.cl_container)
        val containerLayout: ConstraintLayout = view.findViewById(R.id.cl_top_container)
        collapseBar = view.findViewById(R.id.cl_collapse_bar)
        tvCollapseTitle = view.findViewById(R.id.tv_collapse_title)
        rvRankingTitle = view.findViewById(R.id.rv_ranking_title)
        rvRankingContent = view.findViewById(R.id.rv_ranking_content)
        rankingBannerView = view.findViewById(R.id.ranking_banner)
        rankingContentAdapter = RankingContentAdapter(activity)
        // The task listener is attached before the adapter is set on the list, so the first bound
        // items already have it.
        rankingContentAdapter.taskClickListener = this.taskClickListener
        rankingTitleAdapter = RankingTitleAdapter(activity)
        rankingTitleAdapter.onItemClickListener = object:RankingTitleAdapter.OnItemClickListener {
            override fun onItemClick(item:RankingItem, wantScrollTop:Boolean) {
                val info = item
                val index = rankingTitleAdapter.items.indexOf(info)
                // indexOf gives -1 for an item not in the list; that case falls back to position 0
                // instead of storing a negative index.
                rankingTitleAdapter.selectedPosition = if (index < 0) 0 else index
                // The whole list is redrawn so the highlight moves from the old selection to the
                // new one.
                rankingTitleAdapter.notifyDataSetChanged()
                rankingBannerView.setContent(info.name ?: "", info.comment ?: "", info.banner ?: "", info.updateTime)
                tvCollapseTitle.setText(info.name ?: "")
                // A ranking with a null key is selected as "" in the ad model.
                HomeAdModel.ranking.select(info.key ?: "", false)
                // This runs after selectedPosition is set, so getRankingKey already returns the
                // newly chosen ranking's key.
                EventLogger.logEvent(Bundle().apply { putString("rankingName", getRankingKey()) }, "Ranking_List_onCreate")
                if (wantScrollTop) {
                    scrollToTop()
                }
            }
        }
        rvRankingTitle.setLayoutManager(LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL })
        rvRankingTitle.setAdapter(rankingTitleAdapter)
        rvRankingContent.setLayoutManager(LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL })
        rvRankingContent.setAdapter(rankingContentAdapter)
        diamondAddContainer = view.findViewById(R.id.cl_diamond_add_container)
        diamondAddContainer?.setOnClickListener(ActivityActionClickListener(activity, 0))
        // When diamonds are disabled the entry is hidden, though its click listener is still
        // attached.
        if (!AppFlags.diamondEnabled) {
            diamondAddContainer?.visibility = View.GONE
        }
        diamondCountText = view.findViewById(R.id.tv_diamond_count)
        loadingView = view.findViewById(R.id.loading_view)
        longClickContainer = view.findViewById(R.id.long_click_container)
        notHighlightArea  = view.findViewById(R.id.not_highlight_area)

        getActivity()?.let {
            val application: Application = it.application
            // getRankingKey is read once, while the factory is built. If this fragment's store
            // already holds the model, ViewModelProvider returns it without using the factory, so
            // the key given here takes effect only on first creation.
            val factory = PaintingTaskListViewModelFactory(application, getRankingKey(), "ranking", false)
            model = ViewModelProvider(this, factory).get(PaintingTaskListViewModel::class.java)
            rankingListViewModel = ViewModelProvider(this, RankingListViewModelFactory(it.application, 2)).get(RankingListViewModel::class.java)
            // Every observer is bound to viewLifecycleOwner, so delivery stops when the view is
            // destroyed and starts again on the next onViewCreated.
            rankingListViewModel.rankingItems.observe(viewLifecycleOwner, RankingFragmentObserver(this, 0))
            rankingListViewModel.rankingTasks.observe(viewLifecycleOwner, RankingFragmentObserver(this, 9))
            // These models are scoped to the activity, so other fragments of the same activity
            // share them; the rest are scoped to this fragment.
            val processingTaskSetViewModel = ViewModelProvider(it).get(ProcessingTaskSetViewModel::class.java)
            processingTaskSetViewModel.processingTaskSet.observe(viewLifecycleOwner, RankingFragmentObserver(this, 7))
            diamondViewModel = ViewModelProvider(this, ViewModelFactory3(it.application)).get(DiamondViewModel::class.java)
            diamondViewModel.diamondCount.observe(viewLifecycleOwner, RankingFragmentObserver(this, 12))
            taskViewModel = ViewModelProvider(this, TaskViewModelFactory(it.application, 0)).get(TaskViewModel::class.java)
            // The model is not kept in a field, but ViewModelProvider still creates it and holds
            // it in this fragment's store.
            ViewModelProvider(this, GameViewModelFactory(it.application, 1)).get(GameViewModel::class.java)
            unlockTaskViewModel = ViewModelProvider(it).get(UnlockTaskViewModel::class.java)
            unlockTaskViewModel.getUnlockTasks().observe(viewLifecycleOwner, RankingFragmentObserver(this, 4))
        }
        // These idle handlers are queued after the view models are wired up, so when they run, the
        // observers are already attached.
        Looper.myQueue().addIdleHandler(RankingIdleHandler(this, 1))
        getActivity()?.let {
            Looper.myQueue().addIdleHandler(RankingIdleHandler(this, 2))
        }
        EventLogger.logSimpleEvent("Ranking_onCreate")
    }


}
