/*
 * Shows the daily painting tasks as a grid grouped by month and opens a task when one is chosen.
 * onCreate binds the fragment-scoped task-list view model and several activity-scoped view models,
 * and attaches DailyObserver instances in modes 0 to 2. onViewCreated then binds the views and
 * builds the adapter, the grid and swipe refresh. refreshDailyList turns the briefs and date
 * fields into adapter items, while showEmptyState covers the no-data case; both stop the refresh
 * spinner and clear updatePending. Most view fields are set only in onViewCreated, so methods that
 * touch them throw an uninitialized-property error if called earlier.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ListNoDataView;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class DailyFragment extends BaseFragment {
    /**
     * Log tag used by openTask when a task is already being processed.
     */
    public static final String TAG = DailyFragment.class.getSimpleName();

    /** The view model for task list. */
    public ModuleViewModel model;
    /**
     * Checked in onStart; while true, every start calls setModuleActive(false) on the task-list
     * model.
     */
    public boolean needsRefresh;

    public BillingViewModel2 dailyViewModel;

    public DiamondViewModel activityViewModel;

    public AdTicketViewModel sharedViewModel;

    /**
     * May stay null when the layout has no refresh_layout view, so every use is null-checked
     * instead of throwing.
     */
    public SwipeRefreshLayout refreshLayout;

    public RecyclerView rvDailyList;
    /**
     * Holds the list items and the set of expanded months, monthKeys, that refreshDailyList
     * consults.
     */
    public DailyListAdapter dailyListAdapter;

    public LoadingView loadingView;

    /**
     * Overlay toggled through setLoadingAdVisible, separate from the list's own loading view.
     */
    public LoadingView loadingAdView;

    public ListNoDataView emptyView;

    /**
     * Whether the empty state has already triggered an automatic refresh.
     */
    public boolean noDataRefreshed;

    public ProgressBar progressBar;
    public AppCompatImageView ivScrollToTop;

    /**
     * The task briefs shown in the daily list.
     */
    public List briefs;

    /**
     * Cleared whenever the list or the empty state has been shown.
     */
    public boolean updatePending;
    /**
     * Cutoff for refreshDailyList: briefs whose date string sorts after it are left out.
     */
    public String date = "";
    /**
     * Task ids that openTask refuses to start again; the linked set keeps insertion order.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet<>();

    /**
     * Cancelled in onDestroy so it stops ticking once the fragment is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Built in the constructor so it already exists when onViewCreated hands it to the adapter as
     * taskCardPresenter.
     */
    public final TaskCardPresenter scrollListener;

    /**
     * Brief to reopen when a result with request code 102 and RESULT_OK comes back; it is cleared
     * before reopening.
     */
    public PaintingTaskBrief pendingBrief;

    public DailyFragment() {
        this.scrollListener = new TaskCardPresenter(this);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden overlay takes no layout space; throws if
     * called before onViewCreated has bound loadingAdView.
     */
    public static final void setLoadingAdVisible(DailyFragment fragment, boolean visible) {
        View view = fragment.loadingAdView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
            throw null;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the adapter items from briefs, then shows the list and hides the loading and empty
     * views. For each month it inserts one header entry ahead of the month's first non-today
     * brief. A brief's card is added only when it is today's brief or its year and month are in
     * adapter.monthKeys. For example, briefs from the expanded current month and one collapsed
     * earlier month give a header plus cards for the first, but only a header for the second.
     */
    public static final void refreshDailyList(DailyFragment fragment) {
        fragment.getClass();
        ArrayList arrayList = new ArrayList<>();
        List briefs = fragment.briefs;
        if (briefs != null) {
            // Only tasks dated up to the current date are listed.
            ArrayList pastBriefs = new ArrayList<>();
            for (Object item : (Iterable) briefs) {
                // Plain string comparison, which orders dates correctly as long as both sides use
                // the zero-padded yyyy-MM-dd form that today() produces.
                if (((PaintingTaskBrief) item).getDate().compareTo(fragment.date) <= 0) {
                    pastBriefs.add(item);
                }
            }
            String lastMonth = null;
            for (PaintingTaskBrief brief : (ArrayList<PaintingTaskBrief>) pastBriefs) {
                String dateYear = brief.getDateYear();
                String dateMonth = brief.getDateMonth();
                // lastMonth holds only the month field of the previous header, so a header is
                // added each time the month changes between consecutive non-today briefs; today's
                // brief never gets one.
                if (!brief.isToday() && !Intrinsics.areEqual(dateMonth, lastMonth)) {
                    // Month header entry
                    String headerDate = brief.getDate();
                    arrayList.add(new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, headerDate,
                            0, 0, 0, 1000, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0,
                            null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null,
                            -34817, 32767, null));
                    // Updated only when a header is added, so later briefs of the same month add
                    // no second header.
                    lastMonth = brief.getDateMonth();
                }
                // A brief lacking a year or month adds no card, though it may already have
                // produced a header above.
                if (dateYear != null && dateMonth != null) {
                    if (!brief.isToday()) {
                        DailyListAdapter adapter = fragment.dailyListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
                            throw null;
                        }

                        // Collapsed months keep their header but drop their cards; today's brief
                        // skips this test.
                        if (!adapter.monthKeys.contains(new KeyValuePair(dateYear, dateMonth))) {
                            continue;
                        }
                    }

                    arrayList.add(brief);
                }
            }
        }

        DailyListAdapter adapter = fragment.dailyListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
            throw null;
        }

        // setItems is followed by a full notifyDataSetChanged, so every visible item rebinds.
        adapter.setItems(arrayList);
        RecyclerView.Adapter listAdapter = fragment.dailyListAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
            throw null;
        }

        listAdapter.notifyDataSetChanged();
        View listView = fragment.rvDailyList;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
            throw null;
        }

        listView.setVisibility(View.VISIBLE);
        View loading = fragment.loadingView;
        if (loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }

        loading.setVisibility(View.GONE);
        View empty = fragment.emptyView;
        if (empty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }

        empty.setVisibility(View.GONE);
        SwipeRefreshLayout refresh = fragment.refreshLayout;
        if (refresh != null) {
            refresh.setRefreshing(false);
        }

        SwipeRefreshLayout refresh1 = fragment.refreshLayout;
        if (refresh1 != null) {
            // Swipe refresh is turned off once content is listed; showEmptyState turns it back on.
            refresh1.setEnabled(false);
        }

        fragment.updatePending = false;
    }

    public static String today() {
        // Locale.US keeps the digits ASCII, so onViewCreated can split the result on dashes into
        // year and month.
        String dateString = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date());
        Intrinsics.checkNotNullExpressionValue(dateString, "simpleDateFormat.format(Date())");
        return dateString;
    }

    // Scrolls the list back to the top and hides the scroll-to-top button.
    @Override
    public final void onSetup() {
        RecyclerView list = this.rvDailyList;
        // Does nothing until onViewCreated has bound both views, so it can be called before the
        // view exists.
        if (list != null && this.ivScrollToTop != null) {
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
                throw null;
            }

            list.scrollToPosition(0);
            View scrollToTop = this.ivScrollToTop;
            if (scrollToTop == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                throw null;
            }

            scrollToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a task unless its id is in processingTaskIds. It first records the start on the
     * task-list model under that model's moduleKey, then launches either the jigsaw screen or the
     * task intent, both tagged with the source "daily".
     */
    public final void openTask(PaintingTaskBrief brief) {
        String taskId = brief.getId();

        if (this.processingTaskIds.contains(taskId)) {
            LogHelper.logConcat("Task ", taskId, " is in processing.", TAG);
        } else {
            ModuleViewModel viewModel = this.model;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            viewModel.startTask(taskId, viewModel.moduleKey);
            FragmentActivity activity = this.getActivity();
            // When the fragment is detached, the start is still recorded on the model but no
            // screen opens.
            if (activity == null) {
                return;
            }

            if (brief.isJigsaw()) {
                boolean isLandscape = brief.getJigsawIsLandscape();
                JigsawLauncher.start(activity, taskId, "daily");
                return;
            } else {
                boolean onlySfwLeft = FeatureFlags3.ENABLED;
                int requestCode = PaintingTaskActivity.INITIAL_STATE;
                Intent intent = ModuleDetailLogTag.createTaskIntent(activity, brief, "daily");
                // Goes through safedkStartActivity, which does nothing for a null intent.
                safedkStartActivity(activity, intent);
            }
        }
    }

    /**
     * Creates at most one TaskLoader per task id in the shared TaskTracker.loaders map. A repeat
     * call while a loader exists does nothing, and nothing happens without an attached activity.
     */
    public final void prefetchTask(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Activity activity = this.getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "it.application");
            LinkedHashMap loaders = TaskTracker.loaders;
            if (loaders.get(taskId) == null) {
                PaintingTaskBrief brief = ImageLoader.findBriefById(taskId);
                boolean onlySfwLeft = FeatureFlags3.ENABLED;
                loaders.put(taskId, new TaskLoader(application, taskId, brief));
            }
        }
    }

    public final void logUnlockEvent() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            List adIds = AdUtils.AD_IDS;
            // The useAdmob flag picks between running the ad chain with the unlock ad locations
            // and the call on g; both use the name "unlock".
            if (PaintingApplication.useAdmob) {
                AdUtils.runAdChain(activity, "unlock", com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations());
            } else {
                com.facebook.appevents.g.A(activity, "unlock");
            }
        }
    }

    /**
     * Shows the empty view in place of the list and loading views, stops the spinner and
     * re-enables swipe refresh so the user can pull to retry.
     */
    public final void showEmptyState() {
        View listView = this.rvDailyList;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
            throw null;
        }

        listView.setVisibility(View.GONE);
        View loading = this.loadingView;
        if (loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }

        loading.setVisibility(View.GONE);
        View empty = this.emptyView;
        if (empty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }

        empty.setVisibility(View.VISIBLE);
        SwipeRefreshLayout refresh = this.refreshLayout;
        if (refresh != null) {
            refresh.setRefreshing(false);
        }

        SwipeRefreshLayout refresh1 = this.refreshLayout;
        if (refresh1 != null) {
            refresh1.setEnabled(true);
        }

        this.updatePending = false;
        // Only the first empty state per fragment instance calls setModuleActive(false) and logs
        // the auto-refresh event; noDataRefreshed keeps repeated empty results from repeating it.
        if (!this.noDataRefreshed) {
            ModuleViewModel viewModel = this.model;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            viewModel.setModuleActive(false);
            this.noDataRefreshed = true;
            String category = AnalyticsConstants.CATEGORY;
            AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 102 with RESULT_OK resumes the pending brief; any other result leaves
        // it in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            PaintingTaskBrief brief = this.pendingBrief;
            if (brief != null) {
                // Cleared before openTask, so a later result cannot open the same brief twice.
                this.pendingBrief = null;
                this.openTask(brief);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = this.getActivity();
        // Without an activity no view model is bound, so later uses of model throw.
        if (activity == null) {
            return;
        }
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
        // The task-list model is scoped to this fragment, and its LiveData is observed with
        // DailyObserver mode 0; modes 1 and 2 below watch the unlock tasks and the app state.
        ModuleViewModelFactory taskListFactory = new ModuleViewModelFactory(application, "IAZbYk_RVj", 4);
        (this.model = (ModuleViewModel) new ViewModelProvider(this, taskListFactory).get(ModuleViewModel.class))
                .getLiveData().observe(this, new DailyObserver(this, 0));
        // These view models are scoped to the activity, so other fragments of the same activity
        // get the same instances.
        this.dailyViewModel = (BillingViewModel2) new ViewModelProvider(activity).get(BillingViewModel2.class);
        Application application1 = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application1, "parentActivity.application");
        ViewModelFactory3 diamondFactory = new ViewModelFactory3(application1);
        this.activityViewModel = (DiamondViewModel) new ViewModelProvider(activity, diamondFactory).get(DiamondViewModel.class);
        EventViewModel eventViewModel = (EventViewModel) new ViewModelProvider(activity).get(EventViewModel.class);
        DailyObserver eventObserver = new DailyObserver(this, 1);
        eventViewModel.getUnlockTasks().observe(this, eventObserver);
        ((MutableLiveData) ((AppStateViewModel) new ViewModelProvider(activity).get(AppStateViewModel.class)).state)
                .observe(this, new DailyObserver(this, 2));
        // Scoped to this fragment, unlike the activity-scoped models above.
        this.sharedViewModel = (AdTicketViewModel) new ViewModelProvider(this).get(AdTicketViewModel.class);
        GlobalConfig.class.getClass();
        if (GlobalConfig.unlockEventEnabled) {
            logUnlockEvent();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(LayoutRes.fragment_daily_legacy, group, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.needsRefresh) {
            ModuleViewModel viewModel = this.model;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            viewModel.setModuleActive(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        View scrollToTopView = view.findViewById(ResourceIds.iv_scroll_to_top);
        Intrinsics.checkNotNullExpressionValue(scrollToTopView, "view.findViewById(R.id.iv_scroll_to_top)");
        (this.ivScrollToTop = (AppCompatImageView) scrollToTopView).setOnClickListener(new DailyClickListener(this, 0));
        int spanCount;
        // spanCount is 4 when this check on the activity passes and 2 otherwise. The same value
        // feeds the layout manager, the span-size lookup and the spacing decoration, so they
        // agree.
        if (com.moloco.sdk.internal.publisher.i0.L(activity)) {
            spanCount = 4;
        } else {
            spanCount = 2;
        }
        View dailyListView = view.findViewById(ResourceIds.daily_list);
        Intrinsics.checkNotNullExpressionValue(dailyListView, "view.findViewById(R.id.daily_list)");
        this.rvDailyList = (RecyclerView) dailyListView;
        DailyListAdapter adapter = new DailyListAdapter(activity);
        this.dailyListAdapter = adapter;
        adapter.taskCardPresenter = this.scrollListener;
        adapter.secondaryPresenter = new TaskCardPresenter(this);
        // Current year and month are always expanded.
        List dateParts = StringUtils.split(today(), new String[]{"-"}, 0, 6);
        String year = (String) dateParts.get(0);
        String month = (String) dateParts.get(1);
        DailyListAdapter listAdapter = this.dailyListAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
            throw null;
        }
        // Without this key, refreshDailyList would show only a header for the current month, apart
        // from today's card.
        listAdapter.monthKeys.add(new KeyValuePair(year, month));
        RecyclerView list = this.rvDailyList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
            throw null;
        }
        list.addOnScrollListener(new DailyScrollListener(this));
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        // 1 is the vertical orientation constant.
        manager.setOrientation(1);
        manager.setSpanSizeLookup(new DailyListSpanSizeLookup(this, spanCount));
        RecyclerView list1 = this.rvDailyList;
        if (list1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
            throw null;
        }
        list1.setLayoutManager(manager);
        RecyclerView list2 = this.rvDailyList;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
            throw null;
        }
        DailyListAdapter listAdapter1 = this.dailyListAdapter;
        if (listAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
            throw null;
        }
        list2.setAdapter(listAdapter1);
        RecyclerView list3 = this.rvDailyList;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
            throw null;
        }
        // Spacing takes the vertical margin and half the horizontal margin, both read in pixels
        // from dimension resources.
        list3.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                getResources().getDimensionPixelSize(com.norsalix.art.R.dimen.daily_legacy_task_brief_item_vertical_margin),
                getResources().getDimensionPixelSize(com.norsalix.art.R.dimen.daily_legacy_task_brief_item_horizontal_half_margin)));
        View progressView = view.findViewById(ResourceIds.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressView, "view.findViewById(R.id.progress_bar)");
        this.progressBar = (ProgressBar) progressView;
        View loading = view.findViewById(ResourceIds.loading);
        Intrinsics.checkNotNullExpressionValue(loading, "view.findViewById(R.id.loading)");
        this.loadingView = (LoadingView) loading;
        View empty = view.findViewById(ResourceIds.empty);
        Intrinsics.checkNotNullExpressionValue(empty, "view.findViewById(R.id.empty)");
        (this.emptyView = (ListNoDataView) empty).setButtonOnClickListener(new DailyClickListener(this, 1));
        View loadingAd = view.findViewById(ResourceIds.loading_ad);
        Intrinsics.checkNotNullExpressionValue(loadingAd, "view.findViewById(R.id.loading_ad)");
        this.loadingAdView = (LoadingView) loadingAd;
        // findViewById may return null here, which the null checks on refreshLayout allow for.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view.findViewById(ResourceIds.refresh_layout);
        this.refreshLayout = layout;
        if (layout != null) {
            layout.setOnRefreshListener(new SwipeRefreshCallback(this, 1));
        }
        SwipeRefreshLayout refresh = this.refreshLayout;
        if (refresh != null) {
            refresh.setColorSchemeColors(getResources().getColor(ColorRes.colorAccent));
        }
        String category = AnalyticsConstants.CATEGORY;
        AnalyticsLogger.logEvent("Daily_onCreate");
    }

    /**
     * Logs the call, returns for a null intent, passes the intent to the brand-safety ad-click
     * check, then starts the activity from the given context.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
