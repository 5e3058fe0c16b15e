/*
 * Runs the library page: a tab strip over a ViewPager2 of task lists, a looping banner pager
 * driven by two handler timers, a bottom-left GIF player, diamond and store entries, and a
 * playing-time tracker. onCreate builds the fragment-scoped view models, and onViewCreated binds
 * views, builds the pager and banner adapters, queues the popups and registers the LiveData
 * observers that feed libraryList and the banners. The lifecycle callbacks then start and stop the
 * banner tasks, the image player's timer, the playing-time timer and the tracker. Companion fields
 * such as currentTabIndex and lastBannerPosition, and TaskListState.pendingTaskKey, carry state
 * beyond a single instance. onStart, onResume, onPause and onDestroyView read lateinit fields that
 * onViewCreated assigns, so they rely on the view having been created first.
 */
package com.ixvonix.lib

import com.ixvonix.lib.ErrorReporter as CrashReporter
import com.norsalix.art.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import android.app.ApplicationExitInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.QuestionnaireActivity
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.model.Event
import com.norsalix.art.tasklist.LibraryTaskData
import com.norsalix.art.view.AchievementReturnDayView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Overrides BaseFragment's onSetup hook to reset the page to its top.
 */
class AppFragment : BaseFragment() {

    val containerViewModel: ContainerViewModel by viewModels()

    init {
        viewModels<GalleryViewModel>()
    }

    val taskViewModel: TaskViewModel by viewModels()

    /**
     * Read once when the fragment is constructed, so a later change to FeatureFlags.enableBanner
     * does not reach this instance's checks; onStart reads the flag again directly.
     */
    val enableBanner = FeatureFlags.enableBanner

    val savedScroll = ArrayList<Any?>()

    val pendingItems = ArrayList<Any?>()

    /**
     * Always true, so updateTabIcons always runs its per-tab loop.
     */
    val isCustomTabEnabled = true

    val playingTimeTracker = PlayingTimeTrackers.create()

    init {
        lazy(FragmentLazyInitializer(this, 1))
    }

    /**
     * Being lazy, the same listener instance is added in onViewCreated and removed in
     * onDestroyView, so the removal matches the registration.
     */
    val tabSelectionListenerLazy: Lazy<Any?> = lazy(FragmentLazyInitializer(this, 3))

    val taskCardHolderLazy: Lazy<Any?> = lazy(FragmentLazyInitializer(this, 2))

    var currentTaskKey = ""

    /**
     * Cast to CountDownTimer wherever it is used; the lazy keeps one timer per fragment, which
     * onResume starts and onPause cancels.
     */
    val playingTimerLazy: Lazy<Any?> = lazy(FragmentLazyInitializer(this, 0))

    val taskCallback = LibraryTaskCallback(this)

    val bannerListener = NullingCallback(this)

    /**
     * Keys have the form "taskId,state" and are tested by isTaskNotShown; only the presence of a
     * key is read here.
     */
    val shownKeys = LinkedHashMap<String, Any?>()

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; both
     * banner tasks and the ImagePlayer post through it.
     */
    @Suppress("DEPRECATION")
    val mainHandler = Handler()

    /**
     * Its started flag lets refreshBannerTimers skip re-posting while a run is queued;
     * stopBannerAutoScroll clears the flag.
     */
    val bannerAutoScrollTask = BannerAutoScrollTask(this)

    /**
     * Used only when exactly one banner exists; it is tracked by its own started flag in the same
     * way as the auto-scroll task.
     */
    val bannerSingleScrollTask = BannerSingleScrollTask(this)

    var isDataReady = false

    var isTabSelectable = true

    var achievementReturnDayContainer: ViewGroup? = null

    var diamondAddContainer: ConstraintLayout? = null

    var diamondCountText: AppCompatTextView? = null

    var diamondBackground: View? = null

    /**
     * Compared by magnitude with clTopContainer's height in updateScrollToTopVisibility, so the
     * sign of the app bar offset does not matter.
     */
    var verticalOffset = 0

    var searchButton: ImageView? = null

    var isLoadingVisible = false

    var placeholderView: View? = null

    var searchText: TextView? = null

    /**
     * Holds at most one message dialog: showMessageDialog dismisses the previous one before
     * replacing it, and onPause dismisses it and sets this to null.
     */
    @JvmField
    var currentDialog: MessageImageDialog? = null

    /**
     * Wall-clock milliseconds of the most recent onStart.
     */
    var lastStartTime = 0L

    var savedTabIndex = 0

    /**
     * Assigned only when banners are enabled, which is why onStart checks isInitialized before
     * using it.
     */
    lateinit var bannerListViewModel: BannerListViewModel

    var scrollToTop: AppBarLayout? = null

    var eventViewModel: EventViewModel? = null

    lateinit var pager: ViewPager2

    var noticeViewModel: NoticeViewModel? = null

    /**
     * onSetup checks isInitialized because the hook can run before onViewCreated has built the
     * adapter.
     */
    lateinit var pagerAdapter: LibraryPagerAdapter

    lateinit var collectDialogViewModel: CollectDialogViewModel

    lateinit var notHighlightArea: View

    var isBannerPaused = false

    lateinit var notHighlightAreaBody: View

    lateinit var clTopContainer: ConstraintLayout

    /**
     * Index i here is the tab and pager position i: the tab mediator and scrollPagerTo look names
     * and keys up by position. While null, every lookup through it does nothing.
     */
    var libraryList: ArrayList<LibraryTaskData>? = null

    lateinit var clTabContainer: ConstraintLayout

    var onTabChangedListener: ((String) -> Unit)? = null

    lateinit var tabLayout: TabLayout

