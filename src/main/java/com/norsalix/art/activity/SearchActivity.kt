/*
 * Runs the search screen. It reads an optional keyword from the launching intent, wires the input,
 * icon, back and retry views to listeners, and shows results from the SearchRequests view model in
 * a grid. performSearch is the single path for a query: it throttles, records the keyword in
 * recentSearches, switches to the loading state through showLoading and asks the model. When
 * loading ends, handleLoadingFinished and updateErrorState choose between the result list and the
 * error view. Recent keywords are loaded from preferences in onCreate and written back in onStop,
 * and two ad slots follow the pause, resume and destroy callbacks.
 */
package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.i
import com.ixvonix.lib.ProcessingTaskSetViewModel
import com.ixvonix.lib.ImageLoader
import com.ixvonix.lib.AdManager
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.AppHelpers
import com.ixvonix.lib.BadgeDialogFactory
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BillingViewModel2
import com.ixvonix.lib.CallableTask
import com.ixvonix.lib.ConstantsHolder2
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.DimenRes
import com.ixvonix.lib.DispatchingHandler
import com.ixvonix.lib.EventViewModel
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.GridSpacingDecoration
import com.ixvonix.lib.KeyValuePair
import com.ixvonix.lib.ObserverWrapper
import com.ixvonix.lib.LoadingHiddenListener
import com.ixvonix.lib.LoadingOverlay
import com.ixvonix.lib.ObservableSchedule
import com.ixvonix.lib.ObservableSource
import com.ixvonix.lib.ObservableSwitchSubscribe
import com.ixvonix.lib.ResourceIds
import com.ixvonix.lib.LayoutRes
import com.ixvonix.lib.SchedulerFactory
import com.ixvonix.lib.SearchActivityAction
import com.ixvonix.lib.SearchClickListener
import com.ixvonix.lib.SearchEditorActionListener
import com.ixvonix.lib.SearchObserver
import com.ixvonix.lib.SearchRequests
import com.ixvonix.lib.SearchResultAdapter
import com.ixvonix.lib.SearchScrollListener
import com.ixvonix.lib.SearchStateListener
import com.ixvonix.lib.SearchTextWatcher
import com.ixvonix.lib.SearchViewClickListener
import com.ixvonix.lib.SearchViewModelFactory
import com.ixvonix.lib.TaskAction
import com.ixvonix.lib.TaskActivityCallback
import com.ixvonix.lib.TaskResultObserver
import com.ixvonix.lib.TaskTracker
import com.ixvonix.lib.TaskResult
import com.ixvonix.lib.LoadState
import com.moloco.sdk.internal.publisher.i0
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.LoadingAnimationItem
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SearchResult
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger

/**
 * Many fields are public and handed to listener objects built with this activity. Every lateinit
 * view is assigned in onCreate, so touching one earlier throws
 * UninitializedPropertyAccessException.
 */
class SearchActivity : BaseActivity() {

    /**
     * Paused in onPause, resumed in onResume and destroyed in onDestroy, always together with
     * adSlotBottom.
     */
    @JvmField
    val adSlotTop = AdManager.topSlot()
    @JvmField
    val adSlotBottom = AdManager.bottomSlot()

    private lateinit var backButton: ImageButton
    lateinit var searchInput: AppCompatEditText
    lateinit var searchIcon: AppCompatImageView
    lateinit var searchList: RecyclerView
    private lateinit var loadingIndicator: View

    private lateinit var retryView: FrameLayout
    private lateinit var errorView: ConstraintLayout
    private lateinit var loadingView: ConstraintLayout

    /**
     * openTask returns without sending a request or opening a screen for any brief whose id is in
     * this set.
     */
    @JvmField
    val processingTaskIds = mutableSetOf<String>()

    /**
     * Keyword from the launching intent. An empty value means onCreate starts no search.
     */
    private var initialKeyword: String = ""
    /**
     * Read from the intent with a default of true. It is consulted only when a keyword was passed,
     * and false then makes the input and icon INVISIBLE, so they still take layout space.
     */
    @JvmField
    var enableSearch = true
    /**
     * Newest keyword first. This is the list handed to SearchResultAdapter, and onStop joins it
     * with tabs.
     */
    @JvmField
    val recentSearches = ArrayList<String>()

