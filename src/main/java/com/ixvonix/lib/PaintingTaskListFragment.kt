/*
 * Shows one list of painting tasks. The "from" argument (gallery, collect or ugc upload) and the
 * list key argument decide where the data comes from and which adapter draws it. onCreate reads
 * the arguments, builds the list view model and the shared view models, and attaches observers.
 * onCreateView picks a layout with or without pull-to-refresh. onViewCreated binds the views,
 * picks an adapter, then starts background collectors for the gallery or a one-shot load for the
 * collection. updateListVisibility switches between list, spinner and empty view by item count,
 * startTask opens a task with a shared-element transition, and onDestroy tears down banner ads,
 * jobs and both ad controllers.
 */
package com.ixvonix.lib

import com.ixvonix.lib.ObserverWrapper as ObserverAdapter
import com.ixvonix.lib.PaintingTaskAdapter as PaintingTaskListAdapter
import com.ixvonix.lib.BillingViewModel2 as BillingViewModel
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.ads.InMobiBanner
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.ListNoDataView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.NoDataView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.smaato.sdk.banner.widget.BannerView

import kotlinx.coroutines.SupervisorJob
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needs a host activity from onCreate on, and reads "from", "task_list_key", "task_category_key"
 * and "key_move_to_task_key" from its arguments. Many views and view models are lateinit, so
 * members that use them must not run before onCreate or onViewCreated has assigned them.
 */
class PaintingTaskListFragment : Fragment() {
    /** Where the pending login was asked from ("click_upload_button"); read and cleared by the login result. */
    @JvmField
    var lastUploadSource: String? = null


    /**
     * True only when the list key is exactly "KmWcXonF4A". It selects its own adapter setup in
     * onViewCreated and adds the purchase and product-details observers in onCreate.
     */
    var isSpecialList = false

    var taskActionHandler: PaintingTaskListener2? = null

    /**
     * Set by the first empty result in updateListVisibility. Once true, later empty results end
     * the refresh as failed instead of posting ListRunnable kind 2 again.
     */
    var autoRefreshDone = false

    /**
     * Reset to false whenever the list or the empty view is shown. While it is true, showLoading
     * leaves the spinner hidden.
     */
    var emptyViewShown = false

    var parentManager: FragmentManager? = null

    var useCustomAdapter = false

    var selectedTask: PaintingTaskBrief? = null

    var loadingState = false

    var lastOpenedTaskId: String? = null

    var taskListListener: PaintingTaskListener2? = null

    /**
     * Handles for the three collectors started by startDataJobs. Their scopes are not tied to the
     * fragment lifecycle, so onDestroyView and onDestroy cancel them through these handles.
     */
    var jobCollect: Job? = null

    var jobUpdate: Job? = null

    var jobRefresh: Job? = null

    /**
     * Null until onViewCreated binds it, so every use goes through a safe call.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    lateinit var longClickContainer: ViewGroup

    lateinit var notHighlightArea: View

    /**
     * Assigned in onViewCreated. updateListVisibility and onDestroy read it, so they rely on the
     * view having been created.
     */
    lateinit var mPaintingTaskAdapter: PaintingTaskListAdapter

    /**
     * mLoadingView, mEmptyView and mLoadingAdView are assigned near the end of onViewCreated.
     * showLoading, showEmptyState and setLoadingAdVisible need them to be set.
     */
    lateinit var mLoadingView: ProgressBar

    lateinit var mEmptyView: View

    lateinit var mLoadingAdView: LoadingView

    lateinit var containerLayout: ViewGroup

    /**
     * Set only in gallery mode, whose layout contains the refresh layout. It is null otherwise,
     * and then the finish calls are skipped.
     */
    var refreshLayout: SmartRefreshLayout? = null

    /**
     * Scoped to this fragment and built in onCreate from the list key, from and isEmptyListKey.
     */
    lateinit var model: TaskListViewModel2

    lateinit var diamondViewModel: DiamondViewModel

    lateinit var adTicketViewModel: AdTicketViewModel

    lateinit var eventViewModel: EventViewModel

    lateinit var mBillingViewModel: BillingViewModel

    lateinit var collectDialogViewModel: CollectDialogViewModel