    /**
     * Called by scrollPagerTo with the key of the list it moved to.
     */
    var onTaskSelectedListener: ((String) -> Unit)? = null

    var clockIcon: AppCompatImageView? = null

    /**
     * Together with isLayoutReady, this must be true before tryShowCollectHint does anything.
     */
    var isTaskListLoaded = false

    var clPlayingTimeGuide: ConstraintLayout? = null

    var isLayoutReady = false

    var progressPlayingTime: ProgressBar? = null

    var playingTimeProgressDescription: AppCompatTextView? = null

    lateinit var ivScrollToTop: AppCompatImageView

    var topTitle: View? = null

    lateinit var libraryTaskListViewModel: LibraryTaskListViewModel

    @JvmField
    var activityViewModel: BillingViewModel2? = null

    /**
     * Assigned in both branches of onViewCreated, so onPause and hideBannerPager can use it
     * whether or not banners are enabled.
     */
    lateinit var bannerPager: ViewPager2

    /**
     * Assigned only when banners are enabled; refreshBannerTimers reads it only after enableBanner
     * has passed the short-circuit check.
     */
    lateinit var bannerPagerAdapter: BannerAdapter

    /** The banners last shown; refilled in place by the banner list observer. */
    @JvmField
    val bannerItems = ArrayList<BannerItem>()

    lateinit var bottomLeftGifViewGroup: CoordinatorLayout

    lateinit var bottomLeftGifCancelIcon: AppCompatImageView

    /**
     * Created in onViewCreated. onStart starts it, while onStop and onDestroyView cancel and purge
     * its timer.
     */
    lateinit var imagePlayer: ImagePlayer

    var playerViewModel: BottomGifViewModel? = null

    /**
     * Does nothing when detached. The Christmas event key opens its own intent without touching
     * TaskListState. Any other source stores the key in TaskListState.pendingTaskKey before
     * launching the task list, so onResume selects that tab when the user comes back.
     */
    fun launchTaskDetail(source: String?, key: String?) {
        if (context != null) {
            if (source == Event.XMAS_KEY.key) {
                val context = requireContext()
                startActivitySafely(this, TaskListIntents.xmasIntent(context, key))
            } else {
                TaskListState.pendingTaskKey = key
                val context = requireContext()
                startActivitySafely(this, TaskListIntents.taskListIntent(context, key, source))
            }
        }
    }

    /**
     * Skipped when in-app billing is disabled or the fragment has no activity; "banner" is passed
     * as the launch source.
     */
    fun openBannerIab() {
        if (!FeatureFlags.disableIAB) {
            val activity = activity
            if (activity != null) {
                startActivitySafely(this, TaskLaunchIntents.createIntent(activity, false, null, null, "banner", 56))
            }
        }
    }

    /**
     * A null or blank URL, or a missing context, does nothing. URLs containing docs.google.com
     * open in QuestionnaireActivity, and every other URL goes to an ACTION_VIEW intent. Only the
     * ACTION_VIEW path is inside the try, so a failure there, such as no app handling the intent,
     * turns into a toast and a crash report.
     */
    fun openUrl(url: String?) {
        val context = context
        if (url != null && !url.isBlank() && context != null) {
            if (url.contains("docs.google.com")) {
                startContextActivitySafely(context, QuestionnaireActivity.createIntent(context, url))
            } else {
                try {
                    val launch = Intent(Intent.ACTION_VIEW)
                    launch.data = Uri.parse(url)
                    startContextActivitySafely(context, launch)
                } catch (ex: Exception) {
                    ToastUtils.make(context, R.string.toast_message_no_browser, 0).show()
                    CrashReporter.report(ex)
                }
            }
        }
    }

    /**
     * Acts only once the view exists (scrollToTop is set in onViewCreated) and the pager adapter
     * is built. It expands the app bar and jumps the current page's list to its first item;
     * exceptions from the fragment lookup or the scroll are swallowed so the guide is still
     * hidden.
     */
    override fun onSetup() {
        val appBar = scrollToTop
        if (appBar != null && this::pagerAdapter.isInitialized) {
            appBar.setExpanded(true)
            try {
                pagerAdapter.findFragmentAt(pager.currentItem)?.recyclerView?.scrollToPosition(0)
            } catch (e: Exception) {
                // ignore RecyclerView exceptions
            }
            hidePlayingTimeGuide()
        }
    }

    /** Stop banner timers */
    fun stopSingleBannerTimer() {
        // Removing the queued run before clearing the flag means the next refreshBannerTimers
        // re-posts from a clean state.
        mainHandler.removeCallbacks(bannerSingleScrollTask)
        bannerSingleScrollTask.started = false
    }

    fun stopBannerAutoScroll() {
        mainHandler.removeCallbacks(bannerAutoScrollTask)
        bannerAutoScrollTask.started = false
    }

    /**
     * Requires the task lists to be loaded, the layout to be ready, no queued popup showing and
     * the view model's consent. It then shows the hint on the current page's list fragment,
     * scrolls that list to the top and launches CollectHintJob for it on a new main-dispatcher
     * scope.
     */
    fun tryShowCollectHint() {
        if (isTaskListLoaded && isLayoutReady && !PopupQueue.manager.current.isShowing) {
            if (collectDialogViewModel.canShowCollectHint()) {
                val adapter = pager.adapter as? LibraryPagerAdapter
                if (adapter != null) {
                    val fragment = adapter.findFragmentAt(pager.currentItem)
                    if (fragment != null) {
                        fragment.showCollectHint()
                        fragment.recyclerView?.scrollToPosition(0)
                        CoroutineScope(Dispatchers.Main).launch(block = CollectHintJob(fragment, null))
                    }
                }
            }
        }
    }