    @JvmField
    var searchAdapter: SearchResultAdapter? = null
    /**
     * Time in milliseconds of the last performSearch call that passed the one-second throttle,
     * including calls that then stop on a blank query.
     */
    private var lastSearchTime = 0L
    private var lastQuery = ""
    @JvmField
    var notHighlightArea: View? = null
    lateinit var longClickContainer: ViewGroup
    /**
     * Assigned in onCreate. Both performSearch and onDestroy use it, so neither may run before
     * onCreate.
     */
    lateinit var model: SearchRequests

    lateinit var diamondViewModel: DiamondViewModel
    lateinit var adTicketViewModel: AdTicketViewModel
    private lateinit var stateViewModel: EventViewModel

    /**
     * Passed as the second argument of model.search for every query.
     */
    @JvmField
    var searchFilters: List<String> = emptyList()
    private lateinit var billingViewModel: BillingViewModel2
    @JvmField
    var pendingItems: MutableList<Any> = mutableListOf()
    /**
     * showLoading starts this animation and updateErrorState hides it. handleLoadingFinished waits
     * through its hideLoadingListener while canHideLoading is false.
     */
    private val loadingAnimationItem = LoadingOverlay()
    @JvmField
    var selectedBrief: PaintingTaskBrief? = null

    private val stateListener = SearchStateListener(this)

