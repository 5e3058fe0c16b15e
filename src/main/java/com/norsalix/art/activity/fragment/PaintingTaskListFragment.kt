/*
 * Shows one list of painting tasks, and the "from" argument decides what the list holds. With
 * "gallery" it uses a paged list that supports pull-to-refresh and load-more; "collect" and "ugc
 * upload" fill the list from full lists in the view model. onCreate reads the arguments, builds
 * the view models and registers observers that write into `adapter`. That field is only set in
 * onViewCreated, so the observers rely on LiveData delivering after the fragment has started. Each
 * delivery runs loadTaskList, which shows the list, shows the empty state with one delayed reload,
 * installs a fallback adapter, or shows an error state. Task clicks go through startTaskFromBrief.
 * In gallery mode, three coroutines show the hint guide once every one of its conditions holds.
 */
package com.norsalix.art.activity.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.ads.InMobiBanner
import com.ixvonix.lib.AdEntry as AdLocation
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.AppFlavor
import com.ixvonix.lib.BadgeInfoViewModel
import com.ixvonix.lib.BadgeInfoViewModelFactory
import com.ixvonix.lib.BadgeProgressViewModel
import com.ixvonix.lib.BadgeProgressViewModelFactory
import com.ixvonix.lib.BadgeTaskAdapter as BadgeQuestTaskListAdapter
import com.ixvonix.lib.BillingViewModel2 as BillingViewModel
import com.ixvonix.lib.BundleUtils as BundleHelper
import com.ixvonix.lib.CollectListSource
import com.ixvonix.lib.CollectTaskListAdapter
import com.ixvonix.lib.ContentViewModel
import com.ixvonix.lib.DefaultTaskLoader
import com.ixvonix.lib.EmptyItemView
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FeatureFlags as FeatureConfig
import com.ixvonix.lib.FeatureHelper
import com.ixvonix.lib.FeaturedTaskAdapter as FeaturedTaskListAdapter
import com.ixvonix.lib.AdapterFactory
import com.ixvonix.lib.ModuleDetailLogTag
import com.ixvonix.lib.GlobalState
import com.ixvonix.lib.HintGuide
import com.ixvonix.lib.LoadState
import com.ixvonix.lib.PackViewModel
import com.ixvonix.lib.PackViewModelFactory
import com.ixvonix.lib.PaintingTaskAdapter as PaintingTaskListAdapter
import com.ixvonix.lib.PaintingTaskListViewModel
import com.ixvonix.lib.PaintingTaskListViewModelFactory
import com.ixvonix.lib.TaskRepository as PaintingTaskRepository
import com.ixvonix.lib.ProcessingTaskSetViewModel
import com.ixvonix.lib.TaskListHelper
import com.ixvonix.lib.ToastUtils as ToastCompat
import com.ixvonix.lib.GoogleSignInHelper
import com.ixvonix.lib.UgcTaskListAdapter
import com.ixvonix.lib.UploadDialog as UgcUploadDialog
import com.ixvonix.lib.EventViewModel as UnlockTaskViewModel
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.updateRealFrom
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.ListNoDataView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.NoDataView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.smaato.sdk.banner.widget.BannerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaintingTaskListFragment : Fragment() {
    /**
     * True only when the task list key argument is present and equals the empty string. It selects
     * the default adapter configuration, feeds the layout-manager flag, and lets onStart reload
     * the list when needsRefresh is set.
     */
    private var isDefaultList = false
    /**
     * Set in onCreate by comparing the list key with one fixed key. When true, onCreate also
     * observes the purchase state and the SKU price so the adapter can be redrawn.
     */
    private var isHalloweenList = false
    /**
     * Called on every onScrolled callback of the recycler view, whatever the scroll direction or
     * distance.
     */
    var scrollListener: TaskListScrollCallback? = null
    /**
     * Makes the empty-list path in loadTaskList schedule its one-second auto reload only once per
     * fragment instance. After that, an empty result goes to the fallback adapter or to the error
     * state.
     */
    private var emptyAutoRefreshed = false
    /**
     * Set when loadTaskList installs the fallback adapter. From then on loadTaskList treats the
     * list as present even though the `adapter` field itself is still empty.
     */
    private var isAdapterCreated = false
    /**
     * Cleared whenever loading finishes. showRecyclerView only shows the progress bar while this
     * is false.
     */
    private var isLoadingShown = false
    /**
     * Read from ARGUMENT_FROM in onCreate and set to "gallery" when absent. The values "gallery",
     * "collect" and "ugc upload" choose the layout, the data source, the adapter, the empty-state
     * texts and the click behaviour.
     */
    private var fromSource: String = ""
    private var parentFragmentManager2: FragmentManager? = null

    /**
     * Becomes true the first time the unlock-task LiveData delivers, even when it delivers null.
     * It is one of the conditions checked by tryShowHintGuide.
     */
    private val unlockedFlow = MutableStateFlow(false)

    private var isLegacyList = false

    private var selectedBrief: PaintingTaskBrief? = null

    /**
     * Holds the last non-null unlock list; a null delivery keeps the previous value.
     */
    private var unlockTaskInfos: List<UnlockTaskInfo> = mutableListOf()

    private var isPendingReload = false

    private var isRefreshEnabled = true

    private var isListEnabled = true

    private val isRefreshEnabledFlag = !AppFlavor.isRefreshDisabled()

    private var lastStartedTaskId: String? = null

    var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered on the adapter in onViewCreated. It ends the refresh and load-more animations of
     * refreshLayout, which is a no-op outside gallery mode because refreshLayout stays null there.
     */
    private val statusListener: PaintingTaskListAdapter.OnStatusChangeListener =
        object : PaintingTaskListAdapter.OnStatusChangeListener {
            override fun onStatusChanged(status: LoadState) {
                statusListenerState = status
                // The branches depend on the declared order of LoadState: ordinal 0 passes true
                // and ordinal 1 passes false to both layout calls. Any other status is only
                // recorded. Reordering the enum changes this behaviour.
                when (status.ordinal) {
                    0 -> {
                        refreshLayout?.finishRefresh(true)
                        refreshLayout?.finishLoadMore(true)
                    }

                    1 -> {
                        refreshLayout?.finishRefresh(false)
                        refreshLayout?.finishLoadMore(false)
                    }
                }
            }
        }

    /**
     * The most recent status reported to statusListener, starting as SUCCESS.
     */
    private var statusListenerState: LoadState = LoadState.SUCCESS

    /**
     * The latest paged list delivered to the gallery observer in onCreate.
     */
    private var pagedTasks: PagedList<PaintingTaskBrief>? = null

    /**
     * Returns the lazily resolved hint guide, or null when the feature is off or the host is not a
     * PaintingTaskListActivity.
     */
    private fun getPaintingTaskViewModel(): HintGuide? {
        return viewModelLazy.value
    }

    // The hint guide is only available when the list is hosted by PaintingTaskListActivity
    private val viewModelLazy: Lazy<HintGuide?> = lazy {
        var hintGuide: HintGuide? = null
        // requireActivity throws if the fragment is detached at first access. The result, null
        // included, is cached for the fragment's lifetime.
        if (FeatureHelper.isHintGuideEnabled(requireActivity())) {
            val listActivity = requireActivity() as? PaintingTaskListActivity
            if (listActivity != null) {
                hintGuide = listActivity.hintGuide
            }
        }
        hintGuide
    }

    /**
     * The clicked adapter position is passed on as the requestCode argument of startTaskFromBrief.
     */
    private val taskClickListener: PaintingTaskListAdapter.OnTaskClickListener =
        object : PaintingTaskListAdapter.OnTaskClickListener {
            override fun onTaskClick(position: Int, brief: PaintingTaskBrief, themeKey: String?) {
                startTaskFromBrief(position, brief, themeKey)
            }
        }

    /**
     * Second condition of tryShowHintGuide. It is internal so code elsewhere in the module can
     * switch it on; each new value triggers a check through badgeHintJob.
     */
    internal var hintFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * This job and the two below are started by collectShowHintGuide in gallery mode. Their scopes
     * have no lifecycle owner, so onDestroy cancelling them is the only way they stop.
     */
    private var inProgressHintJob: Job? = null

    private var badgeHintJob: Job? = null

    private var fallbackHintJob: Job? = null

    // View

    private var recyclerView: RecyclerView? = null

    private lateinit var longClickContainer: ViewGroup

    private lateinit var notHighlightArea: View

    /**
     * Assigned in onViewCreated. The onCreate observers and onDestroy dereference it, so both
     * depend on the view having been created first.
     */
    private lateinit var adapter: PaintingTaskListAdapter

    private lateinit var loadingView: ProgressBar

    // View displayed when there is no data
    private lateinit var emptyView: View

    /**
     * Shown and hidden through setLoadingAdVisible, and always hidden again in onStop.
     */
    private lateinit var loadingAdView: LoadingView

    private lateinit var containerLayout: ViewGroup

    /**
     * Non-null only in gallery mode, because only that layout contains the refresh layout; every
     * use goes through a safe call.
     */
    private var refreshLayout: SmartRefreshLayout? = null

    // Model

    private lateinit var model: PaintingTaskListViewModel

    private lateinit var contentViewModel: ContentViewModel

    private lateinit var packViewModel: PackViewModel

    private lateinit var unlockTaskViewModel: UnlockTaskViewModel

    private lateinit var billingViewModel: BillingViewModel

    private lateinit var collectDialogViewModel: CollectDialogViewModel

    private lateinit var badgeInfoViewModel: BadgeInfoViewModel

    private lateinit var badgeProgressViewModel: BadgeProgressViewModel

    private var needsReload = false

    /**
     * Mirrors the activity-scoped processing set. Each emission replaces the whole content, and
     * startTaskFromBrief ignores clicks on tasks found here.
     */
    private val inProcessTaskIds = LinkedHashSet<String>()

    /**
     * Cancelled in onDestroy together with the hint jobs.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * These three fields are consumed by onActivityResult for request code 102. On RESULT_OK the
     * brief is cleared first and the task is then started again with the stored theme key and
     * code.
     */
    private var pendingBrief: PaintingTaskBrief? = null
    private var pendingThemeKey: String? = null
    private var pendingRequestCode = 0

    /**
     * Set to "click_upload_button" when an upload tap needs a Google sign-in first.
     */
    private var lastClickSource: String? = null

    // Shows the hint guide on the first item once unlock infos are loaded, hints are enabled and the item is ready
    private suspend fun tryShowHintGuide() {
        val hintGuide = getPaintingTaskViewModel()
        // Returning here keeps a guide that is already on screen from being shown again, since any
        // of the three collectors can call this method.
        if (hintGuide != null && hintGuide.isShowing) {
            return
        }
        // Both flows must be true, and the adapter's first item must be ready while the fragment
        // is visible. A later emission of any one of these flows repeats the whole check.
        if (unlockedFlow.value && hintFlow.value) {
            val taskAdapter = recyclerView?.adapter as PaintingTaskListAdapter
            if (taskAdapter.firstItemReadyFlow.value && isVisible) {
                // The holder exists only once position 0 is laid out. When it is null nothing is
                // shown, and a later flow emission retries.
                val holder = recyclerView?.findViewHolderForAdapterPosition(0) as? com.ixvonix.lib.TaskBriefViewHolder
                if (holder != null) {
                    // The collectors run on Dispatchers.Default because their scopes name no
                    // dispatcher, so showing the guide is switched to the main thread.
                    withContext(Dispatchers.Main) {
                        hintGuide?.show(this@PaintingTaskListFragment, holder)
                    }
                }
            }
        }
    }

    /**
     * Handles only RESULT_OK. Code 102 retries a pending task start, and code 114 is the Google
     * sign-in launched by onStartNowClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            102 -> {
                pendingBrief?.let { brief ->
                    pendingBrief = null
                    val themeKey = pendingThemeKey
                    startTaskFromBrief(pendingRequestCode, brief, themeKey)
                }
            }

            114 -> {
                val activity = activity ?: return
                // After a successful sign-in the upload dialog opens as non-cancelable, the same
                // as when the user was already logged in.
                GoogleSignInHelper.handleSignInResult(activity, data) {
                    if (GoogleSignInHelper.isLoggedIn(activity)) {
                        UgcUploadDialog().apply {
                            isCancelable = false
                            show(activity.supportFragmentManager, "upload_dialog")
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the clicked task. It skips tasks that are currently in processing and, in gallery
     * mode, records the click in the view model. In the non-alternative flavor it then builds the
     * task intent from the brief's theme and module fields, the resolved "from" label and the task
     * category. The started id is kept in lastStartedTaskId.
     */
    private fun startTaskFromBrief(requestCode: Int, brief: PaintingTaskBrief, themeKey: String?) {
        val taskId = brief.id
        // A task id in the activity-wide processing set is ignored, so repeated taps cannot start
        // the same task while it is being prepared.
        if (inProcessTaskIds.contains(taskId)) {
            Log.i(TAG, "Task $taskId is in processing.")
            return
        }

        if (isGalleryMode()) {
            // With a theme key, the click is recorded together with the theme and the request
            // code, which for adapter clicks is the item position.
            if (themeKey != null) {
                model.recordTaskClick(taskId, themeKey, requestCode, "ugc upload" == fromSource)
            } else {
                model.recordTaskClick(taskId, isUgc = "ugc upload" == fromSource)
            }
        }

        val activity = activity ?: return

        if (brief.isJigsaw()) {
            brief.jigsawIsLandscape
            resolveTaskFrom(null)
            throw RuntimeException("Should not be here")
        }
        if (!AppFlavor.isAlternativeFlavor()) {
            val intent = ModuleDetailLogTag.createTaskIntent(
                activity, brief, resolveTaskFrom(themeKey),
                brief.themeKey, brief.themeName, brief.themeBrief,
                brief.themePreview, brief.moduleKey, getTaskCategory(), brief.realFrom
            )
            activity.startActivity(intent)
            lastStartedTaskId = taskId
            return
        }
        resolveTaskFrom(themeKey)
        throw RuntimeException("Should not be here")
    }

    /**
     * Reads a value that newInstance never writes, so it is null unless other code adds the
     * argument.
     */
    private fun getTaskCategory(): String? {
        return arguments?.getString(EXTRA_TASK_CATEGORY)
    }

    /**
     * Returns null when the argument is absent. onCreate turns that into "" for the view model,
     * but in that case it does not mark the list as default.
     */
    private fun getTaskListKey(): String? {
        return arguments?.getString("task_list_key")
    }

    private fun isGalleryMode(): Boolean {
        return "gallery" == fromSource
    }

    /**
     * The first matching rule wins. For example, "collect" always gives "collect" even when there
     * is a theme key. A gallery list with the badge quest key gives "badge_quest", and a gallery
     * list with theme key "x" gives "daily".
     */
    private fun resolveTaskFrom(themeKey: String?): String {
        return when {
            "collect" == fromSource -> "collect"
            "ugc upload" == fromSource -> "ugc upload"
            getTaskListKey() == TaskListHelper.BADGE_QUEST_LIST_KEY -> "badge_quest"
            themeKey != null -> "daily"
            else -> "gallery"
        }
    }

    /**
     * Reports the range of fully visible items to the adapter. It runs when scrolling becomes idle
     * and once after the first layout.
     */
    private fun reportVisibleItems() {
        val lm = recyclerView?.layoutManager
        val first: Int
        val last: Int
        when (lm) {
            is StaggeredGridLayoutManager -> {
                // A staggered grid gives one position per span, so the smallest first and the
                // largest last are taken. For example, firsts [3, 2] and lasts [9, 10] give the
                // range 2..10.
                val buffer = lm.findFirstCompletelyVisibleItemPositions(null)
                first = buffer.minOrNull() ?: -1
                val buffer2 = lm.findLastCompletelyVisibleItemPositions(null)
                last = buffer2.maxOrNull() ?: -1
            }

            is GridLayoutManager -> {
                first = lm.findFirstCompletelyVisibleItemPosition()
                last = lm.findLastCompletelyVisibleItemPosition()
            }

            else -> {
                last = RecyclerView.NO_POSITION
                first = RecyclerView.NO_POSITION
            }
        }
        // NO_POSITION (-1) comes from empty span arrays, from an unsupported layout manager, or
        // from having no fully visible item; no range is reported then.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        val adapter = recyclerView?.adapter as? PaintingTaskListAdapter
        adapter?.onVisibleRangeChanged(first, last)
    }

    /**
     * Handles the start-now and upload buttons. For "ugc upload" it opens the upload dialog at
     * once or after sign-in; for "collect" it opens the collect list activity. Any other source
     * does nothing.
     */
    private fun onStartNowClick() {
        val activity = activity ?: return
        when {
            "ugc upload" == fromSource -> {
                if (GoogleSignInHelper.isLoggedIn(activity)) {
                    val fm = activity.supportFragmentManager
                    (UgcUploadDialog()).apply {
                        isCancelable = false
                        show(fm, "upload_dialog")
                    }
                } else {
                    // Without a login the user sees a toast and the sign-in flow starts with code
                    // 114. onActivityResult then opens the dialog if the sign-in succeeded.
                    lastClickSource = "click_upload_button"
                    ToastCompat.makeText(
                        activity,
                        com.color.by.numbers.dark.skull.R.string.ugc_upload_log_in_tips,
                        Toast.LENGTH_SHORT
                    ).show()
                    GoogleSignInHelper.startSignIn(this, activity, 114)
                }
                // The click event is logged whether or not the user was logged in.
                val args = BundleHelper.create("from", "ugc")
                EventLogger.logEvent(args, "MyWorks_StartNow_onClick")
            }

            "collect" == fromSource -> {
                // The global flag records that the next list was opened from the collect page. The
                // list key to open comes from remote config.
                GlobalState.openedFromCollect = true
                val listKey = FirebaseRemoteConfigManager.init(activity).getCollectListKey()
                val intent = PaintingTaskListActivity.newIntent(activity, listKey)
                startActivity(intent)
                val args = BundleHelper.create("from", "collect")
                EventLogger.logEvent(args, "MyWorks_StartNow_onClick")
            }
        }
    }

    /**
     * Uses the lateinit loadingAdView, so it throws when called before onViewCreated.
     */
    fun setLoadingAdVisible(visible: Boolean) {
        loadingAdView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * hasError decides the finish result: showEmptyState(false) ends refresh and load-more as
     * successful, and true ends them as failed. Refreshing is re-enabled in both cases so the user
     * can pull again.
     */
    private fun showEmptyState(hasError: Boolean) {
        recyclerView?.visibility = View.GONE
        loadingView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        refreshLayout?.finishRefresh(!hasError)
        refreshLayout?.finishLoadMore(!hasError)
        refreshLayout?.setEnabled(true)
        isLoadingShown = false
        // The start-now event is logged only for the NoDataView kind of empty view.
        if (emptyView is NoDataView) {
            val bundle = BundleHelper.create("from", "collect")
            EventLogger.logEvent(bundle, "MyWorks_StartNow_onCreate")
        }
    }

    private fun showRecyclerView() {
        recyclerView?.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        if (!isLoadingShown) {
            loadingView.visibility = View.VISIBLE
        }
    }

    /**
     * Decides what an update shows, in this order. If the list has items or a fallback adapter
     * exists, the list is shown. On the first empty result, the empty state is shown and a reload
     * follows a second later. On later empty results, the fallback adapter is used when the flavor
     * allows it for the default key; otherwise the error state is shown.
     */
    private fun loadTaskList(hasError: Boolean) {
        val activity = activity ?: return
        // Updates that arrive while the fragment is detached or being removed change nothing.
        if (isDetached || isRemoving) return
        // itemCount is read from the `adapter` field, not from a fallback adapter that may now be
        // in the recycler. isAdapterCreated covers that case.
        if (adapter.itemCount != 0 || isAdapterCreated) {
            recyclerView?.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            emptyView.visibility = View.GONE
            refreshLayout?.finishRefresh(!hasError)
            refreshLayout?.finishLoadMore(!hasError)
            refreshLayout?.setEnabled(true)
            isLoadingShown = false
            return
        }
        if (!emptyAutoRefreshed) {
            showEmptyState(false)
            emptyAutoRefreshed = true
            // The reload is posted on the recycler view, so it only happens when recyclerView is
            // not null.
            recyclerView?.postDelayed({ model.reload() }, 1000L)
            EventLogger.logSimpleEvent("NoData_AutoRefresh_onCreate")
            return
        }
        // Built once for the default list key when the flavor enables it. The adapter is attached
        // to the recycler, but the `adapter` field keeps the original adapter.
        if (AppFlavor.useFallbackTaskList() && getTaskListKey() == "" && !isAdapterCreated) {
            val context = activity.applicationContext
            getTaskListKey()

            val fallbackAdapter = PaintingTaskListAdapter(
                context,
                false,
                true,
                true,
                true,
                FeatureConfig.enableCollect,
                0,
                false,
                0,
                null,
                FeatureConfig.enableModule,
                false,
                false,
                false
            )
            recyclerView?.let { list ->
                fallbackAdapter.onTaskClickListener = taskClickListener
                list.adapter = fallbackAdapter
            }
            // Set before the asynchronous load, so the callback's loadTaskList(false) takes the
            // first branch and shows the list.
            isAdapterCreated = true
            DefaultTaskLoader.load(isGalleryMode()) { tasks ->
                if (!activity.isFinishing) {
                    fallbackAdapter.setData(tasks)
                    loadTaskList(false)
                }
            }
        } else {
            showEmptyState(true)
        }
    }

    /**
     * Observers registered here with `this` as owner only receive data once the fragment is
     * started. By then onViewCreated has assigned `adapter`, which every observer writes to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var listKey: String? = getTaskListKey()
        if (listKey == null) listKey = ""
        val activity = activity ?: throw Exception("Invalid Activity")
        val args = arguments
        // A missing "from" argument falls back to gallery mode.
        fromSource = args?.getString(ARGUMENT_FROM) ?: "gallery"

        arguments?.getInt(ARGUMENT_TASK_LIST_INDEX)
        val taskListKey = getTaskListKey()
        // A missing key makes both flags false, while an empty key marks the default list.
        isDefaultList = taskListKey != null && taskListKey == ""
        isHalloweenList = taskListKey != null && taskListKey == "KmWcXonF4A"

        parentFragmentManager2 = parentFragmentManager
        val factory = PaintingTaskListViewModelFactory(activity.application, listKey, fromSource, isDefaultList)
        model = ViewModelProvider(this, factory)
            .get(PaintingTaskListViewModel::class.java)
        // Gallery data is paged and submitted with submitList; collect and ugc data arrive as full
        // lists passed to setData.
        if ("gallery" == fromSource) {
            model.getTaskList()
                .observe(this, Observer { tasks ->
                    pagedTasks = tasks
                    adapter.submitList(tasks)
                    loadTaskList(false)
                })
        } else if ("collect" == fromSource) {
            model.collectTasks.observe(this, Observer { tasks ->
                adapter.setData(tasks)
                loadTaskList(false)
            })
            // The collect page also observes similar resources at index 2. Those briefs are tagged
            // with realFrom "recommend" and handed to the adapter only when it is a
            // CollectTaskListAdapter.
            PaintingTaskRepository.getSimilarResource(2)
                .observe(this, Observer { listResource ->
                    val similarResource = listResource.data as com.norsalix.art.model.SimilarResource?
                    if (similarResource != null) {
                        val provider = adapter as? CollectTaskListAdapter
                        if (provider != null) {
                            val taskBriefs = similarResource.list
                            for (brief in taskBriefs) {
                                brief.updateRealFrom("recommend")
                            }
                            provider.recommendList = taskBriefs
                            provider.updateRecommendList()
                        }
                    }
                })
            PaintingTaskRepository.similarLoaders[2]?.load(true)
        } else if ("ugc upload" == fromSource) {
            model.ugcTasks.observe(this, Observer { tasks ->
                adapter.setData(tasks)
                loadTaskList(false)
            })
        }
        // The processing set is activity-scoped, so every fragment of the same activity sees the
        // same ids.
        ViewModelProvider(activity).get(ProcessingTaskSetViewModel::class.java)
            .processingTaskSet
            .observe(this, Observer { taskIds ->
                inProcessTaskIds.clear()
                inProcessTaskIds.addAll(taskIds)
            })
        contentViewModel = ViewModelProvider(activity).get(ContentViewModel::class.java)
        packViewModel = ViewModelProvider(
            activity, PackViewModelFactory(
                activity.application, 0
            )
        )
            .get(PackViewModel::class.java)
        unlockTaskViewModel = ViewModelProvider(activity).get(UnlockTaskViewModel::class.java)
        // A null delivery keeps the old unlock list but still marks unlockedFlow, so the hint
        // guide check is not blocked waiting for data.
        unlockTaskViewModel.getUnlockTasks().observe(this, Observer { taskInfos ->
            if (taskInfos != null) {
                this.unlockTaskInfos = taskInfos
            }
            this.unlockedFlow.value = true
        })
        collectDialogViewModel = ViewModelProvider(
            this,
            CollectDialogViewModelFactory(activity.application)
        ).get(CollectDialogViewModel::class.java)

        billingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)

        // Any purchase update redraws every row, because purchase and subscription state can
        // change how each item looks.
        billingViewModel.purchaseUpdated.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })

        billingViewModel.subscribed.observe(
            this,
            Observer { flag: Boolean ->
                adapter.isSubscribed = flag
                adapter.notifyDataSetChanged()
            })

        // The badge view models are initialised only in this branch, so they must not be used for
        // other lists.
        if (FeatureConfig.enableBadgeQuest && taskListKey == TaskListHelper.BADGE_QUEST_LIST_KEY) {
            badgeInfoViewModel = ViewModelProvider(
                this,
                BadgeInfoViewModelFactory(activity.application, 0)
            )
                .get(BadgeInfoViewModel::class.java)
            badgeProgressViewModel = ViewModelProvider(
                this, BadgeProgressViewModelFactory(
                    activity.application, 0
                )
            )
                .get(BadgeProgressViewModel::class.java)
            badgeInfoViewModel.getBadgeInfo()
                .observe(this, Observer { badgeInfo ->
                    if (!activity.isFinishing) {
                        (adapter as? BadgeQuestTaskListAdapter)?.setBadgeInfo(badgeInfo)
                    }
                })
        }

        if (isHalloweenList) {
            billingViewModel.halloweenPurchased.observe(
                this,
                Observer {
                    if (!activity.isFinishing) {
                        adapter.notifyDataSetChanged()
                    }
                })
            // The adapter price is updated only when the map has this product and its formatted
            // price is not null.
            billingViewModel.skuDetails.observe(
                this,
                Observer { skuDetailsMap ->
                    val iap = skuDetailsMap["3.99usd_unlockhalloweenpics"]
                    if (iap != null) {
                        val price = iap.getFormattedPrice()
                        if (price != null) {
                            adapter.halloweenPrice = price
                            adapter.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the gallery layout contains the refresh layout that onViewCreated looks up.
        return if (isGalleryMode()) {
            inflater.inflate(
                com.color.by.numbers.dark.skull.R.layout.fragment_painting_task_list_with_refresh,
                container, false
            )
        } else {
            inflater.inflate(
                com.color.by.numbers.dark.skull.R.layout.fragment_painting_task_list,
                container, false
            )
        }
    }

    /**
     * Looks up the views and builds the adapter that matches the list key and source. It then
     * attaches the click, status and scroll listeners, the layout manager and the decoration.
     * Finally it sets up the empty view and starts the source-specific background work.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity ?: return

        // List type passed to the adapters: 2 for collect, 3 for ugc upload, 0 otherwise
        val listType = when (fromSource) {
            "collect" -> 2
            "ugc upload" -> 3
            else -> 0
        }
        longClickContainer = view.findViewById(com.color.by.numbers.dark.skull.R.id.long_click_container)
        notHighlightArea = view.findViewById(com.color.by.numbers.dark.skull.R.id.not_highlight_area)
        recyclerView = view.findViewById(com.color.by.numbers.dark.skull.R.id.rv_painting_task_list)
        containerLayout = view.findViewById(com.color.by.numbers.dark.skull.R.id.cl_container)
        // A pull runs model.reload and a load-more runs model.loadMore. Both animations end
        // through statusListener or loadTaskList.
        if (isGalleryMode()) {
            val layout = view.findViewById<SmartRefreshLayout>(com.color.by.numbers.dark.skull.R.id.refresh_layout)
            refreshLayout = layout
            layout?.setOnRefreshListener(OnRefreshListener { model.reload() })
            layout?.setOnLoadMoreListener(OnLoadMoreListener { model.loadMore() })
            if (getPaintingTaskViewModel() != null) {
                getTaskListKey()
            }
        }
        if (AppFlavor.showNewCountTips()) {
            // getIdentifier returns 0 when no view id with this name exists, so the lookup is
            // skipped then.
            val resId = resources.getIdentifier("tv_new_count_tips", "id", activity.packageName)
            if (resId != 0) {
                view.findViewById<AppCompatTextView>(resId)
            }
        }
        if (getPaintingTaskViewModel() != null) {
            getTaskListKey()
        }

        // The adapter is chosen in this order: the badge quest key; one fixed key that gets the
        // featured adapter; the default list; the Halloween list; and then the collect, ugc or
        // plain adapters by source.
        val adapter: PaintingTaskListAdapter = if (getTaskListKey() == TaskListHelper.BADGE_QUEST_LIST_KEY) {
            BadgeQuestTaskListAdapter(
                activity.applicationContext,
                this
            ).apply {
                // Tapping unlock in the badge quest list opens the paywall tagged "badge_quest".
                onUnlockClickListener = {
                    FeatureHelper.showPaywall(activity, "badge_quest")
                }
            }
        } else if (getTaskListKey() != "ra3KHGX2fm") {
            if (isDefaultList) {
                PaintingTaskListAdapter(
                    activity.applicationContext,
                    false,
                    true,
                    true,
                    true,
                    true,
                    listType,
                    true,
                    0,
                    this,
                    false,
                    false,
                    false
                )
            } else if (isHalloweenList) {
                PaintingTaskListAdapter(
                    activity.applicationContext,
                    false,
                    true,
                    true,
                    true,
                    true,
                    listType,
                    false,
                    0, this,
                    FeatureConfig.enableModule,
                    true,
                    false
                )
            } else if (!isLegacyList) {
                if (fromSource == "collect") {
                    AdapterFactory.createCollectAdapter(
                        activity.applicationContext,
                        listType,
                        this
                    ).apply {
                        emptyTitleRes = com.color.by.numbers.dark.skull.R.string.empty_message_collect_title
                        emptySubtitleRes = com.color.by.numbers.dark.skull.R.string.empty_message_collect_subtitle
                        // The empty item inside the collect adapter uses the same start-now
                        // handling as the empty view.
                        onStartNowClickListener = object : EmptyItemView.OnButtonClickListener {
                            override fun onButtonClick() {
                                onStartNowClick()
                            }
                        }
                    }
                } else if (fromSource == "ugc upload") {
                    UgcTaskListAdapter(
                        activity.applicationContext,
                        true,
                        false
                    ).apply {
                        onUploadClickListener = {
                            onStartNowClick()
                        }
                    }
                } else {
                    getTaskListKey()
                    PaintingTaskListAdapter(
                        activity.applicationContext,
                        false,
                        true,
                        true,
                        true,
                        FeatureConfig.enableCollect,
                        listType,
                        false,
                        0, this,
                        FeatureConfig.enableModule,
                        false,
                        false,
                        false
                    )
                }
            } else {
                PaintingTaskListAdapter(
                    activity.applicationContext,
                    false,
                    true,
                    true,
                    true,
                    true,
                    listType,
                    false,
                    1,
                    this,
                    FeatureConfig.enableModule,
                    false,
                    false
                )
            }
        } else {
            FeaturedTaskListAdapter(
                activity.applicationContext,
                this
            )
        }

        // Assigned before the listeners so the observers from onCreate and onDestroy see this
        // adapter.
        this.adapter = adapter
        recyclerView?.let { list ->
            adapter.onTaskClickListener = taskClickListener
            adapter.setOnStatusChangeListener(statusListener)
            list.adapter = adapter
        }
        // An idle scroll reports the visible range, and every scroll step notifies scrollListener.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView1: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView1, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems()
                }
            }

            override fun onScrolled(recyclerView1: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView1, dx, dy)
                scrollListener?.onScrolled()
            }
        })

        (recyclerView?.adapter as? PaintingTaskListAdapter)?.also { currentAdapter ->
            val manager = currentAdapter.createLayoutManager(
                this.adapter, isGalleryMode(), isDefaultList || getTaskListKey() == "ra3KHGX2fm"
            )
            recyclerView?.apply {
                layoutManager = manager
                addItemDecoration(currentAdapter.createItemDecoration(resources))
            }
        }

        loadingView = view.findViewById(com.color.by.numbers.dark.skull.R.id.loading)
        emptyView = view.findViewById(com.color.by.numbers.dark.skull.R.id.empty)
        // A NoDataView gets texts for the ugc or collect source and the start-now button. A
        // ListNoDataView gets a reload button and, in some flavors, a text color.
        val noDataView = emptyView as? NoDataView
        noDataView?.let {
            if (fromSource == "ugc upload") {
                noDataView.setTitleAndSubtitle(
                    com.color.by.numbers.dark.skull.R.string.empty_message_ugc_title,
                    com.color.by.numbers.dark.skull.R.string.empty_message_ugc_subtitle
                )
            } else if (fromSource == "collect") {
                noDataView.setTitleAndSubtitle(
                    com.color.by.numbers.dark.skull.R.string.empty_message_collect_title,
                    com.color.by.numbers.dark.skull.R.string.empty_message_collect_subtitle
                )
            }
            noDataView.setButtonOnClickListener { onStartNowClick() }
        }
        val listNoDataView = emptyView as? ListNoDataView
        listNoDataView?.let {
            if (AppFlavor.useCustomEmptyTextColor()) {
                val listKey = getTaskListKey() ?: ""
                // -1 marks keeping the view's own color when the key is empty. Otherwise the text
                // becomes #333333 when isDarkText holds and white when it does not.
                val textColor = if (listKey.isEmpty()) {
                    -1
                } else {
                    val isDarkText = when (listKey) {
                        "", "", "", "", "", "" -> true
                        else -> listKey == ""
                    }
                    Color.parseColor(if (isDarkText) "#333333" else "#FFFFFF")
                }
                if (textColor != -1) {
                    listNoDataView.setTextColor(textColor)
                }
            }
            listNoDataView.setButtonOnClickListener { model.reload() }
        }

        loadingAdView = view.findViewById(com.color.by.numbers.dark.skull.R.id.loading_ad)

        if ("gallery" == fromSource) {
            collectShowHintGuide()
        } else if ("collect" == fromSource) {
            // For the collect source, CollectListSource runs on the io scheduler, and on success
            // the similar resources at index 2 are loaded again. onError does nothing.
            Single.fromCallable(CollectListSource()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<*>> {
                override fun onSuccess(t: List<*>) {
                    PaintingTaskRepository.similarLoaders[2]?.load(true)
                }

                override fun onError(e: Throwable) {}

                override fun onSubscribe(d: Disposable) {}
            })
        }

        // The bottom background is found by resource name and shown only when the view exists.
        if (AppFlavor.showBottomBackground() && fromSource != "collect") {
            val bottomBackground = view.findViewById<View>(
                activity.resources.getIdentifier("iv_bg_bottom", "id", activity.packageName)
            )
            bottomBackground?.visibility = View.VISIBLE
        }

        // Posting waits for the first layout pass, so the initial visible range can be measured.
        recyclerView?.post {
            reportVisibleItems()
        }
    }

    /**
     * Releases the native banner holders that are still alive. Each one is marked destroyed, its
     * native ad is destroyed, and every child view of a known ad SDK type is destroyed. Its
     * container is then emptied and its listener and loader are dropped. After that the holder
     * list is cleared and the timer and the three hint jobs are cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The holders are held through weak references, so ones that were already collected are
        // skipped.
        for (weakRef in adapter.nativeBannerHolders) {
            val viewHolder = weakRef.get()
            if (viewHolder != null) {
                val bannerView = viewHolder.bannerView
                bannerView.isDestroyed = true
                val nativeAd = bannerView.nativeAd
                nativeAd?.destroy()
                bannerView.nativeAd = null
                val adContainer = bannerView.adContainer
                if (adContainer != null) {
                    val childIterator = adContainer.children.iterator()
                    while (childIterator.hasNext()) {
                        val child = childIterator.next()
                        when (child) {
                            is NativeAdView -> child.destroy()
                            is MaxAdView -> child.destroy()
                            is AdView -> child.destroy()
                            is InMobiBanner -> child.destroy()
                            is POBBannerView -> child.destroy()
                            is BannerView -> child.destroy()
                            is AdManagerAdView -> child.destroy()
                        }
                    }
                }
                bannerView.adContainer?.removeAllViews()
                bannerView.adListener = null
                bannerView.adLoader?.cancel()
                bannerView.adLoader = null
            }
        }
        adapter.nativeBannerHolders.clear()
        countDownTimer?.cancel()

        fallbackHintJob?.cancel()
        inProgressHintJob?.cancel()
        badgeHintJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            model.reload()
        }
    }

    /**
     * needsRefresh lives in the companion and is shared by every instance. Only default lists
     * react to it, and it is not reset here.
     */
    override fun onStart() {
        super.onStart()
        if (needsRefresh && isDefaultList) {
            model.reload()
        }

        val activity = activity ?: return

        // With this remote config switch on, the paywall opens on every start of the fragment.
        if (FirebaseRemoteConfigManager.init(activity).isOpenAppSubscriptionPageOn) {
            FeatureHelper.showPaywall(activity, "continue")
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the loading ad view each time the fragment stops, so it does not stay visible when
        // the user comes back.
        setLoadingAdVisible(false)
    }

    /**
     * Starts three collectors, each calling tryShowHintGuide on every value of its flow. StateFlow
     * replays its current value to a new collector, so each one runs a check right away. The
     * fallback collector exits at once when the recycler has no PaintingTaskListAdapter.
     */
    private fun collectShowHintGuide() {
        inProgressHintJob = CoroutineScope(SupervisorJob()).launch {
            unlockedFlow.collect {
                tryShowHintGuide()
            }
        }
        badgeHintJob = CoroutineScope(SupervisorJob()).launch {
            hintFlow.collect {
                tryShowHintGuide()
            }
        }
        fallbackHintJob = CoroutineScope(SupervisorJob()).launch {
            val taskAdapter = recyclerView?.adapter as PaintingTaskListAdapter? ?: return@launch
            taskAdapter.firstItemReadyFlow.collect {
                tryShowHintGuide()
            }
        }
    }

    companion object {

        val TAG: String = PaintingTaskListFragment::class.java.simpleName
        /**
         * Both ad location lists are computed once, when the companion is first loaded.
         */
        val enterAdLocations: List<AdLocation> = AppUtils.adsForLocation("ad_location_enter_new")
        val unlockAdLocations: List<AdLocation> = AppUtils.adsForLocation("ad_location_unlock")

        const val ARGUMENT_FROM: String = "from"
        private const val EXTRA_TASK_CATEGORY = "task_category_key"
        private const val ARGUMENT_TASK_LIST_INDEX = "index"
        /**
         * Shared by all instances and read in onStart.
         */
        var needsRefresh = false

        var pendingSource = ""

        /**
         * Creates a task list fragment.
         *
         * @param index tab index
         * @param from source of the list
         * @return [PaintingTaskListFragment]
         */
        fun newInstance(index: Int, from: String?): PaintingTaskListFragment {
            val fragment = PaintingTaskListFragment()
            val args = Bundle()
            args.putString(ARGUMENT_FROM, from)
            args.putInt(ARGUMENT_TASK_LIST_INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }

    /** The confirm of the list's action dialog (TaggedClickListener kind 17): as the start-now button. */
    fun onConfirmClick() {
        onStartNowClick()
    }
}