    /**
     * badgeInfoViewModel and badgeQuestViewModel are assigned only when the badge quest flag is on
     * and the list key is the badge quest key. Everywhere else they stay uninitialised.
     */
    lateinit var badgeInfoViewModel: BadgeInfoViewModel

    lateinit var badgeQuestViewModel: BadgeProgressViewModel

    /**
     * When true, onResume asks the model to refresh on every resume.
     */
    var refreshOnResume = false

    /**
     * Read and cleared by onActivityResult for request code 102 when the result is OK, which then
     * starts the task.
     */
    var pendingTask: PaintingTaskBrief? = null

    /**
     * Set to "click_upload_button" when launchStartNowAction starts the ugc upload sign-in.
     */
    var loginSource: String? = null

    /**
     * True only for a list key that is present and empty. A missing key (null) leaves it false.
     */
    var isEmptyListKey = false

    var loadState = Status.SUCCESS

    /**
     * Both controllers are paused in onPause, resumed in onResume when an activity is attached,
     * and destroyed in onDestroy.
     */
    val primaryAdController: AdManager = AdControllers.createPrimary()

    val secondaryAdController: AdManager = AdControllers.createSecondary()

    /**
     * startTask logs and ignores any task whose id is already in this set.
     */
    val processingTaskIds = LinkedHashSet<String>()

    /**
     * Filled from the "from" argument in onCreate, with "gallery" when the argument is absent.
     */
    var from: String = ""

    /**
     * listLoaded and viewReady together gate showFirstItemGuide. Both start false.
     */
    val listLoaded = MutableStateFlow(false)

    var taskCache: MutableList<PaintingTaskBrief> = ArrayList()

    var isFirstLoad = true

    var isFirstShow = true

    val itemListener = TaskListItemListener(this)

    /**
     * Resolved on the first read of taskGuideViewModel, which casts it to a nullable
     * TaskGuideViewModel.
     */
    val guideViewModelLazy: Lazy<Any?> = lazy(FragmentLazyValue(this, 23))

    val itemCallback = TaskItemCallback(this)

    val viewReady = MutableStateFlow(false)

    companion object {
        // Evaluated once when the companion object is initialised and then kept as is.
        @JvmField
        val UNLOCK_KEYS: List<AdEntry> = AppUtils.adsForLocation("ad_location_unlock")

        // When set, onStart refreshes the model, but only in a fragment whose list key is empty.
        @JvmField
        var shouldRefreshOnStart = false

        @JvmField
        var lastTaskKey = ""

        @JvmField
        var sPendingRefresh = false

        // Logs the call and returns at once for a null intent. Otherwise it passes the intent to
        // BrandSafetyUtils.detectAdClick with the "com.airbnb.lottie" package name, then starts it
        // with the given options bundle.
        @JvmStatic
        fun startActivityWithAdCheck(context: Context, intent: Intent?, options: Bundle?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent, options)
        }

