/*
 * Shows one themed module's tasks in a single-column list styled from intent extras, and sends
 * each task tap either straight into painting, to a result dialog, or first through ad, ticket,
 * subscription and promotion gating. DetailIntentBuilder writes the extras that onCreate reads
 * back, and ModuleEventDetailViewModel supplies the task list, reloaded by swipe-to-refresh. Taps
 * reach taskClickListener from EventGroupListAdapter and, through GroupListener, from the preview
 * dialog; most branches end in openPaintingTask, which refuses ids held in processingTaskIds.
 * State kept across asynchronous steps ties the results back to this screen: pendingTaskId waits
 * for the unlock-all result, pendingFinish and pendingGroupName are consumed in onResume, and
 * unlockTimer is cancelled in onDestroy.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.AdState

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AdConfig
import com.ixvonix.lib.AdHelper
import com.ixvonix.lib.AdManager
import com.ixvonix.lib.AdShowLimiter
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.AppState
import com.ixvonix.lib.AppViewModelFactory
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BillingViewModel2 as BillingViewModel
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.CustomToast
import com.ixvonix.lib.DataSyncManager
import com.ixvonix.lib.EventGroupItemDecoration
import com.ixvonix.lib.EventGroupListAdapter
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.GlobalConfig
import com.ixvonix.lib.ModuleEventDetailViewModel
import com.ixvonix.lib.ModuleEventDetailViewModelFactory
import com.ixvonix.lib.PaintingTaskAdapter
import com.ixvonix.lib.PrefsUtils
import com.ixvonix.lib.ProcessingTaskSetViewModel
import com.ixvonix.lib.PromotionStoreDialog
import com.ixvonix.lib.RewardItemType
import com.ixvonix.lib.RewardItemViewModel
import com.ixvonix.lib.RewardedAdManager
import com.ixvonix.lib.TaskDetailDialog
import com.ixvonix.lib.TaskPreviewDialog
import com.ixvonix.lib.TaskRepository
import com.ixvonix.lib.UnlockState
import com.ixvonix.lib.WatchAdUnlockDialog
import com.norsalix.art.activity.fragment.PaintingTaskListFragment
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.LoadingView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.LinkedHashSet

class ModuleEventDetailActivity : BaseActivity() {

    /**
     * Built in onCreate with header colours, header image and footer images taken from the intent,
     * and with taskClickListener as its item listener.
     */
    private lateinit var eventGroupListAdapter: EventGroupListAdapter

    private lateinit var model: ModuleEventDetailViewModel
    /**
     * Nullable, so the count observer and the unlock-card consume in useAdTicket are reached only
     * through safe calls; a null model makes useAdTicket report false when tickets are disabled.
     */
    private var adViewModel: RewardItemViewModel? = null
    private lateinit var adTicketViewModel: AdTicketViewModel
    private lateinit var mBillingViewModel: BillingViewModel
    private lateinit var rvTaskList: RecyclerView
    private lateinit var loadingView: LoadingView
    private lateinit var emptyView: View
    private lateinit var loadingAdView: LoadingView
    private var visibleBitmapView: ImageView? = null
    private var notHighlightArea: View? = null

    /**
     * Replaced in full on every emission of ProcessingTaskSetViewModel, so ids that leave that set
     * stop blocking openPaintingTask and the done-task detail dialog.
     */
    private val processingTaskIds = LinkedHashSet<String>()
    private var needsReload: Boolean = false
    private var isResumed = false
    /**
     * Holds only the timer started by the latest unlock attempt; a new attempt overwrites the
     * reference, and onDestroy cancels just the one held here.
     */
    private var unlockTimer: CountDownTimer? = null
    /**
     * Set by onUnlockAllClick just before the promotion screen starts for request code 104, and
     * consumed by onActivityResult only when that screen returns RESULT_OK.
     */
    private var pendingTaskId: String? = null
    /**
     * Theme id, subtitle and diamond count for the finish screen; onResume launches that screen
     * and clears this, so each value is used once.
     */
    private var pendingFinish: Triple<String, String, Int>? = null
    private var isAdReady: Boolean = false
    private lateinit var swipeLayout: SwipeRefreshLayout
    /**
     * Sent with pendingFinish and reset to an empty string together with it.
     */
    private var pendingGroupName: String = ""

    /**
     * The keys written here must match the keys onCreate reads; extra_module_theme_id is the one
     * onCreate requires.
     */
    object DetailIntentBuilder {
        fun createIntent(context: FragmentActivity, moduleKey: String, task: PaintingTaskBrief): Intent {
            return Intent(context, ModuleEventDetailActivity::class.java).apply {
                putExtra("extra_module_id", moduleKey)
                putExtra("extra_module_title", task.title)
                putExtra("extra_module_theme_id", task.id)
                putExtra("extra_header_image", task.pic1)
                putExtra("extra_header_gif", task.pic1Gif)
                putExtra("extra_background_image", task.pic2)
                putExtra("extra_footer_image", task.pic3)
                putExtra("extra_gift_image", task.pic4)
                putExtra("extra_part_text_color", task.colorNum1)
                putExtra("extra_part_bg_color", task.colorNum2)
                putExtra("extra_title_text_color", task.colorNum3)
                putExtra("extra_subtitle_text_color", task.colorNum4)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a theme id, onCreate returns right after super, before any layout is set or any
        // view or view model is bound.
        val themeId = intent.getStringExtra("extra_module_theme_id") ?: return

        setContentView(R.layout.activity_module_event_detail)
        rvTaskList = findViewById(R.id.task_list)
        eventGroupListAdapter = EventGroupListAdapter(this).also { it ->
            it.setItemListener(taskClickListener)

            // The GIF header wins when present; otherwise the static header image is used, and if
            // both extras are absent the adapter gets null.
            val headerGifImage = intent.getStringExtra("extra_header_gif")
            ?: intent.getStringExtra("extra_header_image")
            it.headerImage = headerGifImage
            val textColor = intent.getStringExtra("extra_part_text_color")
            val bgColor = intent.getStringExtra("extra_part_bg_color")
            val titleTextColor = intent.getStringExtra("extra_title_text_color")
            val subtitleTextColor = intent.getStringExtra("extra_subtitle_text_color")
            it.setHeaderInfo(textColor, bgColor, titleTextColor, subtitleTextColor)

            val footerImage = intent.getStringExtra("extra_footer_image")
            val giftImage = intent.getStringExtra("extra_gift_image")

            it.setFooterInfo(footerImage, giftImage)
        }
        // A grid with span count 1 in vertical orientation lays the items out as a plain vertical
        // list.
        rvTaskList.layoutManager = GridLayoutManager(this, 1).also {
            it.orientation = GridLayoutManager.VERTICAL
        }
        rvTaskList.adapter = eventGroupListAdapter
        rvTaskList.overScrollMode = View.OVER_SCROLL_NEVER
        rvTaskList.addItemDecoration(EventGroupItemDecoration())

        // The factory keys the view model to themeId; loadTasks starts the load, and every emitted
        // list goes to showContent, with emptiness deciding only whether swipe-to-refresh stays
        // enabled.
        model = ViewModelProvider(this, ModuleEventDetailViewModelFactory(application, themeId))
            .get(ModuleEventDetailViewModel::class.java).also {
                it.loadTasks()
                it.taskList.observe(this) {
                    showContent(it.isNotEmpty())
                }
            }
        adViewModel = ViewModelProvider(this, AppViewModelFactory(application, 1)).get(RewardItemViewModel::class.java)
            .also {
                // The emitted value is cast to Number before use, and only the adapter's first
                // item is redrawn after hintCount is updated.
                it.count?.observe(this, object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        val hintCount = (value as Number).toInt()
                        eventGroupListAdapter.hintCount = hintCount
                        eventGroupListAdapter.notifyItemChanged(0)
                    }
                })
            }
        adTicketViewModel = ViewModelProvider(this, AdTicketViewModelFactory(application)).get(AdTicketViewModel::class.java)
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        val processingTaskSetViewModel = ViewModelProviders.of(this).get(ProcessingTaskSetViewModel::class.java)
        // The set is cleared before refilling, so it mirrors the latest emission exactly rather
        // than growing across emissions.
        processingTaskSetViewModel.processingTaskSet.observe(this) {
            processingTaskIds.clear()
            processingTaskIds.addAll(it)
        }
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }

        loadingView = findViewById(R.id.loading)
        emptyView = findViewById(R.id.empty)
        loadingAdView = findViewById(R.id.loading_ad)
        visibleBitmapView = findViewById(R.id.iv_visible_bitmap)
        notHighlightArea = findViewById(R.id.not_highlight_area)

        // Preloads the entry ad at launch so it can already be loaded when it is first needed.
        if (AdState.adsEnabled) {
            AdHelper.loadAd(this, "unlock_new", PaintingTaskListFragment.enterAdLocations, false)
        }

        val collectView: ItemClickCollectView = findViewById(R.id.collect_view)

        swipeLayout = findViewById(R.id.refresh_layout)
        // A pull runs loadTasks again; the spinner stops in showContent once the new list is
        // emitted.
        swipeLayout.setOnRefreshListener {
            model.loadTasks()
        }
        swipeLayout.setColorSchemeColors(resources.getColor(R.color.colorAccent))

        val backgroundImageUrl = getIntent().getStringExtra("extra_background_image")
        // The decoded bitmap becomes the refresh layout's background; onLoadCleared does nothing,
        // so the drawable stays after Glide clears the request.
        if (backgroundImageUrl != null && CommonUtils.isContextValid(this)) {
            Glide.with(this).asBitmap().load(backgroundImageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        swipeLayout.background = BitmapDrawable(resources, resource)
                    }

                })
        }

        // Preloads the "continue" rewarded ad that taskClick's remote-config test branch tries to
        // show.
        if (FirebaseRemoteConfigManager.init(this).isUsersEnableUnlockAdRewardTest) {
            CommonUtils.loadRewardedAd(this, "continue")
        }
    }

    /**
     * The list is always shown and the loading and empty views always hidden, whatever hasValue
     * is. For example, an empty result leaves a visible but empty list, a hidden empty view and
     * swipe-to-refresh disabled, while a non-empty result turns refreshing off and keeps swipe
     * enabled.
     */
    fun showContent(hasValue: Boolean) {
        rvTaskList.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        emptyView.visibility = View.GONE
        swipeLayout.isRefreshing = false
        swipeLayout.isEnabled = hasValue
    }

    /**
     * Every gated path ends here. A task still in processingTaskIds is only logged; otherwise the
     * view model updates the task before PaintingTaskActivity starts with source "module_detail".
     */
    fun openPaintingTask(taskId: String) {
        if (processingTaskIds.contains(taskId)) {
            Log.i("ModuleEventDetailActivity", "Task $taskId is in processing.")
            return
        }
        model.updateTask(taskId)
        if (AppState.isPaintingDisabled()) {
            throw RuntimeException("Should not be here")
        }
        startActivity(PaintingTaskActivity.TaskIntentFactory.createIntent(this, taskId, "module_detail"))
    }

    /**
     * Only request 104 with RESULT_OK resumes an unlock-all purchase. pendingTaskId is cleared
     * before opening, so a second result cannot reopen the same task; a cancelled result leaves it
     * set until the next onUnlockAllClick overwrites it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 104) {
                val taskId = pendingTaskId ?: return
                pendingTaskId = null
                openPaintingTask(taskId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps a running unlock timer from firing after the activity is
        // destroyed.
        unlockTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // isResumed is cleared on pause and set again in onResume.
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Reloads tasks on resume only while needsReload is true.
        if (needsReload) {
            model.loadTasks()
        }

        // Launches the finish screen with no animation, then clears both pending fields so a later
        // resume does not launch it again.
        pendingFinish?.let {
            val pendingIntent = Intent(this, ModuleEventFinishActivity::class.java)
                .putExtra("extra_module_theme_id", it.first)
                .putExtra("extra_subtitle", it.second)
                .putExtra("extra_diamond_count", it.third)
                .putExtra("extra_group_name", pendingGroupName)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            startActivity(pendingIntent)
            pendingFinish = null
            pendingGroupName = ""
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Hands every touch to DetectTouchUtils with the tag "bolts" before normal dispatch, which
        // decides the returned value.
        DetectTouchUtils.activityOnTouch("bolts", event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * The static helper reaches the instance's loadingAdView through the activity argument and
     * switches it only between VISIBLE and GONE.
     */
    companion object {
        @JvmStatic
        private fun setLoadingAdVisible(activity: ModuleEventDetailActivity, visible: Boolean) {
            activity.loadingAdView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Receives the adapter's callbacks and also holds the gating helpers and ad callback classes;
     * GroupListener forwards the preview dialog's task events here.
     */
    private val taskClickListener = object : EventGroupListAdapter.OnTaskClickListener {

        override fun onStoreClick() {
            // The promotion store opens only when PromotionStoreDialog.canShow allows it.
            if (PromotionStoreDialog.canShow(this@ModuleEventDetailActivity)) {
                PromotionStoreDialog.newInstance("module").show(supportFragmentManager, "promotion_store_dialog")
            }
        }

        // The long-pressed bitmap is copied into the overlay view and a preview dialog opens at
        // the given point, using groupListener for its task events. When the dialog's lifecycle
        // reaches ON_DESTROY, onTaskHighlight(…, false) hides the overlay and unblocks the list.
        override fun taskLongClick(point: IntArray, item: PaintingTaskBrief, res: Bitmap, isVideo: Boolean) {
            val fm = supportFragmentManager
            visibleBitmapView?.setImageBitmap(res)
            visibleBitmapView?.invalidate()

            TaskPreviewDialog.newInstance(isVideo).also { dialog ->
                dialog.location = point
                dialog.setTask(item, 0, true)
                dialog.setTaskClickListener(groupListener)
                dialog.setBitmap(res)
                dialog.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        visibleBitmapView?.let {
                            onTaskHighlight(it, false)
                        }
                    }
                })
                dialog.show(fm, "")
            }
        }

        override fun onModuleNotOpened() {
            CustomToast.makeText(this@ModuleEventDetailActivity, R.string.module_event_detail_not_opened_toast, 1).show()
        }

        // Moves the overlay over the view by subtracting the window's visible frame origin from
        // the view's screen position. For example, a view at screen (40, 300) with a frame at left
        // 0 and top 72 puts the overlay at x 40, y 228. While the highlight shows, touchBlocker
        // stops the list from taking touches.
        override fun onTaskHighlight(view: View, visible: Boolean) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            val blocker = touchBlocker
            val visibleValue: Int

            if (visible) {
                visibleValue = View.VISIBLE
                rvTaskList.addOnItemTouchListener(blocker)
            } else {
                visibleValue = View.GONE
                rvTaskList.removeOnItemTouchListener(blocker)
            }

            notHighlightArea?.setVisibility(visibleValue)

            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            visibleBitmapView?.let {
                it.x = location[0] - rect.left.toFloat()
                it.y = location[1] - rect.top.toFloat()
                it.visibility = visibleValue
                it.requestLayout()
                it.invalidate()
            }
        }

        override fun taskClick(task: PaintingTaskBrief) {
            // A finished task opens a non-cancelable result dialog, unless it is still processing,
            // in which case it is only logged.
            if (task.executeStatus == ExecuteStatus.Done) {
                val taskId = task.id
                if (processingTaskIds.contains(taskId)) {
                    Log.i("ModuleEventDetailActivity", "Task $taskId is in processing.")
                } else {
                    val taskResultDialog = TaskDetailDialog.newInstance(taskId).also { it.isCancelable = false }
                    taskResultDialog.show(supportFragmentManager, "task_detail_dialog")
                }
            } else {

                // Subscribers open Halloween tasks at once. isTaskShownForAd(…, false) is always
                // false while enableEnterAdOnce is off, so every other unfinished task then goes
                // through the ad flow.
                if (task.isCertainTask("Halloween") && mBillingViewModel.isPremium()) {
                    openPaintingTask(task.id)
                } else if (AdState.adsEnabled && !isTaskShownForAd(task.id, false)) {
                    // With ads enabled, a non-VIP user tapping a task whose subScript is 6 gets
                    // the weekly VIP promotion screen instead of any unlock.
                    if (task.subScript == 6 && AdState.adsEnabled && !GlobalConfig.isVip) {
                        startActivity(ChristmasPromotionActivity.PromotionIntentFactory.createIntent(this@ModuleEventDetailActivity,
                            false, "4.99usd_week", type = "vip"))
                    } else {
                        // Passing true makes isTaskShownForAd read the stored set even when
                        // enableEnterAdOnce is off. An id recorded there shows the "continue"
                        // rewarded ad if it is loaded, and TaskRetryCallback opens the task when
                        // the ad completes; if the ad is not loaded, the task opens at once.
                        if (FirebaseRemoteConfigManager.init(this@ModuleEventDetailActivity).isUsersEnableUnlockAdRewardTest && isTaskShownForAd(task.id, true)) {
                            if (RewardedAdManager.isAdLoaded("continue")) {
                                RewardedAdManager.showAd(TaskRetryCallback(this@ModuleEventDetailActivity, task), "continue", false)
                            } else {
                                openPaintingTask(task.id)
                            }
                        } else if (!AdShowLimiter.shouldShowAd(this@ModuleEventDetailActivity, "ad_special_card", true)) {
                            openPaintingTask(task.id)
                        } else if (WatchAdUnlockDialog.canShow(this@ModuleEventDetailActivity)) {
                            markTaskSeen(task.id)
                            val fm = supportFragmentManager
                            WatchAdUnlockDialog.newInstance("unlock_pics").also { dialog ->
                                dialog.callback = AdDialogCallback(this@ModuleEventDetailActivity, this, task, fm)
                                dialog.show(fm, "watch_ad_to_unlock")
                            }
                        } else {
                            // Readiness follows the ad type chosen for "unlock". A ready ad plays
                            // at once unless the user holds an ad ticket, in which case the dialog
                            // opens so the ticket can be spent. For example, ad loaded with a
                            // ticket gives showAd false and the dialog; ad not loaded also gives
                            // the dialog.
                            val unlockWithin = if (AdHelper.useRewardedAd("unlock")) {
                                RewardedAdManager.isAdLoaded("unlock")
                            } else {
                                AdHelper.isAdLoaded(this@ModuleEventDetailActivity, PaintingTaskListFragment.unlockAdLocations)
                            }
                            var showAd = unlockWithin

                            if (unlockWithin && adTicketViewModel.hasTicket()) {
                                showAd = false
                            }

                            markTaskSeen(task.id)

                            if (showAd) {
                                if (AdHelper.useRewardedAd("unlock")) {
                                    showRewardedUnlock(this@ModuleEventDetailActivity, task.id)
                                } else {
                                    showInterstitialUnlock(this@ModuleEventDetailActivity, task.id)
                                }
                            } else {
                                val fm = supportFragmentManager
                                WatchAdUnlockDialog.newInstance("unlock_pics").also { dialog ->
                                    dialog.callback = AdDialogCallback(this@ModuleEventDetailActivity, this, task, fm)
                                    dialog.show(fm, "watch_ad_to_unlock")
                                }
                            }
                        }
                    }
                } else {
                    openPaintingTask(task.id)
                }
            }

            // The analytics below run for every tap, whichever branch ran above, including done
            // tasks and taps skipped because the task is processing.
            val moduleName = intent.getStringExtra("extra_module_id")
            val themeName = intent.getStringExtra("extra_module_theme_id")

            val bundle = Bundle()
            bundle.putString("cardName", task.id)
            bundle.putString("moduleName", moduleName)
            bundle.putString("themeName", themeName)
            EventLogger.logEvent(bundle, "Explorer_Image_onClick")

            val optString = Bundle().also { it.putString("from", "module") }
            EventLogger.logEvent(optString, "Image_onClick")
            EventLogger.logTaskClick(task.id)
        }

        // Only a task reported as processing is refreshed through the view model; otherwise
        // nothing happens.
        fun refreshTask(task: PaintingTaskBrief, processing: Boolean) {
            if (processing) {
                model.updateTask(task.id)
            }
        }

        // With enableEnterAdOnce off and ignoreFeatureEnable false, the result is false without
        // reading preferences. Otherwise it is true only when taskId is stored under
        // "prefTaskIdSetShownEnterAd".
        private fun isTaskShownForAd(taskId: String, ignoreFeatureEnable: Boolean): Boolean {
            return if (!GlobalConfig.enableEnterAdOnce && !ignoreFeatureEnable) {
                false
            } else {
                PrefsUtils.getStringSet(this@ModuleEventDetailActivity, "prefTaskIdSetShownEnterAd").contains(taskId)
            }
        }

        private fun markTaskSeen(taskId: String) {
            // Seen state is stored per theme, keyed by the view model's themeId.
            TaskRepository.markTaskSeen(model.themeId, taskId)
        }

        // Any one of the three flags allows the write: the id joins the stored set, the set is
        // saved back, and a shared-preference sync is requested.
        private fun markAdShown(taskId: String, ignoreFeatureEnable: Boolean) {
            if (GlobalConfig.enableEnterAdOnce || ignoreFeatureEnable || FirebaseRemoteConfigManager.init(this@ModuleEventDetailActivity).isUsersEnableUnlockAdRewardTest) {
                val set = PrefsUtils.getStringSet(this@ModuleEventDetailActivity, "prefTaskIdSetShownEnterAd")
                set.add(taskId)
                PrefsUtils.putStringSet(this@ModuleEventDetailActivity, "prefTaskIdSetShownEnterAd", set)
                DataSyncManager.sync(this@ModuleEventDetailActivity, "type_shared_preference")
            }
        }

        // A loaded interstitial plays right away. Otherwise this starts an interstitial load and a
        // native ad load, shows the loading overlay, and starts a timer given 7000 / 10L, which is
        // 700L, together with the same callback.
        private fun showInterstitialUnlock(activity: ModuleEventDetailActivity, taskId: String) {
            val submitter = UnlockState()
            val callback = InterstitialUnlockCallback(this@ModuleEventDetailActivity, activity, submitter, taskId, this)
            if (AdHelper.isAdLoaded(activity, PaintingTaskListFragment.unlockAdLocations)) {
                AdHelper.showAd(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, callback)
                EventLogger.logSimpleEvent("RewardVideo_SpecialCard_show")
            } else {
                AdHelper.loadAd(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, false)
                AdManager.instance.nativeAdLoader.load(activity, AdHelper.getAdUnitId("admob_native_ad_enter_detail_sepcial"), false)
                unlockTimer = InterstitialUnlockTimer(this@ModuleEventDetailActivity, activity, callback, 7000 / 10L)
                unlockTimer?.start()
                setLoadingAdVisible(this@ModuleEventDetailActivity, true)
            }
        }

        // A loaded rewarded ad plays and its display is tracked. Otherwise a load is requested,
        // showRewardedAd is called right away with the same callback, and a timer given 700L
        // starts while the loading overlay shows.
        private fun showRewardedUnlock(activity: ModuleEventDetailActivity, taskId: String) {
            val submitter = UnlockState()
            val callback = RewardedUnlockCallback(this@ModuleEventDetailActivity, submitter, taskId, this)
            if (RewardedAdManager.isAdLoaded("unlock")) {
                RewardedAdManager.showRewardedAd(callback, "unlock", true)
                CommonUtils.trackRewardedAdShow("unlock")
                EventLogger.logSimpleEvent("RewardVideo_SpecialCard_show")
            } else {
                CommonUtils.loadRewardedAd(activity, "unlock")
                RewardedAdManager.showRewardedAd(callback, "unlock", true)
                unlockTimer = RewardedUnlockTimer(this@ModuleEventDetailActivity, activity, 7000 / 10L)
                unlockTimer?.start()
                setLoadingAdVisible(this@ModuleEventDetailActivity, true)
            }
        }

        // Opens the task once the "continue" rewarded ad reports completion.
        private inner class TaskRetryCallback(private val activity: ModuleEventDetailActivity, private val brief: PaintingTaskBrief) : AdManager.AdListener() {
            override fun onComplete() {
                activity.openPaintingTask(brief.id)
            }
        }

        // Links WatchAdUnlockDialog to this screen; every unlock-type action ends in
        // openPaintingTask, and unlock-all goes through onActivityResult first.
        private inner class AdDialogCallback(private val activity: ModuleEventDetailActivity, private val groupAdapter: EventGroupListAdapter.OnTaskClickListener, private val brief: PaintingTaskBrief, private val fm: FragmentManager) : WatchAdUnlockDialog.Callback {
            override fun onPurchaseClick() {
                // The purchase button opens the promotion store only when
                // PromotionStoreDialog.canShow allows it.
                if (PromotionStoreDialog.canShow(activity)) {
                    PromotionStoreDialog.newInstance("purchase").show(fm, "promotion_store_dialog")
                }
            }

            override fun isAdReady(isRewarded: Boolean): Boolean {
                return if (isRewarded) {
                    AdHelper.useRewardedAd("unlock") && AdHelper.isAdLoaded(this@ModuleEventDetailActivity, PaintingTaskListFragment.unlockAdLocations)
                } else {
                    if (AdHelper.useRewardedAd("unlock")) RewardedAdManager.isAdLoaded("unlock") else AdHelper.isAdLoaded(this@ModuleEventDetailActivity, PaintingTaskListFragment.unlockAdLocations)
                }
            }

            override fun loadAd(isRewarded: Boolean) {
                if (isRewarded) {
                    if (AdHelper.useRewardedAd("unlock")) {
                        AdHelper.loadAd(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, false)
                    }
                } else {
                    if (AdHelper.useRewardedAd("unlock")) {
                        CommonUtils.loadRewardedAd(activity, "unlock")
                    } else {
                        AdHelper.loadAd(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, false)
                    }
                }
            }

            /**
             * When enableAdTicket is on, an ad ticket is spent; otherwise one UNLOCK_CARD reward
             * item is consumed. On success the id is recorded with ignoreFeatureEnable true, so
             * later taps reach the remote-config branch, and the shown-ad limiter is updated.
             */
            override fun useAdTicket(): Boolean {
                val loaded =
                    if (GlobalConfig.enableAdTicket) adTicketViewModel.useTicket() else adViewModel?.consume(RewardItemType.UNLOCK_CARD) ?: false
                if (loaded) {
                    markAdShown(brief.id, true)
                    AdShowLimiter.recordAdShown("ad_special_card")
                }

                return loaded
            }

            override fun onAdRewarded() {
                activity.openPaintingTask(brief.id)
            }

            override fun onUnlockClick() {
                activity.openPaintingTask(brief.id)
            }

            /**
             * The task id is saved before the unlock-all promotion starts, so onActivityResult can
             * open it after a successful purchase.
             */
            override fun onUnlockAllClick() {
                pendingTaskId = brief.id
                activity.startActivityForResult(ChristmasPromotionActivity.PromotionIntentFactory.createIntent(activity, false, type = "unlock_all"),
                    104)
            }

            override fun showAd(isRewarded: Boolean) {
                if (isRewarded) {
                    if (AdHelper.useRewardedAd("unlock")) {
                        showInterstitialUnlock(activity, brief.id)
                    }
                } else if (AdHelper.useRewardedAd("unlock")) {
                    showRewardedUnlock(activity, brief.id)
                } else {
                    showInterstitialUnlock(activity, brief.id)
                }
            }
        }
    }

    /**
     * Passed to the preview dialog; only onTaskUpdated and onTaskClick do work, both forwarding to
     * taskClickListener, and every other callback is empty.
     */
    private inner class GroupListener(private val host: ModuleEventDetailActivity) : PaintingTaskAdapter.TaskListener {
        override fun onTaskLongClick(position: Int, task: PaintingTaskBrief) {
        }

        override fun onLoadMore() {
        }

        override fun onUnlockResult(success: Boolean, unlockedTask: View?, incomeView: View?) {
        }

        override fun onPositionChanged(x: Float, y: Float) {
        }

        override fun onRewardCollected(coins: IntArray, brief: PaintingTaskBrief, coinSrc: Int, playSound: Boolean, bitmap: Bitmap?, isProvideReward: Boolean) {
        }

        override fun onEmptyClick() {
        }

        override fun onTaskUpdated(task: PaintingTaskBrief, refreshNet: Boolean) {
            // refreshNet is passed as the processing flag, so only updates that carry it reach the
            // view model.
            host.taskClickListener.refreshTask(task, refreshNet)
        }

        override fun onScrollStart() {
        }

        override fun onScrollEnd() {
        }

        override fun onTaskClick(position: Int, task: PaintingTaskBrief) {
            // A tap inside the preview dialog runs the same gating as a tap in the list.
            host.taskClickListener.taskClick(task)
        }

        override fun onDataLoaded() {
        }
    }

    // Swallows all touches on the list while a task is highlighted
    private inner class TouchBlocker : RecyclerView.OnItemTouchListener {
        /**
         * Returning true claims every gesture, and onTouchEvent ignores them, so list items get no
         * touches while this listener is attached.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    /**
     * Declared after taskClickListener, which reads these two only inside callbacks that run once
     * construction has finished.
     */
    private val touchBlocker = TouchBlocker()
    private val groupListener = GroupListener(this)
}
