/*
 * Shows one daily card's paintings in a two-column grid and sends each tap to a finished-task
 * dialog, a promotion screen, an ad-unlock flow or the painting screen. onCreate reads the card
 * tag and key from the intent, builds the adapter and ViewModels, and subscribes observers that
 * receive this activity. After each load, updateListState switches between the list, the empty
 * view and pull-to-refresh. The inner click listener makes the ad decisions, keeps the per-task
 * enter-ad record in shared preferences and holds the countdown timer that onDestroy cancels.
 * startPaintingTask launches PaintingTaskActivity and refuses ids in processingTaskIds.
 */
package com.norsalix.art.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider as ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AdPolicy
import com.ixvonix.lib.BooleanHolder2 as AdResultHolder
import com.ixvonix.lib.AdState
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.AdUtils
import com.ixvonix.lib.AppFlags
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BillingViewModel2 as BillingViewModel
import com.ixvonix.lib.CloseClickListener
import com.ixvonix.lib.DailyDetailViewModel
import com.ixvonix.lib.DailyDetailViewModelFactory
import com.ixvonix.lib.DailyTaskAdapter
import com.ixvonix.lib.Analytics as DataSyncManager
import com.ixvonix.lib.DeviceUtils as DisplayUtils
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.GridSpacingItemDecoration
import com.ixvonix.lib.AdUnlockManager as NativeAdCache
import com.ixvonix.lib.AdController2
import com.ixvonix.lib.PaintingTaskAdapter
import com.ixvonix.lib.PrefsUtils
import com.ixvonix.lib.ProcessingTaskObserver
import com.ixvonix.lib.ProcessingTaskSetViewModel
import com.ixvonix.lib.RefreshListener
import com.ixvonix.lib.AdUtils as RewardAdManager
import com.ixvonix.lib.AnalyticsLogger as SharedPrefsHelper
import com.ixvonix.lib.StateChecker
import com.norsalix.art.model.CollectDialogViewModel as TaskCollectViewModel
import com.ixvonix.lib.TaskDetailDialog
import com.ixvonix.lib.TaskListObserver
import com.ixvonix.lib.HighlightImageDialog as TaskPreviewDialog
import com.ixvonix.lib.TaskSourceTracker
import com.ixvonix.lib.UnlockAdCallback
import com.ixvonix.lib.WatchAdDialog as WatchAdUnlockDialog
import com.norsalix.art.activity.fragment.PaintingTaskListFragment
import com.norsalix.art.model.DailyItem
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.LoadingView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class DailyDetailActivity : BaseActivity() {

    companion object {
        /**
         * Static, so code holding only the activity reference can toggle the ad-loading overlay;
         * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
         */
        @JvmStatic
        fun setLoadingAdVisible(activity: DailyDetailActivity, visible: Boolean) {
            activity.loadingAdView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Task id waiting for a result with request code 102; onActivityResult clears it before
     * starting the task, so one result starts it at most once.
     */
    var pendingTaskId: String? = null
    lateinit var swipeLayout: SwipeRefreshLayout
    lateinit var longClickContainer: ViewGroup
    lateinit var tvTitle: AppCompatTextView
    lateinit var rvTaskList: RecyclerView
    lateinit var loadingView: LoadingView
    lateinit var emptyView: View
    lateinit var loadingAdView: LoadingView
    lateinit var paintingTaskAdapter: DailyTaskAdapter
    lateinit var collectAnimation: ItemClickCollectView
    var notHighlightArea: View? = null
    lateinit var model: DailyDetailViewModel
    var viewModel: TaskCollectViewModel? = null
    lateinit var adTicketViewModel: AdTicketViewModel
    lateinit var mBillingViewModel: BillingViewModel
    /**
     * Set once an empty list has triggered its automatic refresh, so updateListState refreshes on
     * its own at most once per activity instance.
     */
    var autoRefreshed = false
    /**
     * Reset to false by updateListState on both the empty and non-empty paths.
     */
    var refreshing = false
    /**
     * Insertion-ordered ids of tasks being processed; a tap on a Done task or a start request for
     * an id in this set is only logged.
     */
    val processingTaskIds: MutableSet<String> = LinkedHashSet()
    /**
     * Read in onResume, which refreshes while it is true.
     */
    var needsRefresh = false
    var resumed = false
    /**
     * Card key from the intent, or "Null" when it is absent; sent with the create and click
     * events.
     */
    var cardKey = ""
    /**
     * Card tag from the intent, 1 by default; values 1 to 4 choose the title color, and 3 sends
     * non-premium users with ads on to the promotion screen.
     */
    var dailyTag = 1
    /**
     * Countdown started while an unlock ad is still loading; it is kept here so onDestroy can
     * cancel it.
     */
    var adCountDownTimer: CountDownTimer? = null
    /**
     * Adapter callbacks for the grid. The listener also holds the enter-ad record and the
     * unlock-ad launchers that showUnlockAd calls from outside.
     */
    private val taskClickListener = object : PaintingTaskAdapter.OnTaskClickListener {
        override fun onLongClickStateChanged(
                isInLongClickState: Boolean,
                clickView: View?,
                clickCenterViewSrc: View?
        ) {
            // Passes the long-press state to the preview dialog's static helper, together with the
            // list, the area left out of the highlight and the container.
            TaskPreviewDialog.updateLongClickState(isInLongClickState, clickView, clickCenterViewSrc, rvTaskList, notHighlightArea, longClickContainer)
        }

        override fun onHeaderClick() {
        }

        override fun onCollectAnimation(i2: Float, i3: Float) {
            // The animation view is 52dp square and centred on the touch point, then moved 13dp
            // right and down. For example, at density 2, dp52 is 104 and x becomes i2 - 52 + 26 =
            // i2 - 26.
            val dp52 = DisplayUtils.dpToPx(52F).toInt()
            collectAnimation.layoutParams = ConstraintLayout.LayoutParams(dp52, dp52)
            collectAnimation.x = i2 - dp52 / 2 + DisplayUtils.dpToPx(13F).toInt()
            collectAnimation.y = i3 - dp52 / 2 + DisplayUtils.dpToPx(13F).toInt()
            collectAnimation.visibility = View.VISIBLE
            // Cancelling first makes a quick second collect restart the animation from its
            // beginning.
            collectAnimation.cancelAnimation()
            collectAnimation.playAnimation()
            // Hides the view after 500 ms; the Handler binds to the calling thread's looper.
            Handler().postDelayed({
                collectAnimation.visibility = View.INVISIBLE
            }, 500)
        }

        override fun onShowPreview(intArray: IntArray?, paintingTaskBrief: PaintingTaskBrief, i: Int, isShowLongClickTip: Boolean, bitmap: Bitmap?, isPrimaryClick: Boolean) {
            val fm = supportFragmentManager
            // Keeps a reference to this listener, because inside apply, this means the dialog.
            val listener = this
            val dialog = TaskPreviewDialog.newInstance(isPrimaryClick).apply {
                location = intArray
                setTask(paintingTaskBrief, i, isShowLongClickTip)
                taskClickListener = listener
                setPreviewBitmap(bitmap)
                // When the dialog is destroyed, the long-press highlight is cleared through the
                // same listener, so closing the preview also ends the highlight state.
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        listener.onLongClickStateChanged(false, null, null)
                    }
                })
            }
            dialog.show(fm, "")
        }

        override fun onFooterClick() {
        }

        override fun onPreviewTaskSelected(paintingTaskBrief: PaintingTaskBrief, isFirstClick: Boolean) {
            // Every preview selection drops the earlier source record; a new record with this
            // card's key and tag is written only on the first click.
            TaskSourceTracker.clearRecord()

            if (isFirstClick) {
                val m = model
                TaskSourceTracker.recordTask(paintingTaskBrief.id, m.key, false, m.tag, false)
            }
        }

        override fun onEmptyClick() {
        }

        override fun onMoreClick() {
        }

        override fun onTaskClick(i: Int, task: PaintingTaskBrief) {
            // The branches are tried in order. A Done task opens its detail dialog even on a
            // Halloween card for a premium user, and the ad flow runs only when no earlier branch
            // matched.
            when {
                task.executeStatus == ExecuteStatus.Done -> {
                    val taskId = task.id
                    if (processingTaskIds.contains(taskId)) {
                        Log.w("DailyDetailActivity", "Task $taskId is in processing.")
                    } else {
                        TaskDetailDialog.newInstance(taskId).apply {
                            isCancelable = false
                            show(supportFragmentManager, "task_detail_dialog")
                        }
                    }
                }
                // Premium users open Halloween tasks directly and skip every ad check below.
                task.isCertainTask("Halloween") && mBillingViewModel.isPremium() -> {
                    startPaintingTask(task.id)
                }
                // On tag 3 cards, non-premium users with ads on get the promotion screen instead
                // of the task.
                dailyTag == 3 &&
                    AdState.adsEnabled
                        && !AppFlags.isPremiumUser -> {
                    startActivity(ChristmasPromotionActivity.createIntent(this@DailyDetailActivity, false, null))
                }
                // With the enter-ad limit off, hasShownEnterAd returns false here, so every task
                // enters this ad flow while ads are on.
                AdState.adsEnabled && !hasShownEnterAd(task.id) -> {
                    // The ad_special_card policy defaults to true; when it is false, the task
                    // starts without any ad.
                    if (AdPolicy.getBoolean(this@DailyDetailActivity, "ad_special_card", true)) {
                        // This second call reads the stored set even when the limit is off. When
                        // the limit is on, the check above has already required the id to be
                        // absent, so this branch runs only when the limit is off and the id is
                        // already stored.
                        if (FirebaseRemoteConfigManager.init(this@DailyDetailActivity).isEnterAdEnabled() && hasShownEnterAd(task.id, true)) {
                            // Shows the cached continue ad and hands the task to
                            // ContinueAdCallback; without a cached ad, the task starts at once.
                            if (NativeAdCache.hasAd("continue")) {
                                NativeAdCache.showAd(ContinueAdCallback(this@DailyDetailActivity, task), "continue", false)
                            } else {
                                startPaintingTask(task.id)
                            }
                        } else {
                            // Show the unlock ad directly when it is ready and no ticket can be used, otherwise ask first
                            if (!WatchAdUnlockDialog.shouldShowDialog(this@DailyDetailActivity)
                                    && (if (RewardAdManager.usesNativeAd("unlock")) NativeAdCache.hasAd("unlock")
                                        else RewardAdManager.isAdReady(this@DailyDetailActivity, PaintingTaskListFragment.unlockAdLocations))
                                    && !adTicketViewModel.hasTicket()) {
                                // The unlock start is recorded on both paths before any ad or
                                // dialog is shown.
                                TaskSourceTracker.recordUnlockStart(application, task.id)
                                // The unlock placement is served as either a native or a rewarded
                                // ad; showUnlockAd chooses its launcher with the same test.
                                if (RewardAdManager.usesNativeAd("unlock")) {
                                    showNativeUnlockAd(this@DailyDetailActivity, task.id)
                                } else {
                                    showRewardUnlockAd(this@DailyDetailActivity, task.id)
                                }
                            } else {
                                // On this path the user is asked first through the watch-ad
                                // dialog, and the unlock start is still recorded before it opens.
                                TaskSourceTracker.recordUnlockStart(application, task.id)
                                val fm = supportFragmentManager
                                val dialog = WatchAdUnlockDialog.newInstance("unlock_pics")
                                dialog.listener = DailyUnlockClickListener(this@DailyDetailActivity, this, task, fm)
                                dialog.show(fm, "watch_ad_to_unlock")
                            }
                        }

                    } else {
                        startPaintingTask(task.id)
                    }
                }
                else -> {
                    startPaintingTask(task.id)
                }
            }
            // The click events are logged after every branch, including when nothing new opens, as
            // for a Done task that is still processing.
            val bundle = Bundle()
            bundle.putString("cardName", cardKey)
            bundle.putString("imageName", task.id)
            EventLogger.logEventWithParams(bundle, "Daily_SubPageImage_onClick")

            val bundleParam = Bundle()
            bundleParam.putString("from", "daily");
            EventLogger.logEventWithParams(bundleParam, "Image_onClick")
            EventLogger.logImageClick(task.id)
        }

        override fun onBannerClick() {
        }

        override fun onTaskShow(i: Int, task: PaintingTaskBrief) {
        }

        // Returns false without reading storage when the enter-ad limit is off and rewarded is
        // false; otherwise it reports whether the id is in the stored set.
        fun hasShownEnterAd(taskId: String, rewarded: Boolean = false): Boolean {
            if (!AppFlags.enterAdLimitEnabled && !rewarded) {
                return false
            }
            val context: Context = this@DailyDetailActivity
            val sp = context.applicationContext.getSharedPreferences(
                    "misc_prefs",
                    Context.MODE_PRIVATE
            )
            val taskIdSet = PrefsUtils.readStringSet(sp , "prefTaskIdSetShownEnterAd")
            return taskIdSet.contains(taskId)
        }

        // Adds the id to the stored set and then asks DataSyncManager to upload shared
        // preferences. It returns early only when the limit is off, rewarded is false and remote
        // config disables the enter ad.
        fun markEnterAdShown(taskId: String, rewarded: Boolean = false) {
            if (!AppFlags.enterAdLimitEnabled && !rewarded) {
                if (!FirebaseRemoteConfigManager.init(this@DailyDetailActivity).isEnterAdEnabled()){
                    return
                }
            }
            val taskIdSet = SharedPrefsHelper.getStringSet(this@DailyDetailActivity, "prefTaskIdSetShownEnterAd")
            val context: Context = this@DailyDetailActivity
            with(taskIdSet) {
                add(taskId)
            }
            SharedPrefsHelper.putStringSet(context, "prefTaskIdSetShownEnterAd", taskIdSet)
            DataSyncManager.uploadWithDeviceCheck(this@DailyDetailActivity, "type_shared_preference")
        }

        fun showNativeUnlockAd(activity: DailyDetailActivity, taskId: String) {
            // A new holder for each attempt, shared with the callback.
            val adWatched = AdResultHolder()
            val listener = UnlockAdCallback(this@DailyDetailActivity, adWatched, taskId, this)
            if (NativeAdCache.hasAd("unlock")) {
                // The listener is attached before the ad is shown, so the ad's events reach
                // UnlockAdCallback.
                NativeAdCache.setAdListener(listener, "unlock", true)
                AdUtils.showAd("unlock")
                EventLogger.logEvent("RewardVideo_SpecialCard_show")
            } else {
                // With no ad cached, it requests one, attaches the listener ahead of any load,
                // starts NativeUnlockAdTimer with 7000 / 10 = 700 and shows the loading overlay.
                AdUtils.preloadAd(activity, "unlock")
                NativeAdCache.setAdListener(listener, "unlock", true)
                adCountDownTimer = NativeUnlockAdTimer(this@DailyDetailActivity, activity, 7000L / 10)
                adCountDownTimer?.start()
                setLoadingAdVisible(this@DailyDetailActivity, true)

            }

        }

        fun showRewardUnlockAd(activity: DailyDetailActivity, taskId: String) {
            val adWatched = AdResultHolder()
            val listener = DailyRewardAdCallback(this@DailyDetailActivity, activity, adWatched, taskId, this)
            // Follows the native path: shows the ad at once when it is ready, otherwise loads the
            // unlock ad, preloads a native unit as well and shows the overlay while RewardAdTimer
            // (700) runs with the listener.
            if (RewardAdManager.isAdReady(this@DailyDetailActivity, PaintingTaskListFragment.unlockAdLocations)) {
                RewardAdManager.showAd(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, listener)
                EventLogger.logEvent("RewardVideo_SpecialCard_show")
            } else {
                RewardAdManager.loadAd(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, false)
                AdController2.instance.preload(activity, RewardAdManager.getAdUnitId("admob_native_ad_enter_detail_sepcial"), false)
                adCountDownTimer = RewardAdTimer(this@DailyDetailActivity, activity, listener, 7000L / 10)
                adCountDownTimer?.start()
                setLoadingAdVisible(this@DailyDetailActivity, true)

            }

        }
    }

    /**
     * Refuses ids that are being processed, records this card as the task's source, then opens
     * PaintingTaskActivity with the source daily_detail.
     */
    fun startPaintingTask(taskId: String) {
        if (processingTaskIds.contains(taskId)) {
            Log.w("DailyDetailActivity", "Task $taskId is in processing.")
            return
        }
        val m = model
        TaskSourceTracker.recordTask(taskId, m.key, false, m.tag, false)
        // An invalid state throws here, after the source record above has already been written.
        if (StateChecker.isInvalidState()) throw RuntimeException("Should not be here")
        startActivity(PaintingTaskActivity.createIntent(this, taskId, "daily_detail"))
    }

    /**
     * Runs after each list load, including from CollectStatusCallback on both success and error;
     * both outcomes hide the loading view and stop the refresh indicator.
     */
    fun updateListState() {
        // When this check returns false, no view is changed.
        if (!com.facebook.appevents.g.y(this)) {
            return
        }
        // An empty list shows the empty view and enables pull-to-refresh so the user can load
        // again.
        if (paintingTaskAdapter.itemCount == 0) {
            rvTaskList.visibility = View.GONE
            loadingView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            swipeLayout.isRefreshing = false
            swipeLayout.isEnabled = true
            refreshing = false
            // The first time the list is empty, the model refreshes once automatically.
            if (!autoRefreshed) {
                model.refresh()
                autoRefreshed = true
                EventLogger.logEvent("NoData_AutoRefresh_onCreate")
            }
        } else {
            rvTaskList.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            emptyView.visibility = View.GONE
            swipeLayout.isRefreshing = false
            // Once items are shown, pull-to-refresh is turned off.
            swipeLayout.isEnabled = false
            refreshing = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result for request code 102 while a task is pending.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            val taskId = pendingTaskId
            if (taskId != null) {
                pendingTaskId = null
                startPaintingTask(taskId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag defaults to 1 and the key to "Null" when the intent lacks them.
        dailyTag = intent.getIntExtra("extra_daily_tag", 1)
        cardKey = intent.getStringExtra("extra_daily_key") ?: "Null"
        val title = intent.getStringExtra("extra_daily_title")
        val subtitle = intent.getStringExtra("extra_daily_description")
        setContentView(R.layout.activity_daily_datail)
        longClickContainer = findViewById(R.id.long_click_container)
        val clContainer: ConstraintLayout = findViewById(R.id.cl_container)
        val visibleBitmap: ImageView? = findViewById(R.id.iv_visible_bitmap)
        notHighlightArea = findViewById(R.id.not_highlight_area)
        val ivTop: AppCompatImageView = findViewById(R.id.iv_image_top)
        tvTitle = findViewById(R.id.tv_daily_title)
        tvTitle.text = title
        // Tags 1 to 4 choose a title color; any other tag gives 0, which keeps the layout's color.
        val titleTextColor = when (dailyTag) {
            1 -> R.color.daily_bonus_title_text_color
            2 -> R.color.daily_new_title_text_color
            3 -> R.color.daily_vip_title_text_color
            4 -> R.color.daily_popular_title_text_color
            else -> 0
        }
        if (titleTextColor != 0) {
            tvTitle.setTextColor(ContextCompat.getColor(this, titleTextColor))
        }
        val tvSubtitle: AppCompatTextView = findViewById(R.id.tv_daily_subtitle)
        tvSubtitle.text = subtitle
        rvTaskList = findViewById(R.id.task_list)
        paintingTaskAdapter = DailyTaskAdapter(applicationContext).apply {
            onTaskClickListener = taskClickListener
        }
        // Two columns, matching the span count given to the spacing decoration below.
        val layoutManager = GridLayoutManager(this@DailyDetailActivity, 2).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        rvTaskList.layoutManager = layoutManager
        rvTaskList.addItemDecoration(GridSpacingItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.daily_task_brief_item_vertical_margin),
                resources.getDimensionPixelSize(R.dimen.daily_task_brief_item_horizontal_half_margin)
        ))
        rvTaskList.adapter = paintingTaskAdapter
        // The factory passes the card key and tag, so the ViewModel is built for this card, and it
        // survives configuration changes.
        model = ViewModelProviders(
                this,
                DailyDetailViewModelFactory(application, cardKey, dailyTag)
        ).get(DailyDetailViewModel::class.java)
        // List results go to DailyTaskListObserver, which receives this activity.
        model.taskList.observe(this, DailyTaskListObserver(this))
        // Changes to the processing set reach ProcessingTaskObserver together with this activity.
        ViewModelProviders(
                this@DailyDetailActivity
        ).get(ProcessingTaskSetViewModel::class.java).processingTaskSet.observe(this, ProcessingTaskObserver(this, 1))
        viewModel = ViewModelProvider(this).get(TaskCollectViewModel::class.java)
        adTicketViewModel = ViewModelProvider(this, AdTicketViewModelFactory(application)).get(AdTicketViewModel::class.java)
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        val ivClose: AppCompatImageView = findViewById(R.id.iv_close)
        ivClose.setOnClickListener(CloseClickListener(this, 5))
        loadingView = findViewById(R.id.loading)
        emptyView = findViewById(R.id.empty)
        loadingAdView = findViewById(R.id.loading_ad)


        // With ads on, the unlock_new ad is loaded early for the enter locations.
        if (AdState.adsEnabled) {
            RewardAdManager.loadAd(this, "unlock_new", PaintingTaskListFragment.enterAdLocations, false)
        }
        val bundle = Bundle()
        bundle.putString("type", DailyItem.getTagName(dailyTag))
        bundle.putString("cardName", cardKey)
        EventLogger.logEventWithParams(bundle, "Daily_SubPage_onCreate")
        collectAnimation = findViewById(R.id.collect_view)
        swipeLayout = findViewById(R.id.refresh_layout)
        swipeLayout.setOnRefreshListener(RefreshListener(this, 11))
        swipeLayout.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        // Preloads the continue ad when remote config enables the enter ad, so onTaskClick can
        // find it cached.
        if (FirebaseRemoteConfigManager.init(this).isEnterAdEnabled()) {
            AdUtils.preloadAd(this, "continue")
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending unlock-ad countdown so it cannot run after the activity is gone.
        adCountDownTimer?.cancel()
    }


    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // needsRefresh is not cleared here, so every resume refreshes while it stays set.
        if (needsRefresh ) {
            model.refresh()
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch is reported to DetectTouchUtils before normal dispatch.
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)

    }

    /** The watch-ad dialog's way to the list listener's unlock ad (native or rewarded). */
    fun showUnlockAd(taskId: String) {
        // Uses the same native-or-rewarded test as onTaskClick.
        if (RewardAdManager.usesNativeAd("unlock")) {
            taskClickListener.showNativeUnlockAd(this, taskId)
        } else {
            taskClickListener.showRewardUnlockAd(this, taskId)
        }
    }
}