    /**
     * Runs only while banners are enabled, not paused and the fragment is resumed; otherwise both
     * tasks are stopped. With two or more banners the auto-scroll task is posted 3000 ms ahead;
     * with exactly one, the single task is posted 5000 ms ahead; with none, nothing is posted. For
     * example, four banners post the auto-scroll task once, and repeated calls leave its delay
     * alone because started is already true.
     */
    fun refreshBannerTimers() {
        if (enableBanner && !isBannerPaused && isResumed) {
            val size = bannerPagerAdapter.items.size
            if (size > 1) {
                if (!bannerAutoScrollTask.started) {
                    mainHandler.removeCallbacks(bannerAutoScrollTask)
                    mainHandler.postDelayed(bannerAutoScrollTask, bannerDelayShort)
                    bannerAutoScrollTask.started = true
                }
            } else if (bannerPagerAdapter.items.size > 0) {
                if (!bannerSingleScrollTask.started) {
                    mainHandler.removeCallbacks(bannerSingleScrollTask)
                    mainHandler.postDelayed(bannerSingleScrollTask, bannerDelayLong)
                    bannerSingleScrollTask.started = true
                }
            }
        } else {
            stopBannerAutoScroll()
            stopSingleBannerTimer()
        }
    }

    /**
     * Returns when detached. The previous dialog is dismissed first so two never stack. Its dialog
     * field is cast to a nullable Dialog, so a null dialog is neither shown nor dismissed.
     */
    fun showMessageDialog(iconUrl: String?, coverUrl: String?, title: String?, desc: String?, buttonText: String?, buttonUrl: String?, bgColor: Int, shareText: String?) {
        val activity = activity ?: return

        currentDialog?.let { (it.dialog as Dialog?)?.dismiss() }
        val dialog = MessageImageDialog(activity, iconUrl, coverUrl, title, desc, buttonText, buttonUrl, bgColor, shareText)
        dialog.listener = NullingCallback(this)
        (dialog.dialog as Dialog?)?.show()
        currentDialog = dialog
    }

    /**
     * Bound to viewLifecycleOwner, so it must be called after the view exists, and the observer
     * goes away with the view.
     */
    fun observeLiveEvents() {
        PaintingRepository.gifEvents().observe(viewLifecycleOwner, ObserverWrapper(18, ContainerCallback(this, 0)))
    }

    /**
     * Picks the first match in priority order. First comes the last used list key, but only once
     * at least one full day (86400000 ms) has passed since first launch: 30 hours after first
     * launch gives 1 and is checked, while 20 hours gives 0 and is skipped. Next comes the stored
     * default key, then each recent key in order. With no match, or a null libraryList, it returns
     * 0.
     */
    fun findDefaultTabIndex(): Int {
        val activity = activity ?: return 0
        if (((System.currentTimeMillis() - PaintingApplication.firstLaunchTime) / 86400000).toInt() > 0) {
            val lastKey = UserPrefs.getInstance(activity).lastTaskListKey()
            libraryList?.forEachIndexed { index, data ->
                if (lastKey == data.key) {
                    return index
                }
            }
        }
        val defaultKey = CommonUtils.getPref(activity, "prefDefaultTaskListKey")
        if (!TextUtils.isEmpty(defaultKey)) {
            libraryList?.forEachIndexed { index, data ->
                if (defaultKey == data.key) {
                    return index
                }
            }
        }
        for (key in UserPrefs.getInstance(activity).recentTaskListKeys()) {
            libraryList?.forEachIndexed { index, data ->
                if (key == data.key) {
                    return index
                }
            }
        }
        return 0
    }

    /**
     * The lazy's value is cast to a nullable holder, so callers get null when none is produced.
     */
    fun getTaskCardHolder(): TaskCardHolder? = taskCardHolderLazy.value as TaskCardHolder?

    fun selectTabByKey(taskName: String?) {
        // selectTab is called for every index whose key matches, so with duplicate keys the last
        // match ends up selected.
        libraryList?.forEachIndexed { index, libraryTaskData ->
            if (libraryTaskData.key == taskName) {
                selectTab(index)
            }
        }
    }