    /**
     * Handed to SearchResultAdapter in onCreate together with recentSearches.
     */
    private val itemClickListener = SearchClickListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_search)

        // Pads the top of the layout root by the status bar height so the content sits below the
        // status bar. This is skipped when the content frame has no child.
        val contentView: ViewGroup? = window.decorView.findViewById(android.R.id.content)
        if (contentView != null && contentView.childCount > 0) {
            contentView.getChildAt(0)
                .setPadding(0, DeviceUtils.getStatusBarHeight(this), 0, 0)
        }

        // A missing extra becomes the empty string, which selects the else branch of the keyword
        // check below.
        initialKeyword = intent.getStringExtra("keyword") ?: ""
        enableSearch = intent.getBooleanExtra("enable_search", true)

        loadingAnimationItem.initViews(this)

        retryView = findViewById(ResourceIds.fl_try_again)
        errorView = findViewById(ResourceIds.cl_error)
        loadingView = findViewById(ResourceIds.loading)
        loadingIndicator = findViewById(ResourceIds.loading_view)
        backButton = findViewById(ResourceIds.btn_back)
        searchList = findViewById(ResourceIds.rv_search)
        searchInput = findViewById(ResourceIds.et_search)
        searchIcon = findViewById(ResourceIds.iv_search)
        notHighlightArea = findViewById(ResourceIds.not_highlight_area)
        longClickContainer = findViewById(ResourceIds.long_click_container)

        // Back, the search icon and retry each get a SearchViewClickListener that differs only in
        // its integer argument.
        backButton.setOnClickListener(SearchViewClickListener(this, 0))

        searchInput.addTextChangedListener(SearchTextWatcher(this, 2))
        searchInput.setOnEditorActionListener(SearchEditorActionListener(this))

        searchIcon.setOnClickListener(SearchViewClickListener(this, 1))
        searchList.addOnScrollListener(SearchScrollListener(this))
        retryView.setOnClickListener(SearchViewClickListener(this, 2))

        // Recent searches are stored as one tab-separated string
        AnalyticsLogger.getString(this, "prefSearchRecent")?.let {
            // Splitting an empty string would give one empty keyword, so empty stored values are
            // skipped.
            if (it.isNotEmpty()) {
                recentSearches.addAll(it.split("\t"))
            }
        }

        // The grid has four columns when i0.L returns true and two otherwise. The same count goes
        // to GridSpacingDecoration, so the two must change together.
        val columns = if (i0.L(this)) {
            4
        } else {
            2
        }
        searchAdapter = SearchResultAdapter(this, recentSearches, itemClickListener)

        searchList.setLayoutManager(
            GridLayoutManager(
                this, columns
            )
        )
        // The spacing comes from a dimension resource in pixels, so it scales with screen density.
        val spacing = resources.getDimensionPixelSize(DimenRes.task_brief_item_horizontal_half_margin)
        searchList.addItemDecoration(GridSpacingDecoration(columns, 0, spacing))
        searchList.setAdapter(searchAdapter)

        val viewModelFactory = SearchViewModelFactory(application)
        val vm = ViewModelProvider(this, viewModelFactory).get(SearchRequests::class.java)
        model = vm

        // LiveData delivers to this observer only while the activity is at least started, and
        // removes it when the activity is destroyed.
        model.searchResult.observe(this, SearchObserver(this, 0))

        // With a keyword, the box shows it, the keyboard is hidden and the search starts at once.
        // The one-second throttle cannot block this first call because lastSearchTime is still 0.
        if (initialKeyword != "") {
            searchInput.visibility = if (enableSearch) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            searchIcon.visibility = if (enableSearch) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            searchInput.setText(initialKeyword)
            BadgeDialogFactory.hideKeyboard(this, searchInput)
            performSearch(initialKeyword)
        } else {
            // Without a keyword, work from DispatchingHandler(0) is subscribed on
            // ConstantsHolder2.ioScheduler and passed through ObservableSchedule with the
            // main-thread scheduler before it reaches TaskActivityCallback(this, 2).
            val source = ObservableSource(DispatchingHandler(0), 0).subscribeOn(ConstantsHolder2.ioScheduler)
            val mainScheduler = SchedulerFactory.mainThread()
            ObservableSchedule(source, mainScheduler, 0).subscribe(TaskActivityCallback(this, 2))
        }

        // Each ViewModelProvider here uses this activity as owner, so these instances are retained
        // across configuration changes and shared with anything else that asks the same owner.
        diamondViewModel = ViewModelProvider(this).get(DiamondViewModel::class.java)
        val dataFactory = AdTicketViewModelFactory(application)
        adTicketViewModel = ViewModelProvider(this, dataFactory).get(AdTicketViewModel::class.java)

        val stateVm = ViewModelProvider(this).get(EventViewModel::class.java)
        stateViewModel = stateVm

        stateVm.unlockTasks.observe(this, ObserverWrapper(10, SearchActivityAction(this@SearchActivity, 0)))

        billingViewModel = ViewModelProvider(this).get(BillingViewModel2::class.java)
        billingViewModel.purchaseStatus.observe(this, ObserverWrapper(10, SearchActivityAction(this@SearchActivity, 1)))
        billingViewModel.fourthFlagLiveData.observe(this, ObserverWrapper(10, SearchActivityAction(this@SearchActivity, 2)))

        val activityViewModel = ViewModelProvider(this).get(ProcessingTaskSetViewModel::class.java)
        activityViewModel.processingTaskSet.observe(this, SearchObserver(this, 1))

        AnalyticsLogger.logEvent("Search_MainPage_onCreate")

        // The callback is registered with this activity as lifecycle owner, so it is removed on
        // destroy. While it is enabled, back presses go to SearchActivityAction with argument 4
        // instead of the default finish.
        onBackPressedDispatcher.addCallback(this) { SearchActivityAction(this@SearchActivity, 4).invoke(this) }
    }

    override fun onPause() {
        super.onPause()
        adSlotTop.pause()
        adSlotBottom.pause()
    }

    override fun onResume() {
        super.onResume()
        adSlotTop.resume(this)
        adSlotBottom.resume(this)
    }

    override fun onStop() {
        super.onStop()
        // Joins the keywords with tabs: cat and dog become cat, a tab, dog, the format that
        // onCreate splits. An empty list writes nothing, so the stored value stays as it was.
        var recent = ""
        for (keyword in recentSearches) {
            if (recent.length > 0) {
                recent += "\t"
            }
            recent += keyword
        }
        if (recent.length > 0) {
            AnalyticsLogger.putString(this, "prefSearchRecent", recent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After super.onDestroy, the model's loader live data is set to an ERROR result carrying
        // an empty SearchResult and the message Data cleared, replacing whatever result it held.
        model.loader.liveData.setValue(TaskResult(LoadState.ERROR, SearchResult("", null, null, null), "Data cleared"))
        adSlotTop.destroy()
        adSlotBottom.destroy()
    }

    fun openTask(brief: PaintingTaskBrief) {
        if (processingTaskIds.contains(brief.id)) {
            i.c("SearchActivity", "Task ${brief.id} is in processing.")
            return
        }
        // The image request is submitted before the task screen opens, with an empty second
        // argument and both flags false. The task screen gets search as its source.
        ImageLoader.submitTaskRequest(brief.id, "", false, false)
        startActivitySafely(this, PaintingTaskActivity.createIntent(this, brief.id, "search"))
    }

    fun recordTaskShown(task: PaintingTaskBrief) {
        val adEnabled = FeatureFlags.enterAdEnabled
        // Reads the stored id set, adds this id and writes the set back. The id is recorded and
        // uploaded whether or not the ad step follows.
        val shownIds = AnalyticsLogger.getStringSet(this, "prefTaskIdSetShownEnterAd")
        shownIds.add(task.id)
        AnalyticsLogger.putStringSet(this, "prefTaskIdSetShownEnterAd", shownIds)
        Analytics.uploadWithDeviceCheck(this, "type_shared_preference")
        if (adEnabled) {
            showInterstitialAd(task, "ad")
        }
    }

    fun showInterstitialAd(brief: PaintingTaskBrief, source: String) {
        // TaskAction 12 runs inside a CallableTask subscribed on the IO scheduler.
        // ObservableSwitchSubscribe with the main scheduler then hands the outcome to
        // TaskResultObserver(1, this, brief).
        val action = TaskAction(12, this, brief, source)
        val task = CallableTask(action).subscribeOn(ConstantsHolder2.ioScheduler)
        val mainScheduler = SchedulerFactory.mainThread()
        ObservableSwitchSubscribe(task, mainScheduler, 0).subscribe(TaskResultObserver(1, this, brief))
    }

    fun handleLoadingFinished(isError: Boolean) {
        val item: LoadingAnimationItem = loadingAnimationItem
        if (item.canHideLoading) {
            updateErrorState(isError)
        } else {
            // Apply the result once the loading animation allows hiding
            item.hideLoadingListener = LoadingHiddenListener(this, isError, 1)
        }
    }

    /**
     * Closes a load: the overlay is hidden, the loading view is gone, and exactly one of
     * searchList and errorView is left visible. Only the error branch logs an analytics event.
     */
    fun updateErrorState(isError: Boolean) {
        loadingAnimationItem.hideLoading()
        loadingView.visibility = View.GONE
        if (isError) {
            searchList.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            AnalyticsLogger.logEvent("ErrorMessage_NetworkError_onCreate")
        } else {
            searchList.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun performSearch(keyword: String?) {
        val now = System.currentTimeMillis()
        // Ignore searches started within one second of the previous one
        if (now - lastSearchTime < 1000L) {
            return
        }
        // The time is stamped before the blank check, so a blank submit also starts a new
        // one-second window.
        lastSearchTime = now
        // After trimming, a keyword of spaces counts as blank. A null or blank keyword returns
        // before any view changes.
        val query = keyword?.trim()
        if (query == null || query.length == 0) {
            return
        }
        searchInput.clearFocus()
        BadgeDialogFactory.hideKeyboard(this, searchInput)
        showLoading()
        lastQuery = query
        // Removing first keeps each keyword once and moves a repeat to the front. With nine
        // entries, a new one makes ten, and index 9, the oldest, is dropped.
        recentSearches.remove(query)
        recentSearches.add(0, query)
        if (recentSearches.size > 9) {
            recentSearches.removeAt(9)
        }
        searchList.scrollToPosition(0)
        // The model receives the trimmed query and the current searchFilters.
        model.search(query, searchFilters)
    }

    /**
     * Does the reverse of updateErrorState: only the loading view stays visible, and the animation
     * runs until a result is applied.
     */
    fun showLoading() {
        loadingAnimationItem.showLoading(this)
        loadingView.visibility = View.VISIBLE
        searchList.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    /**
     * Every touch goes to DetectTouchUtils before normal dispatch, and the result of normal
     * dispatch is returned unchanged.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    companion object {
        @JvmField
        val companion = BadgeDialogFactory(7, 0)

        // Moves the video previews to the first and last visible tasks whose preview is not bound yet
        @JvmStatic
        fun prefetchVisibleVideos(activity: SearchActivity) {
            // Both casts rely on the GridLayoutManager set in onCreate. A value of -1 from either
            // call means no item is laid out, and then nothing is rebound.
            val firstPosition = (activity.searchList.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            val lastPosition = (activity.searchList.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            if (firstPosition != -1 && lastPosition != -1) {
                val adapter = activity.searchList.adapter as? SearchResultAdapter
                // Nothing is rebound when the adapter is of another type or when
                // PaintingApplication.disablePreviewAnimation is set.
                if (adapter != null && !PaintingApplication.disablePreviewAnimation) {
                    val visibleItems = ArrayList<KeyValuePair<Int, PaintingTaskBrief>>()
                    // Positions without a brief are left out, so indexes in visibleItems need not
                    // match adapter positions. Each pair keeps the real position.
                    for (position in firstPosition..lastPosition) {
                        val brief = adapter.getBriefAt(position)
                        if (brief != null) {
                            visibleItems.add(KeyValuePair(position, brief))
                        }
                    }

                    // Candidates are visible tasks that have a video preview and no cached preview
                    // path.
                    val firstVideo = visibleItems.firstOrNull {
                        it.second.hasVideoPreview() && adapter.getCachedPreviewPath(it.second) == null
                    }
                    var lastVideo = visibleItems.lastOrNull {
                        it.second.hasVideoPreview() && adapter.getCachedPreviewPath(it.second) == null
                    }
                    // With one candidate, both searches return the same pair, so the last slot is
                    // cleared and that task is bound only once.
                    if (firstVideo == lastVideo) {
                        lastVideo = null
                    }

                    // Example: bound first 3 and last 7, new first 5 and last 7. Item 3 is
                    // refreshed here and 7 is kept. The third check then refreshes 5, and the
                    // adapter stores 5 and 7.
                    if (adapter.firstVideoItem.first != firstVideo?.first
                        && adapter.firstVideoItem.first != lastVideo?.first) {
                        val previous = adapter.firstVideoItem
                        adapter.refreshPreview(previous.second, previous.first)
                    }

                    // The same check runs for the previously bound last item, which is refreshed
                    // unless it is still one of the two candidates.
                    if (adapter.lastVideoItem.first != firstVideo?.first
                        && adapter.lastVideoItem.first != lastVideo?.first) {
                        val previous = adapter.lastVideoItem
                        adapter.refreshPreview(previous.second, previous.first)
                    }

                    // A new candidate is refreshed only when neither old slot held its position.
                    // With a null candidate and two non-null old slots, the call receives nulls.
                    if (adapter.firstVideoItem.first != firstVideo?.first
                        && adapter.lastVideoItem.first != firstVideo?.first) {
                        adapter.refreshPreview(firstVideo?.second, firstVideo?.first)
                    }

                    if (adapter.firstVideoItem.first != lastVideo?.first
                        && adapter.lastVideoItem.first != lastVideo?.first) {
                        adapter.refreshPreview(lastVideo?.second, lastVideo?.first)
                    }

                    // The pairs are stored only after the refreshes, because every comparison
                    // above reads the previous pair.
                    adapter.firstVideoItem = KeyValuePair(firstVideo?.first, firstVideo?.second)
                    adapter.lastVideoItem = KeyValuePair(lastVideo?.first, lastVideo?.second)
                }
            }
        }

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }

    /** The view shown while a tapped task's unlock ad loads (ObserverCallback kind 2), R.id.loading_ad as on the other screens. */
    val loadingAdView: View
        get() = findViewById(ResourceIds.loading_ad)

    /**
     * The user has left the search box for the results (keyboard hidden, focus cleared): the dim
     * layer of a long-press highlight is taken away, as the list starts moving under it.
     */
    fun onSearchIdle() {
        notHighlightArea?.visibility = View.GONE
    }
}