        // Works like startActivityWithAdCheck, but starts through the fragment without options,
        // and Fragment.startActivity throws if the fragment is not attached to a host.
        @JvmStatic
        fun startFragmentActivityWithAdCheck(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            fragment.startActivity(intent)
        }
    }

    /**
     * Can be null, so every caller checks it before use.
     */
    val taskGuideViewModel: TaskGuideViewModel?
        get() = guideViewModelLazy.value as TaskGuideViewModel?

    /**
     * Category key passed in the arguments.
     */
    val taskCategoryKey: String?
        get() = arguments?.getString("task_category_key")

    /**
     * Returns the list key from arguments, used to determine the type of task list.
     */
    val taskListKey: String?
        get() = arguments?.getString("task_list_key")

    /**
     * Returns true if the fragment is in gallery mode.
     */
    val isGalleryMode: Boolean
        get() = from == "gallery"

    /**
     * Shows the guide on the first list item once the list and the page are ready.
     */
    suspend fun showFirstItemGuide() {
        val guideViewModel = taskGuideViewModel
        // Returns early while a guide is already showing, so a second guide is not stacked on top.
        if (guideViewModel != null) {
            val isShowing = guideViewModel.isShowing
            if (isShowing != null && isShowing.value == true) {
                return
            }
        }
        // Both flows must be true. If either is false the call does nothing, and nothing here
        // tries again.
        if (listLoaded.value && viewReady.value) {
            val adapter = recyclerView?.adapter as PaintingTaskListAdapter
            // Also needs the adapter's first item to be ready and the fragment to be visible.
            if (adapter.firstItemReady.value && isVisible) {
                // findViewHolderForAdapterPosition returns null when position 0 is not laid out,
                // for example after the list was scrolled away, and then no guide is shown.
                val holder = recyclerView?.findViewHolderForAdapterPosition(0) as? TaskViewHolder
                if (holder != null) {
                    // Runs the guide block on the main thread because it works on the holder's
                    // views.
                    withContext(Dispatchers.Main, FirstItemGuideBlock(this, holder))
                }
            }
        }
    }

    /**
     * Each collector runs in its own scope on the default dispatcher, apart from the fragment
     * lifecycle. onViewCreated calls this for the gallery every time the view is created, and
     * onDestroyView cancels the jobs each time.
     */
    fun startDataJobs() {
        jobCollect = CoroutineScope(SupervisorJob()).launch(block = GalleryFlowCollector(this))
        jobUpdate = CoroutineScope(SupervisorJob()).launch(block = GalleryStateCollector(this))
        jobRefresh = CoroutineScope(SupervisorJob()).launch(block = GalleryGuideCollector(this))
    }

    /**
     * The from value wins over the list key and the daily key. A collect list passed a daily key
     * still reports "collect", and a badge quest list with a daily key reports "badge_quest". Only
     * when no case matches does it fall through to "gallery".
     */
    fun getSourceName(dailyKey: String?): String {
        return when {
            from == "collect" -> "collect"
            from == "ugc upload" -> "ugc upload"
            taskListKey == TaskListHelper.BADGE_QUEST_LIST_KEY -> "badge_quest"
            dailyKey != null -> "daily"
            else -> "gallery"
        }
    }

    fun startTask(brief: PaintingTaskBrief, dailyKey: String?) {
        val id = brief.id
        // A tap on a task whose id is in processingTaskIds is only logged and dropped.
        if (processingTaskIds.contains(id)) {
            LogHelper.logConcat("Task ", id, " is in processing.", "ve3")
            return
        }
        // Only gallery lists report the click to the model. They pass the daily key when one is
        // given and the model's own list key otherwise.
        if (isGalleryMode) {
            if (dailyKey != null) {
                model.onTaskClick(id, dailyKey, from == "ugc upload")
            } else {
                val isUgc = from == "ugc upload"
                model.onTaskClick(id, model.listKey, isUgc)
            }
        }
        // Without an attached activity nothing is launched, although a gallery click has already
        // been reported.
        val activity = activity ?: return
        // Jigsaw tasks go to JigsawLauncher, with a source name computed without the daily key.
        if (brief.isJigsaw) {
            brief.jigsawIsLandscape
            // never returns
            JigsawLauncher.launch(activity, id, getSourceName(null))
        }
        // Finds the item's position for the shared-element transition. The "ra3KHGX2fm" and badge
        // quest lists search their tasks list and shift a found index by one, so tasks[2] becomes
        // position 3. Other lists search the paged snapshot. A task that is not found stays at -1.
        val listKey = taskListKey
        var index: Int
        if (listKey != "ra3KHGX2fm" && listKey != TaskListHelper.BADGE_QUEST_LIST_KEY) {
            // currentList can be null before the first page arrives, which also gives -1.
            index = mPaintingTaskAdapter.currentList?.snapshot()?.indexOf(brief) ?: -1
        } else {
            index = mPaintingTaskAdapter.tasks.indexOf(brief)
            if (index >= 0) {
                index++
            }
        }
        // No options are built when the recycler view is gone, and the activity then starts with a
        // null options bundle.
        val options = recyclerView?.let { SharedElementTransition.makeTransitionOptions(it, index) }
        // A brief flagged "my_work_guess" in its bundle reports that source instead of the one
        // from getSourceName.
        val isGuess = brief.bundle.getBoolean("my_work_guess", false)
        startActivityWithAdCheck(
            activity,
            ModuleDetailLogTag.createTaskIntent(
                activity, brief, if (isGuess) "my_work_guess" else getSourceName(dailyKey), brief.themeKey,
                brief.themeName, brief.themeBrief, brief.themePreview, brief.moduleKey, taskCategoryKey, brief.realFrom
            ),
            options?.toBundle()
        )
        // Recorded only after the start call has returned.
        lastOpenedTaskId = id
    }

    /**
     * 刷新当前可见的列表项
     */
    fun refreshVisibleItems() {
        val layoutManager = recyclerView?.layoutManager
        // Other layout managers leave both ends at -1, so nothing is refreshed for them.
        var firstPos = -1
        var lastPos = -1
        if (layoutManager is StaggeredGridLayoutManager) {
            // Staggered grids report one position per span. With first positions 4 and 3 and last
            // positions 11 and 12, the range refreshed is 3 through 12.
            firstPos = layoutManager.findFirstCompletelyVisibleItemPositions(null).minOrNull() ?: -1
            lastPos = layoutManager.findLastCompletelyVisibleItemPositions(null).maxOrNull() ?: -1
        } else if (layoutManager is GridLayoutManager) {
            firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
            lastPos = layoutManager.findLastCompletelyVisibleItemPosition()
        }

        // Both ends must be known before refreshRange is called, and it is called only on a list
        // adapter.
        if (firstPos != -1 && lastPos != -1) {
            val adapter = recyclerView?.adapter
            if (adapter is PaintingTaskListAdapter) {
                adapter.refreshRange(firstPos, lastPos)
            }
        }
    }

    /**
     * 启动 StartNow 动作
     * */
    fun launchStartNowAction() {
        // Does nothing without an activity. Any from value other than ugc upload or collect is
        // ignored.
        val activity = activity ?: return
        when (from) {
            "ugc upload" -> {
                // This path expects a signed-out user, and reaching it while signed in throws.
                if (GoogleSignInHelper.isLoggedIn(activity)) {
                    throw RuntimeException("Should not be here")
                }
                loginSource = "click_upload_button"
                ToastUtils.makeText(activity, R.string.ugc_upload_log_in_tips, Toast.LENGTH_SHORT)
                    .show()
                // onActivityResult routes request code 114 back to
                // GoogleSignInHelper.handleSignInResult.
                val requestCode = 114
                GoogleSignInHelper.startSignIn(this, activity, requestCode)
                AnalyticsTag.logEvent("from", "ugc", "MyWorks_StartNow_onClick")
            }
            "collect" -> {
                // Sets the GlobalState flag before opening PaintingTaskListActivity for the
                // collect list key read from remote config.
                GlobalState.openedFromCollect = true
                startFragmentActivityWithAdCheck(
                    this,
                    PaintingTaskListActivity.newIntent(activity, FirebaseRemoteConfigManager.init(activity).getCollectListKey())
                )
                AnalyticsTag.logEvent("from", "collect", "MyWorks_StartNow_onClick")
            }
        }
    }

    /**
     * 设置加载更新时广告的可见状态
     *
     * @param visible 广告是否可见
     */
    fun setLoadingAdVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so the view gives up its layout space. onStop calls
        // this with false.
        mLoadingAdView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Hides the list and the spinner and shows the empty view. A NoDataView gets the texts for ugc
     * upload or collect and an EmptyViewClickListener of kind 0. A ListNoDataView gets kind 1, and
     * any other view type gets neither.
     */
    fun showEmptyState(isFiltered: Boolean) {
        recyclerView?.visibility = View.GONE
        mLoadingView.visibility = View.GONE
        mEmptyView.visibility = View.VISIBLE
        // A running refresh or load-more ends as failed for a filtered list, as succeeded
        // otherwise.
        refreshLayout?.finishRefresh(!isFiltered)
        refreshLayout?.finishLoadMore(!isFiltered)
        // The refresh layout stays enabled on the empty view, so pull-to-refresh still works
        // there.
        refreshLayout?.isEnabled = true
        emptyViewShown = false
        val noDataView = mEmptyView as? NoDataView
        if (noDataView != null) {
            AnalyticsTag.logEvent("from", "collect", "MyWorks_StartNow_onCreate")
            when (from) {
                "ugc upload" -> noDataView.setTitleAndSubtitle(R.string.empty_message_ugc_title, R.string.empty_message_ugc_subtitle)
                "collect" -> noDataView.setTitleAndSubtitle(R.string.empty_message_collect_title, R.string.empty_message_collect_subtitle)
            }
            noDataView.setButtonOnClickListener(EmptyViewClickListener(this, 0))
        }
        val listNoDataView = mEmptyView as? ListNoDataView
        if (listNoDataView != null) {
            listNoDataView.setButtonOnClickListener(EmptyViewClickListener(this, 1))
        }
    }

    /**
     * Shows the list area and hides the empty view. The spinner appears only while emptyViewShown
     * is false.
     */
    fun showLoading() {
        recyclerView?.visibility = View.VISIBLE
        mEmptyView.visibility = View.GONE
        if (!emptyViewShown) {
            mLoadingView.visibility = View.VISIBLE
        }
    }

    fun updateListVisibility(forceShow: Boolean) {
        // Does nothing once the fragment has lost its activity, or is detached or being removed.
        if (activity == null) return
        if (isDetached || isRemoving) return
        // With no items, the first call in this fragment ends the refresh as successful, sets
        // autoRefreshDone and posts ListRunnable kind 2 to run one second later. Every later empty
        // call ends the refresh as failed.
        if (mPaintingTaskAdapter.itemCount == 0) {
            if (!autoRefreshDone) {
                showEmptyState(false)
                autoRefreshDone = true
                recyclerView?.postDelayed(ListRunnable(this, 2), 1000L)
                AnalyticsEvents.logEvent("NoData_AutoRefresh_onCreate")
            } else {
                showEmptyState(true)
            }
        } else {
            recyclerView?.visibility = View.VISIBLE
            mLoadingView.visibility = View.GONE
            mEmptyView.visibility = View.GONE
            // With items, forceShow true ends a running refresh and load-more as failed, and false
            // ends them as successful.
            refreshLayout?.finishRefresh(!forceShow)
            refreshLayout?.finishLoadMore(!forceShow)
            refreshLayout?.isEnabled = true
            emptyViewShown = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so cancelled or failed results are dropped for both request
        // codes.
        if (resultCode == -1) {
            if (requestCode != 102) {
                // 114 is the sign-in request from launchStartNowAction, and LoginResultCallback
                // kind 1 handles its outcome.
                if (requestCode == 114) {
                    val activity = activity ?: return
                    GoogleSignInHelper.handleSignInResult(activity, data, LoginResultCallback(1, this, activity))
                }
            } else {
                // pendingTask is cleared before startTask runs, so a repeated result cannot start
                // the same task again.
                val brief = pendingTask ?: return
                pendingTask = null
                startTask(brief, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key becomes empty here for the factory, but isEmptyListKey below stays false
        // in that case.
        val loadedListKey = taskListKey ?: ""

        // A fragment created without an activity fails here.
        val parentActivity = activity ?: throw Exception("Invalid Activity")

        from = arguments?.getString("from") ?: "gallery"
        arguments?.getInt("index")

        val listKey = taskListKey
        isEmptyListKey = listKey != null && listKey == ""
        isSpecialList = listKey != null && listKey == "KmWcXonF4A"
        parentManager = parentFragmentManager

        val viewModelFactory = EventGalleryViewModelFactory(parentActivity.application, loadedListKey, from, isEmptyListKey)
        // Scoped to this fragment, so a recreated view reuses the same model and its loaded data.
        model = ViewModelProvider(this, viewModelFactory).get(TaskListViewModel2::class.java)

        if (from == "gallery") {
            // The "ra3KHGX2fm" gallery, when deep links are on, reads from a DeepLinkTaskSource.
            // That source is built from the target task key and stored globally in TaskRepository.
            // Every other gallery observes the model's task list.
            if (taskListKey == "ra3KHGX2fm" && FeatureFlags.enableDeepLink) {
                val moveToTaskKey = arguments?.getString("key_move_to_task_key")
                val deepLinkSource = DeepLinkTaskSource(moveToTaskKey)
                TaskRepository.deepLinkSource = deepLinkSource
                deepLinkSource.tasks?.observe(this, ObserverAdapter(19, FragmentDataHandler(this, 1)))
            } else {
                model.taskList().observe(this, ActivityTaskObserver(0, parentActivity, this))
            }
        } else if (from == "collect") {
            // The collect list observes the collected tasks and repository source 2, then
            // invalidates that source at once.
            model.collectedTasks.observe(this, ActivityTaskObserver(1, parentActivity, this))
            TaskRepository.liveDataFor(2).observe(this, ObserverAdapter(19, FragmentDataHandler(this, 2)))
            TaskRepository.sources[2]?.invalidate(true)
        } else if (from == "ugc upload") {
            model.uploadedTasks.observe(this, FragmentObserver(this, 0))
        }

        // These view models are scoped to the activity, so other fragments of that activity get
        // the same instances. Billing and the collect dialog model below belong to this fragment
        // only.
        val refreshViewModel = ViewModelProvider(parentActivity).get(RefreshViewModel::class.java)
        refreshViewModel.refreshEvent.observe(this, FragmentObserver(this, 1))
        diamondViewModel = ViewModelProvider(parentActivity).get(DiamondViewModel::class.java)
        adTicketViewModel = ViewModelProvider(parentActivity, AdTicketViewModelFactory(parentActivity.application))
            .get(AdTicketViewModel::class.java)
        eventViewModel = ViewModelProvider(parentActivity).get(EventViewModel::class.java)
        eventViewModel.getUnlockTasks().observe(this, ActivityTaskObserver(2, parentActivity, this))
        collectDialogViewModel = ViewModelProvider(viewModelStore, CollectDialogViewModelFactory(parentActivity.application))
            .get(CollectDialogViewModel::class.java)
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        mBillingViewModel.billingState.observe(this, FragmentObserver(this, 2))
        mBillingViewModel.subscriptionState.observe(this, ObserverAdapter(19, FragmentDataHandler(this, 3)))

        // The badge models exist only when the badge quest flag is on and the key matches.
        if (FeatureFlags.enableBadgeQuest && listKey == TaskListHelper.BADGE_QUEST_LIST_KEY) {
            badgeInfoViewModel = ViewModelProvider(this, BadgeInfoViewModelFactory(parentActivity.application))
                .get(BadgeInfoViewModel::class.java)
            badgeQuestViewModel = ViewModelProvider(this, BadgeProgressViewModelFactory(parentActivity.application, 0))
                .get(BadgeProgressViewModel::class.java)
            badgeInfoViewModel.badgeInfo.observe(this, ObserverAdapter(19, ActivityDataHandler(0, parentActivity, this)))
        }
        // Only the "KmWcXonF4A" list follows purchase results and product details.
        if (isSpecialList) {
            mBillingViewModel.purchaseResult.observe(this, ObserverAdapter(19, ActivityDataHandler(1, parentActivity, this)))
            mBillingViewModel.productDetails.observe(this, ObserverAdapter(19, FragmentDataHandler(this, 0)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Gallery lists get the layout that contains the refresh layout. Others get the plain
        // layout, which leaves refreshLayout null.
        val layoutRes = if (isGalleryMode) {
            R.layout.fragment_painting_task_list_with_refresh
        } else {
            R.layout.fragment_painting_task_list
        }
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        val adBannerList = mPaintingTaskAdapter.adBannerHolders
        // Each weak reference may already be cleared, and only live holders are torn down.
        for (holderRef in adBannerList) {
            val viewHolder = holderRef.get()
            if (viewHolder != null) {
                val bannerView = viewHolder.bannerView
                // Marks the banner destroyed and releases its native ad. It then destroys each
                // known ad SDK view in the container and empties the container.
                bannerView.isDestroyed = true
                bannerView.nativeAd?.destroy()
                bannerView.nativeAd = null
                val adContainer = bannerView.adContainer
                if (adContainer != null) {
                    // Each child is tested against every ad view type. A child that matches none
                    // is only removed by removeAllViews below.
                    for (child in adContainer.children) {
                        (child as? NativeAdView)?.destroy()
                        (child as? MaxAdView)?.destroy()
                        (child as? AdView)?.destroy()
                        (child as? InMobiBanner)?.destroy()
                        (child as? POBBannerView)?.destroy()
                        (child as? BannerView)?.destroy()
                        (child as? AdManagerAdView)?.destroy()
                    }
                }
                adContainer?.removeAllViews()
                bannerView.currentAd = null
                // The loader is cancelled and cleared last, after the container has been emptied.
                bannerView.loader?.cancel()
                bannerView.loader = null
            }
        }
        // Clearing the list drops the weak references, so no holder is processed twice.
        adBannerList.clear()
        // Cancelling a job that is already cancelled has no effect, so repeating the cancels from
        // onDestroyView does nothing extra.
        jobRefresh?.cancel(null)
        jobCollect?.cancel(null)
        jobUpdate?.cancel(null)
        primaryAdController.destroy()
        secondaryAdController.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        jobRefresh?.cancel(null)
        jobCollect?.cancel(null)
        jobUpdate?.cancel(null)
    }

    override fun onPause() {
        super.onPause()
        primaryAdController.pause()
        secondaryAdController.pause()
    }

    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            model.refresh()
        }
        val activity = activity
        if (activity != null) {
            // Resuming needs an activity. Without one the controllers stay paused.
            primaryAdController.resume(activity)
            secondaryAdController.resume(activity)
        }
    }

    override fun onStart() {
        super.onStart()
        // Needs both the companion flag and an empty list key.
        if (shouldRefreshOnStart && isEmptyListKey) {
            model.refresh()
        }
    }

    override fun onStop() {
        super.onStop()
        // The loading ad is hidden every time the fragment stops.
        setLoadingAdVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return

        // Adapter mode passed to the adapter constructors: 2 for collect, 3 for ugc upload and 0
        // for everything else.
        val iface = when (from) {
            "collect" -> 2
            "ugc upload" -> 3
            else -> 0
        }

        longClickContainer = view.findViewById(R.id.long_click_container)
        notHighlightArea = view.findViewById(R.id.not_highlight_area)
        recyclerView = view.findViewById(R.id.rv_painting_task_list)
        containerLayout = view.findViewById(R.id.cl_container)
        if (isGalleryMode) {
            val layout: SmartRefreshLayout? = view.findViewById(R.id.refresh_layout)
            refreshLayout = layout
            if (layout != null) {
                // Refresh and load-more each get their own RefreshListener instance.
                layout.setOnRefreshListener(RefreshListener(this))
            }
            if (layout != null) {
                // load-more listener; load more gets enabled unless it is in manual mode
                // Load-more is enabled if it was already enabled or manual load-more is off
                // (the library's setOnLoadMoreListener does this).
                layout.setOnLoadMoreListener(RefreshListener(this))
            }
            if (taskGuideViewModel != null) {
                taskListKey
            }
        }

        val resources = resources
        // getIdentifier returns 0 when the package has no such id, and then the lookup is skipped.
        val tvNewCountId = resources.getIdentifier("tv_new_count_tips", "id", activity.packageName)
        if (tvNewCountId != 0) {
            val newCountTips: AppCompatTextView? = view.findViewById(tvNewCountId)
        }

        if (taskGuideViewModel != null) {
            taskListKey
        }

        val applicationContext = activity.applicationContext
        val adapter: PaintingTaskListAdapter
        // The first matching branch wins. A collect list with the badge quest key still gets
        // BadgeTaskAdapter, and useCustomAdapter is checked before the collect and ugc upload
        // branches.
        if (taskListKey == TaskListHelper.BADGE_QUEST_LIST_KEY) {
            val badgeAdapter = BadgeTaskAdapter(applicationContext, this)
            adapter = badgeAdapter
            badgeAdapter.clickListener = BannerClickListener2(activity)
        } else if (taskListKey == "ra3KHGX2fm") {
            adapter = FeaturedTaskAdapter(applicationContext, this)
        } else if (isEmptyListKey) {
            adapter = PaintingTaskListAdapter(applicationContext, false, true, true, true, true, iface, true, 0, this, false, null)
        } else if (isSpecialList) {
            adapter = PaintingTaskListAdapter(applicationContext, false, true, true, true, true, iface, false, 0, this, true, null)
        } else if (useCustomAdapter) {
            adapter = AdapterFactory.createLockedAdapter(applicationContext, iface, this, true)
        } else if (from == "collect") {
            val collectAdapter = AdapterFactory.createCollectAdapter(applicationContext, iface, this, true, 24)
            adapter = collectAdapter
            collectAdapter.emptyTitleRes = R.string.empty_message_collect_title
            collectAdapter.emptySubtitleRes = R.string.empty_message_collect_subtitle
            collectAdapter.itemListener = CollectItemListener(this, 1)
        } else if (from == "ugc upload") {
            val managerAdapter = UgcTaskListAdapter(applicationContext)
            adapter = managerAdapter
            managerAdapter.uploadListener = UploadItemListener(activity, this)
        } else {
            val listKey = taskListKey
            val enableCollect: Boolean = FeatureFlags.enableCollect
            adapter = PaintingTaskListAdapter(
                applicationContext, false, true, true, true, enableCollect, iface, false, 0, this, false, listKey, false
            )
        }
        mPaintingTaskAdapter = adapter

        val list = recyclerView
        // The adapter gets the fragment and its callbacks only when the recycler view exists.
        if (list != null) {
            adapter.attachFragment(this)
            adapter.itemCallback = itemCallback
            adapter.itemListener = itemListener
            list.adapter = adapter
        }
        recyclerView?.addOnScrollListener(TaskListFragmentScrollListener(this))

        // The layout manager and the item decoration both come from the adapter, so each adapter
        // type sets up its own layout.
        val listAdapter = recyclerView?.adapter as? PaintingTaskListAdapter
        if (listAdapter != null) {
            val taskAdapter = mPaintingTaskAdapter
            isGalleryMode
            if (!isEmptyListKey) {
                taskListKey == "ra3KHGX2fm"
            }
            val layoutManager = listAdapter.createLayoutManager(taskAdapter)
            val taskList = recyclerView
            if (taskList != null) {
                taskList.layoutManager = layoutManager
                taskList.addItemDecoration(listAdapter.createItemDecoration(taskList.resources))
            }
        }

        mLoadingView = view.findViewById(R.id.loading)
        mEmptyView = view.findViewById(R.id.empty)
        mLoadingAdView = view.findViewById(R.id.loading_ad)

        // Gallery lists start the three collectors. The collect list runs CollectListSource once
        // on the io scheduler and hands the result to CollectResultConsumer on the main thread.
        // Ugc upload relies only on its observer from onCreate.
        if (from == "gallery") {
            startDataJobs()
        } else if (from == "collect") {
            Single.fromCallable(CollectListSource()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CollectResultConsumer(this, 0))
        }
        // Posted to the recycler view's message queue, so ListRunnable kind 0 runs after
        // onViewCreated has returned.
        recyclerView?.post(ListRunnable(this, 0))
    }

    /** The local task list's container page, when this list is one of its pages (LocalTaskPagerAdapter). */
    @JvmField
    var viewStateOwner: ConfigHolder2? = null

    /** Told when a picture left the collection page's list (LocalTaskPagerAdapter's FragmentCallback kind 1). */
    @JvmField
    var deleteNotifier: UnaryFunction? = null

    /** Tasks unlocked for this list's user; a task in it opens without the unlock checks (TaskInfoObserver mode 1). */
    @JvmField
    var unlockedTasks: List<com.norsalix.art.database.entity.UnlockTaskInfo> = ArrayList()

    /** Opens the list's tasks after their unlock checks (TaskInfoObserver mode 1, TaskListItemListener). */
    @JvmField
    val presenter = TaskListPresenter(this)

    /** Told by the library pager (UiCallbackHandler id 23) when the page's checked state changes. */
    @JvmField
    var callbackHandler: UiCallbackHandler? = null

    /** A boolean callback the hosting screen hands in (CategoryDetailActivity: ConfigLambda.booleanIgnorer). */
    @JvmField
    var booleanIgnorer: kotlin.jvm.internal.Lambda<*>? = null
}