    /**
     * The trace begun here is ended at the close of onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceUtils.begin("PaintingTaskListContainerFragment_onCreate")
        super.onCreate(savedInstanceState)
        CommonUtils.logEvent("Gallery_onCreate")

        // A fragment created without an activity fails here with a plain Exception.
        val parentActivity: Activity = activity ?: throw Exception("Invalid activity")

        if (enableBanner) {
            val viewModel = ViewModelProvider(this, BannerListViewModelFactory(parentActivity.application)).get(BannerListViewModel::class.java)
            bannerListViewModel = viewModel
            // Observed with the fragment's own lifecycle rather than the view's, so this observer
            // survives view recreation until the fragment is destroyed.
            viewModel.bannerList.observe(this, SwitchedLiveDataObserver(7, parentActivity, this))
        }

        val diamondViewModel = ViewModelProvider(this, ViewModelFactory3(parentActivity.application)).get(DiamondViewModel::class.java)
        // Diamond count updates are handled by ContainerCallback for as long as the fragment
        // lives.
        diamondViewModel.diamondCount.observe(this, ObserverWrapper(18, ContainerCallback(this, 1)))

        // Resolving StatsViewModel here only creates it in this fragment's ViewModelStore; the
        // result is not kept.
        ViewModelProvider(this, StatsViewModelFactory(parentActivity.application)).get(StatsViewModel::class.java)
        noticeViewModel = ViewModelProvider(this, NoticeViewModelFactory()).get(NoticeViewModel::class.java)

        // launchWhenStarted suspends ContainerStartJob whenever the lifecycle drops below STARTED.
        lifecycleScope.launchWhenStarted(ContainerStartJob(this, null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_painting_task_list_container, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Posted before super.onDestroyView, while the pager is still in the hierarchy.
        pager.post(PagerRunnable(this, 0))
        super.onDestroyView()

        // Removes the same lazily created listener that onViewCreated added.
        tabLayout.removeOnTabSelectedListener(tabSelectionListenerLazy.value as LibraryTabSelectedListener)
        imagePlayer.gifViewGroup.visibility = View.GONE
        // The timer is cancelled and purged here as well as in onStop, because the view can be
        // destroyed without a matching stop.
        imagePlayer.timer.cancel()
        imagePlayer.timer.purge()

        // Releases the tracker that onResume and onPause resume and pause.
        playingTimeTracker.release()

        view?.apply {
            // Passing null removes every pending callback and message on the view's handler, not
            // only those posted by this fragment.
            handler?.removeCallbacksAndMessages(null)
        }

        // drop idle handlers still queued for this fragment
        @Suppress("UNCHECKED_CAST")
        val idleHandlers = IdleTaskRegistry.instance.handlers[toString()] as MutableList<MessageQueue.IdleHandler>?
        if (idleHandlers != null) {
            // Idle handlers registered under this fragment's toString() key are removed from the
            // current thread's queue so none runs after the view is gone. The list is then cleared
            // so a later call finds nothing.
            for (handler in idleHandlers) {
                Looper.myQueue().removeIdleHandler(handler)
            }
            idleHandlers.clear()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stored in the companion, so the banner page outlives this instance.
        lastBannerPosition = bannerPager.currentItem
        stopBannerAutoScroll()
        stopSingleBannerTimer()
        hidePlayingTimeGuide()

        // The message dialog does not survive a pause; onResume does not restore it.
        currentDialog?.let { (it.dialog as Dialog?)?.dismiss() }
        currentDialog = null
        (playingTimerLazy.value as CountDownTimer).cancel()
        (playingTimerLazy.value as CountDownTimer).onFinish()
        // Paired with playingTimeTracker.resume in onResume.
        playingTimeTracker.pause()
    }

    override fun onResume() {
        super.onResume()
        // Called after super.onResume so that isResumed is already true and the banner timers can
        // start.
        refreshBannerTimers()
        // The list that a banner (launchTaskDetail) or a reference intent asked for is shown as the Library comes back.
        TaskListState.pendingTaskKey?.let {
            // Cleared before selecting so the key is consumed exactly once, even if selection is
            // blocked.
            TaskListState.pendingTaskKey = null
            selectTabByKey(it)
        }
        (playingTimerLazy.value as CountDownTimer).start()

        activity?.let {
            // The tracker resumes only while an activity is attached.
            playingTimeTracker.resume(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Recorded before the detached check, so it updates even when the rest of onStart returns
        // early.
        lastStartTime = System.currentTimeMillis()
        val activity = activity ?: return

        // An empty pager means no lists have arrived yet, so the load is requested again.
        if (pagerAdapter.itemCount == 0) {
            libraryTaskListViewModel.loadTaskList(activity, false, true)
        }

        // The lateinit view model exists only when banners were enabled at construction, and the
        // global flag is checked again before refreshing.
        if (this::bannerListViewModel.isInitialized) {
            if (FeatureFlags.enableBanner) {
                bannerListViewModel.refreshBanners(false)
            }
        }

        val gifViewModel = playerViewModel
        if (gifViewModel != null && isImagePlayerEnabled) {
            gifViewModel.refreshGif(false)
        }

        // The key is read and removed before the lists are searched, so it is applied at most
        // once. If libraryList is still null at this point the key is dropped.
        if (CommonUtils.hasPref(activity, "prefDisposableDefaultTaskListKey")) {
            val disposableKey = CommonUtils.getPref(activity, "prefDisposableDefaultTaskListKey") ?: ""
            CommonUtils.removePref(activity, "prefDisposableDefaultTaskListKey")

            libraryList?.forEachIndexed { index, libraryTaskData ->
                if (disposableKey == libraryTaskData.key) {
                    scrollPagerTo(index)
                }
            }
        }

        // Starts the image player that onStop cancels.
        imagePlayer.start()
    }

    override fun onStop() {
        super.onStop()
        if (activity == null) {
            return
        }
        // Cancels and purges the image player's timer to pair with imagePlayer.start() in onStart.
        imagePlayer.timer.cancel()
        imagePlayer.timer.purge()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every lateinit view and view model below is assigned only after this check passes.
        val parentActivity = activity ?: return

        val popupActivity = getActivity()
        if (popupActivity != null) {
            val popupTasks = ArrayList<Any>()
            popupTasks.add(LibraryPagerAdapterHelper(this, popupActivity, 0))
            popupTasks.add(LibraryTaskStartHelper2(this, 0))
            popupTasks.add(LibraryTaskStartHelper2(this, 1))
            popupTasks.add(LibraryTaskStartHelper4(this))
            popupTasks.add(LibraryPagerAdapterHelper(popupActivity, this))
            popupTasks.add(LibraryPagerAdapterHelper3(popupActivity, this))
            // The six popup tasks are handed to the queue with a callback holding only a
            // WeakReference, so the queue does not keep this fragment alive.
            PopupQueue.show(PopupQueueCallback(1, WeakReference(this)), popupTasks)
        }

        eventViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(parentActivity.application)).get(EventViewModel::class.java)

        notHighlightArea = view.findViewById(R.id.not_highlight_area)
        notHighlightAreaBody = view.findViewById(R.id.not_highlight_area_body)

        bottomLeftGifViewGroup = view.findViewById(R.id.cl_bottom_left_player)
        bottomLeftGifCancelIcon = view.findViewById(R.id.iv_bottom_left_close)
        val bottomLeftIcon = view.findViewById<AppCompatImageView>(R.id.iv_bottom_left)
        // The player shares mainHandler with the banner tasks, so all of them post to the same
        // looper.
        imagePlayer = ImagePlayer(parentActivity, mainHandler, bottomLeftIcon, bottomLeftGifCancelIcon, bottomLeftGifViewGroup)

        collectDialogViewModel = ViewModelProvider(this, CollectDialogViewModelFactory(parentActivity.application)).get(CollectDialogViewModel::class.java)

        scrollToTop = view.findViewById<AppBarLayout>(R.id.app_bar)
        // Idle work registered here for this fragment is removed again in onDestroyView if it has
        // not yet run.
        IdleTaskRegistry.instance.add(this, QuestionnaireHelper(this, parentActivity))
        IdleTaskRegistry.instance.add(this, ExitReasonReporter(this, parentActivity))

        ivScrollToTop = view.findViewById(R.id.iv_scroll_to_top)
        ivScrollToTop.setOnClickListener(PagerRunnable2(this, 1))

        val vsRewardNotify = view.findViewById<ViewStub>(R.id.vs_reward_notify)
        val tvRewardDiamondCount = view.findViewById<AppCompatTextView>(R.id.tv_reward_diamond_count)

        pager = view.findViewById(R.id.pager)

        // set target task for PaintingDialogActivity / PaintingTaskListActivity
        pagerAdapter = LibraryPagerAdapter(this)
        // The deep-link target is set before the adapter is attached to the pager, so the adapter
        // holds it before any page is bound.
        if (FeatureFlags.enableDeepLink) {
            arguments?.getString("key_move_to_task_key")?.let {
                pagerAdapter.deepLinkTaskId = it
            }
        }
        pagerAdapter.onTaskListCallback = ContainerCallback(this, 6)
        // Must precede the TabLayoutMediator attach below, which requires the pager to already
        // have an adapter.
        pager.adapter = pagerAdapter

        AppHelpers.hide(view.findViewById(com.facebook.appevents.i.m(resources, "card_nav_view", "id", parentActivity.packageName)))
        topTitle = ViewFinder.findByName(parentActivity, resources, "top_title", "id", view)
        AppHelpers.hide(view.findViewById(com.facebook.appevents.i.m(resources, "btn_nav_pager", "id", parentActivity.packageName)))
        // PagerCallback receives page changes for the task-list pager.
        pager.registerOnPageChangeCallback(PagerCallback(this))

        val clMainContainer = view.findViewById<CoordinatorLayout>(R.id.cl_container)
        clTopContainer = view.findViewById(R.id.cl_top_container)
        clTabContainer = view.findViewById(R.id.cl_tab_container)
        tabLayout = view.findViewById(R.id.tab)
        // One tab per library list, named by it; choosing a tab moves the pager to its list.
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = libraryList?.getOrNull(position)?.name?.english }.attach()
        // Added after the mediator is attached, alongside the mediator's own tab listener.
        tabLayout.addOnTabSelectedListener(tabSelectionListenerLazy.value as LibraryTabSelectedListener)

        if (enableBanner) {
            bannerPager = view.findViewById(R.id.banner_pager)
            bannerPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            bannerPager.visibility = View.VISIBLE

            if (com.moloco.sdk.internal.publisher.i0.L(parentActivity)) {
                (bannerPager.getChildAt(0) as RecyclerView).apply {
                    // With clipToPadding off, the neighbouring banners draw into the side padding,
                    // so they peek in at both edges.
                    clipToPadding = false
                    val dm = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    parentActivity.windowManager?.defaultDisplay?.getMetrics(dm)
                    // Each side gets 18% of the screen width: on a 1080 px wide display that is
                    // 194.4, rounded to 194 px of start and end padding.
                    val padding = (dm.widthPixels * 0.18f).roundToInt()
                    setPaddingRelative(padding, 0, padding, 0)
                }
            }

            // BannerPageCallback receives page changes for the banner pager.
            bannerPager.registerOnPageChangeCallback(BannerPageCallback(this))
        } else {
            bannerPager = view.findViewById(R.id.banner_pager)
            // Banners are off, but the pager is still bound so that lateinit reads in onPause and
            // elsewhere succeed; it is hidden and both timers are stopped.
            hideBannerPager()
        }

        achievementReturnDayContainer = view.findViewById(R.id.achievement_return_day_container)
        val achievementReturnDayView = view.findViewById<AchievementReturnDayView>(R.id.achievement_return_day_view)
        val icAchievementCancel = view.findViewById<AppCompatImageView>(R.id.ic_achievement_cancel)
        // Hidden until something else reveals it.
        achievementReturnDayContainer?.visibility = View.GONE

        diamondAddContainer = view.findViewById(R.id.cl_diamond_add_container)
        diamondAddContainer?.setOnClickListener(AppFragmentHelper3(parentActivity, this))
        // This check runs before the feature flag below can hide the container, so the event
        // reflects the layout's own initial visibility.
        if (diamondAddContainer?.visibility == View.VISIBLE) {
            CommonUtils.logEvent("Library_DiamondStore_onCreate")
        }
        if (!FeatureFlags.enableDiamondStore) {
            diamondAddContainer?.visibility = View.GONE
        }

        val viewLibraryShop = view.findViewById<View>(
            com.facebook.appevents.i.m(resources, "library_shop", "id", getActivity()?.packageName)
        )
        // The store entry is shown only to users who are not subscribed, with billing enabled and
        // the store allowed by UserPrefs.
        if (!PaintingApplication.isSubscribed && !FeatureFlags.disableIAB && UserPrefs.getInstance().canShowStore()) {
            viewLibraryShop?.apply {
                visibility = View.VISIBLE
                setOnClickListener(AppFragmentHelper3(this@AppFragment, parentActivity, 4))
            }
        } else {
            viewLibraryShop?.visibility = View.GONE
        }
        // Logged only when the shop view exists and was made visible above.
        if (viewLibraryShop != null && viewLibraryShop.visibility == View.VISIBLE) {
            CommonUtils.logEvent("library_store_onCreate")
        }

        // Created here, and onStart relies on it, so onStart depends on this method having run
        // first.
        libraryTaskListViewModel =
            ViewModelProvider(this, LibraryTaskListViewModelFactory()).get(LibraryTaskListViewModel::class.java)

        val viewBadgeQuest = view.findViewById<View>(
            com.facebook.appevents.i.m(resources, "library_badge_quest", "id", getActivity()?.packageName)
        )

        // The badge quest entry follows the view model's state only when the feature is on;
        // otherwise it is hidden.
        if (FeatureFlags.enableBadgeQuest) {
            libraryTaskListViewModel.badgeQuestState.observe(
                viewLifecycleOwner,
                ObserverWrapper(18, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w1(viewBadgeQuest, 1))
            )
            viewBadgeQuest?.setOnClickListener(AppFragmentHelper3(this, parentActivity, 5))
            AppHelpers.logEvent("from", "gallery_icon", "BadgeTask_Entry_show")
        } else {
            viewBadgeQuest?.visibility = View.GONE
        }

        diamondCountText = view.findViewById(R.id.tv_diamond_count)
        diamondBackground = view.findViewById(
            com.facebook.appevents.i.m(resources, "v_diamond_bg", "id", getActivity()?.packageName)
        )
        val ivDiamond = view.findViewById<ImageView>(
            com.facebook.appevents.i.m(resources, "iv_diamond_store", "id", getActivity()?.packageName)
        )

        // Looked up by resource name, and each lookup may return null, which is why these fields
        // are nullable.
        clockIcon = ViewFinder.findByName(parentActivity, resources, "iv_clock", "id", view) as AppCompatImageView?
        clPlayingTimeGuide = ViewFinder.findByName(parentActivity, resources, "cl_playing_time_guide", "id", view) as ConstraintLayout?
        progressPlayingTime = ViewFinder.findByName(parentActivity, resources, "progress_playing_time", "id", view) as ProgressBar?
        playingTimeProgressDescription = ViewFinder.findByName(parentActivity, resources, "tv_playing_time_progress_description", "id", view) as AppCompatTextView?
        searchText = ViewFinder.findByName(parentActivity, resources, "tv_search", "id", view) as TextView?

        val ivEntry = ViewFinder.findByName(parentActivity, resources, "iv_daily", "id", view) as ImageView?
        if (ivEntry != null) {
            CommonUtils.logEvent("Gallery_DailyIcon_onCreate")
            if (com.facebook.appevents.g.y(context)) {
                // Glide.with(this) ties the load to this fragment's lifecycle. On low-end devices
                // dontAnimate keeps the entry image static.
                var builder = Glide.with(this).load(R.drawable.img_daily_entry)
                if (PaintingApplication.isLowDevice) {
                    builder = builder.dontAnimate()
                }
                builder.into(ivEntry)
            }
            ivEntry.setOnClickListener(PagerRunnable2(this, 0))
        }

        if (enableBanner) {
            // bannerPagerAdapter is assigned only in this branch; refreshBannerTimers and
            // scrollBannerTo read the adapter through the enableBanner check or a safe cast.
            val adapter = BannerAdapter(parentActivity, this)
            bannerPager.adapter = adapter
            adapter.listener = bannerListener
            adapter.actionHandler = BannerActionHandler(this)
            bannerPagerAdapter = adapter
        }

        // TaskListObserver fills the lists for as long as the view exists.
        libraryTaskListViewModel.taskList.observe(
            viewLifecycleOwner,
            TaskListObserver(this, 0)
        )

        searchButton = view.findViewById(R.id.btn_search)
        // isImagePlayerEnabled is a companion flag shared by all instances; when it is off, the
        // GIF area is hidden and no GIF data is observed.
        if (isImagePlayerEnabled) {
            val gifViewModel = ViewModelProvider(this, BottomGifViewModelFactory(parentActivity.application)).get(BottomGifViewModel::class.java)
            playerViewModel = gifViewModel
            gifViewModel.gifData.observe(
                viewLifecycleOwner,
                TaskListObserver(this, 1)
            )
            observeLiveEvents()
        } else {
            imagePlayer.gifViewGroup.visibility = View.GONE
        }

        if (FeatureFlags.enableEvent) {
            // Only observed when the event feature is on, and only if the event view model exists.
            eventViewModel?.unlockTasks?.observe(viewLifecycleOwner, ObserverWrapper(18, ContainerCallback(this, 2)))
        }

        val searchIcon = searchButton
        libraryTaskListViewModel.loadingState().observe(
            viewLifecycleOwner,
            ObserverWrapper(
                18,
                com.moloco.sdk.internal.services.init.g(searchIcon, this, view, parentActivity, 2)
            )
        )
        TaskBadgeState.liveData.observe(viewLifecycleOwner, ObserverWrapper(18, ContainerCallback(this, 3)))
        // Skipped when there is no task card holder.
        getTaskCardHolder()?.liveData?.observe(viewLifecycleOwner, ObserverWrapper(18, ContainerCallback(this, 4)))

        initActivityViewModel()

        initUnused()

        initTimers()

        // setupInsets is applied to the top title here and to the shop entry below.
        setupInsets(topTitle)

        if (FeatureFlags.enableSkin) {
            SkinManager.instance.refresh()
        }

        setupInsets(viewLibraryShop)

        // Closes the trace begun in onCreate under the same label.
        TraceUtils.end("PaintingTaskListContainerFragment_onCreate")
    }

    fun hideBannerPager() {
        // Hiding the banner pager also stops both banner timers so neither keeps firing behind it.
        bannerPager.visibility = View.GONE
        stopBannerAutoScroll()
        stopSingleBannerTimer()
    }

    fun hidePlayingTimeGuide() {
        // INVISIBLE rather than GONE keeps the guide's space in the layout.
        clPlayingTimeGuide?.visibility = View.INVISIBLE
    }

    /**
     * Returns true when detached. Otherwise the key is built as "taskId,state": taskId "42" with
     * state "done" checks "42,done", and a null state checks "42,null".
     */
    fun isTaskNotShown(taskId: String, state: String?): Boolean {
        if (activity == null) {
            return true
        }
        return !shownKeys.containsKey("$taskId,$state")
    }

    fun initActivityViewModel() {
        val activity = activity ?: return
        // Scoped to the activity, so every fragment of that activity receives the same
        // BillingViewModel2.
        activityViewModel = ViewModelProvider(activity).get(BillingViewModel2::class.java)
    }

    fun initUnused() {
        if (activity == null) {
            return
        }
    }

    fun initTimers() {
        getActivity()
    }

    /**
     * Negative positions do nothing, and positions at or beyond the banner count are used as
     * given. A real index is moved into the middle copy using integer division. For example, 3
     * banners with an itemCount of 300 give 300 / 3 / 2 = 50, so position 1 becomes 1 + 150 = 151.
     * The size is at least 1 whenever this branch runs.
     */
    fun scrollBannerTo(position: Int, smoothScroll: Boolean) {
        val adapter = bannerPager.adapter as? BannerAdapter ?: return
        var pos = position
        if (pos >= 0) {
            val items = adapter.items
            if (pos < items.size) {
                // move to the middle copy of the looping banner list
                val offset = adapter.itemCount / items.size / 2
                pos += items.size * offset
            }
            bannerPager.setCurrentItem(pos, smoothScroll)
        }
    }

    fun updateScrollToTopVisibility() {
        // While the header is not fully collapsed, the button shows only if the current list is
        // scrolled down. Once the offset reaches the container's height, the button is always
        // shown.
        if (Math.abs(verticalOffset) < clTopContainer.height) {
            var isListScrolled = false
            try {
                val fragment = pagerAdapter.findFragmentAt(pager.currentItem)
                if (fragment != null) {
                    val recyclerView = fragment.recyclerView
                    if (recyclerView != null && recyclerView.visibility == View.VISIBLE && recyclerView.computeVerticalScrollOffset() > 0) {
                        isListScrolled = true
                    }
                }
            } catch (e: Exception) {
            }
            if (!isListScrolled) {
                ivScrollToTop.visibility = View.GONE
                return
            }
        }
        // The show event is logged only on the transition to visible, not on every call.
        if (ivScrollToTop.visibility != View.VISIBLE) {
            ivScrollToTop.visibility = View.VISIBLE
            AppHelpers.logEvent("page", "gallery", "ScrollToTop_Button_show")
        }
    }

    /**
     * Returns when detached. For each tab, the one at currentTabIndex shows its icon, stars and
     * selected marks and hides anchor_right, and every other tab does the reverse. Both branches
     * set the label to 14 sp (unit 1 is TypedValue.COMPLEX_UNIT_SP). With currentTabIndex at -1,
     * every tab is drawn as unselected.
     */
    fun updateTabIcons(allowReloadResources: Boolean) {
        val activity = activity ?: return
        libraryList?.getOrNull(currentTabIndex)?.key
        if (isCustomTabEnabled) {
            val count = pager.adapter?.itemCount ?: 0
            for (index in 0 until count) {
                val icon = tabLayout.getTabAt(index)?.customView?.findViewById<View>(android.R.id.icon)
                val star1 = tabLayout.getTabAt(index)?.customView?.let {
                    ViewFinder.findByName(activity, resources, "star1", "id", it) as ImageView?
                }
                val star2 = tabLayout.getTabAt(index)?.customView?.let {
                    ViewFinder.findByName(activity, resources, "star2", "id", it) as ImageView?
                }
                tabLayout.getTabAt(index)?.customView?.let {
                    ViewFinder.findByName(activity, resources, "iv_tab", "id", it) as ImageView?
                }
                val selectedIcon = tabLayout.getTabAt(index)?.customView?.let {
                    ViewFinder.findByName(activity, resources, "selected_icon", "id", it) as AppCompatImageView?
                }
                val selectedIconEnd = tabLayout.getTabAt(index)?.customView?.let {
                    ViewFinder.findByName(activity, resources, "selected_icon_end", "id", it)
                }
                val anchorRight = tabLayout.getTabAt(index)?.customView?.let {
                    ViewFinder.findByName(activity, resources, "anchor_right", "id", it)
                }
                if (index == currentTabIndex) {
                    tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(android.R.id.text1)?.setTextSize(1, 14.0f)
                    icon?.visibility = View.VISIBLE
                    star1?.visibility = View.VISIBLE
                    star2?.visibility = View.VISIBLE
                    selectedIcon?.visibility = View.VISIBLE
                    selectedIconEnd?.visibility = View.VISIBLE
                    anchorRight?.visibility = View.GONE
                } else {
                    tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(android.R.id.text1)?.setTextSize(1, 14.0f)
                    icon?.visibility = View.GONE
                    star1?.visibility = View.GONE
                    star2?.visibility = View.GONE
                    selectedIcon?.visibility = View.GONE
                    selectedIconEnd?.visibility = View.GONE
                    anchorRight?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Selection is ignored while TabSwitchState.locked is set or isTabSelectable is false; an
     * out-of-range index yields a null tab and does nothing.
     */
    fun selectTab(index: Int) {
        com.facebook.appevents.i.c("wd3", "updateTabSelect $index")
        if (!TabSwitchState.locked && isTabSelectable) {
            tabLayout.getTabAt(index)?.select()
        }
    }

    /**
     * Jumps without animation and then reports the key at that position. An IllegalStateException
     * from the pager is printed rather than rethrown.
     */
    fun scrollPagerTo(position: Int) {
        try {
            if (isTabSelectable) {
                pager.setCurrentItem(position, false)
                libraryList?.getOrNull(position)?.key?.let {
                    onTaskSelectedListener?.invoke(it)
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /** A banner naming a task list key opens that list, with "banner" as the source. */
    fun onBannerKey(key: String) {
        launchTaskDetail("banner", key)
    }

    /** An app transfer (from a banner or a GIF) opens the promoted app's store page. */
    fun showAppTransfer(name: String?, gpUrl: String?, promoteImage: String?, brief: String?, description: String?, from: String?, order: Int, id: String?) {
        openUrl(gpUrl)
    }

    /** Set once the default tab has been selected after the lists arrived. */
    @JvmField
    var initialTabSelected = false

    /** Redraws the tabs for the current selection. */
    fun refreshTabs() {
        updateTabIcons(false)
    }

    /** The rewarded ad the library page's timer (DurationTimer, not kind 0) shows once loaded. */
    @JvmField
    val playingTimeTrackerField: AdManager = TrackerHelper.getAdManager()

    /** The halloween event's coins; the rewarded ad above pays 100 pumpkins into it. */
    @JvmField
    val pumpkinViewModel: Lazy<HalloweenViewModel> = lazy {
        // Resolved from the activity's ViewModelStore on first access, so it is shared with other
        // fragments of that activity. requireActivity throws if this is first read while detached.
        ViewModelProvider(requireActivity()).get(HalloweenViewModel::class.java)
    }

    /**
     * These fields are static, so they are shared by every instance and persist across fragment
     * recreation within the process.
     */
    companion object {
        @JvmField
        var isPendingRefresh = false

        /** The exit reasons of earlier runs that ExitReasonReporter looks at. */
        @JvmField
        val reasons = listOf(
            ApplicationExitInfo.REASON_UNKNOWN,
            ApplicationExitInfo.REASON_LOW_MEMORY,
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE,
            ApplicationExitInfo.REASON_ANR,
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE
        )

        /** The tab selected when nothing else chooses one. */
        @JvmField
        var defaultTabIndex = 0

        @JvmField
        var isPendingScroll = false

        @JvmField
        var isPendingBanner = false

        @JvmField
        var isPendingEvent = false

        @JvmField
        var isPendingReward = false

        @JvmField
        var isPendingGuide = false

        /**
         * Written in onPause from the banner pager's current page.
         */
        @JvmField
        var lastBannerPosition = 0

        /**
         * 3000 ms: the delay before the auto-scroll task runs when two or more banners are
         * present.
         */
        @JvmField
        val bannerDelayShort = TimeUnit.SECONDS.toMillis(3L)

        /**
         * 5000 ms: the delay before the single-banner task runs.
         */
        @JvmField
        val bannerDelayLong = TimeUnit.SECONDS.toMillis(5L)

        /**
         * -1 matches no tab, so updateTabIcons draws every tab as unselected until a real index is
         * set.
         */
        @JvmField
        var currentTabIndex = -1

        @JvmField
        var lastTaskKey = ""

        /**
         * Read by onViewCreated and onStart; when false, no GIF view model is created, so
         * playerViewModel stays null.
         */
        @JvmField
        var isImagePlayerEnabled = true

        init {
            lazy(LazyDefaults.primary)
        }

        @JvmField
        val sharedValue: Lazy<Any?> = lazy(LazyDefaults.secondary)

        @JvmStatic
        fun openLink(fragment: AppFragment, link: String?) {
            fragment.openUrl(link)
        }

        /** A premium banner opens the store, as the banner's store entry does. */
        @JvmStatic
        fun openPremiumBanner(fragment: AppFragment, key: String?, from: String?) {
            fragment.openBannerIab()
        }

        @JvmStatic
        fun openBannerIab(fragment: AppFragment) {
            fragment.openBannerIab()
        }

        /**
         * Logs the call and returns on a null intent. Otherwise it passes the intent to
         * BrandSafetyUtils.detectAdClick and then starts it from the context. Exceptions from
         * startActivity reach the caller, which is how openUrl's catch sees them.
         */
        @JvmStatic
        fun startContextActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }

        /**
         * Same sequence as above but started through the fragment; Fragment.startActivity throws
         * IllegalStateException when the fragment is not attached, which launchTaskDetail's
         * context check guards against.
         */
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            fragment.startActivity(intent)
        }
    }

    /** The image player's listener: this page. */
    @JvmField
    val imagePlayerListener = FragmentImagePlayerListener(this)
}
