/*
 * Shows the daily painting list as a grid, gates tasks that are still processing, and opens a
 * tapped task either as a jigsaw or as a painting screen with a shared-element transition.
 * onCreate registers observers on the billing, event, processing-set and app-state view models.
 * onViewCreated wires the RecyclerView, grid layout, placeholder items, refresh and loading views,
 * then observes the task list from the container view model. processingTaskIds is the shared gate:
 * openPaintingTask and showTaskDetailDialog both stop early for any id in it. The banner and
 * interstitial ad managers follow the fragment's pause, resume and destroy callbacks.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class DailyPageFragment extends BaseFragment {
	/**
	 * Resolves the ContainerViewModel lazily: nothing is created until getTaskViewModel first
	 * reads the value, and later reads return the same instance.
	 */
	public final ViewModelLazy taskViewModelLazy;
	public AdTicketViewModel adViewModel;
	{
		// The producer chain handed to createViewModelLazy decides which store owns the
		// ContainerViewModel.
		final OwnerProducer ownerProducer = new OwnerProducer(this, 8);
		taskViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.a(ContainerViewModel.class), new ViewModelStoreProducer(
				9,
				ownerProducer), null);
		new ArrayList<>();
	}
	public static String TAG;
	/** Where the painting being opened was picked ("daily" for the daily lists), for the open event. */
	public static String source;
	public boolean hasLoaded;
	/**
	 * Ids of tasks that must not be opened yet. Both open paths check it before doing anything,
	 * and LinkedHashSet keeps insertion order.
	 */
	public final LinkedHashSet processingTaskIds = new LinkedHashSet();
	/**
	 * Both ad managers are taken once from TrackerHelper's lazies when the fragment is
	 * constructed, then driven by onPause, onResume and onDestroy.
	 */
	public final AdManager bannerAdManager;
	public final AdManager interstitialAdManager;
	public Function0 callbackRef;
	public RecyclerView taskList;
	public List tasks2;
	/**
	 * Replaced by each showCalendar call, so it refers to the most recently created calendar
	 * dialog.
	 */
	public CalendarGuideHolder calendarDialog;
	/**
	 * Created together with the fragment and attached to the adapter in onViewCreated, so taps on
	 * list items route back here.
	 */
	public final DailyCalendarClickListener itemClickListener;
	public DailyDetailAdapter paintingTaskAdapter;
	public BillingViewModel2 billingViewModel;
	public LoadingView loadingView;
	public SwipeRefreshLayout refreshLayout;
	{
		bannerAdManager = (AdManager) TrackerHelper.bannerAdLazy.getValue();
		interstitialAdManager = (AdManager) TrackerHelper.interstitialAdLazy.getValue();
		itemClickListener = new DailyCalendarClickListener(this);
	}
	
	/**
	 * Does nothing when the fragment is detached or the task id is in processingTaskIds. Otherwise
	 * it first submits the task's image request under the daily task key. It then branches: a
	 * jigsaw opens through JigsawLauncher, and any other task starts the painting activity with a
	 * transition anchored at the task's list position.
	 */
	public static void openPaintingTask(DailyPageFragment thisContext, PaintingTaskBrief task) {
		final String taskId;
		final FragmentActivity activity = thisContext.getActivity();
		if (activity == null) return;
		taskId = task.getId();
		if (thisContext.processingTaskIds.contains(taskId)) {
			LogHelper.logConcat("Task ", taskId, " is in processing.", "l73");
			return;
		}
		thisContext.getTaskViewModel();
		String taskId3 = task.getId();
		String taskKey = (String) ContainerViewModel.lazyDailyTask.getValue();
		Intrinsics.t(taskId3, "taskId");
		Intrinsics.t(taskKey, "taskKey");
		ImageLoader.submitTaskRequest(taskId3, taskKey, true, false);
		
		if (task.isJigsaw()) {
			String taskIdJigsaw = task.getId();
			task.getJigsawIsLandscape();
			JigsawLauncher.openJigsaw(activity, taskIdJigsaw, "module_detail");
			// Opening a jigsaw always returns here, so the painting screen below is reached
			// only for non-jigsaw tasks.
			return;
		}
		// The adapter and the RecyclerView are both set in onViewCreated; reaching here before
		// that ends in an exception instead of opening the screen.
		PagedListAdapter paintingTaskAdapter = thisContext.paintingTaskAdapter;
		if (paintingTaskAdapter == null) {
			Intrinsics.R0("paintingTaskAdapter");
			throw null;
		}
		PagedList currentList = paintingTaskAdapter.getCurrentList();
		// The position stays -1 when the adapter has no list yet or the snapshot doesn't contain
		// the task (indexOf uses equals). For a snapshot [A, B, C] and task B it is 1. A null
		// options result is handled by passing no bundle.
		int position = -1;
		if (currentList != null) {
			position = currentList.snapshot().indexOf(task);
		}
		RecyclerView taskListRecyclerView = thisContext.taskList;
		if (taskListRecyclerView == null) {
			Intrinsics.R0("rvTaskList");
			throw null;
		}
		ActivityOptionsCompat activityOptionsCompat = SharedElementTransition.INSTANCE.makeTransitionOptions(
				taskListRecyclerView,
				position);
		Intent intent2 = ModuleDetailLogTag.createTaskIntent(activity, task, "module_detail");
		// Adds the task's date under the extra daily_date, on top of whatever createTaskIntent
		// already put in.
		intent2.putExtra("daily_date", task.getDate());
		DailyPageFragment.startActivityFromFragment(
				thisContext,
				intent2,
				activityOptionsCompat != null ? activityOptionsCompat.toBundle() : null);
	}
	
	/**
	 * Logs the call and returns silently for a null intent. Otherwise it passes the intent through
	 * BrandSafetyUtils.detectAdClick before starting it with the options, which may be null.
	 */
	public static void startActivityFromFragment(Fragment fragment, Intent intent, Bundle options) {
		Logger.d(
				"SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
		if (intent == null) {
			return;
		}
		BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
		fragment.startActivity(intent, options);
	}
	
	/**
	 * Uses the same processing gate as openPaintingTask, so a task in processingTaskIds is only
	 * logged. Otherwise it shows a non-cancelable detail dialog, tagged task_detail_dialog, on the
	 * activity's fragment manager rather than the child manager. Nothing happens when the fragment
	 * is detached.
	 */
	public static void showTaskDetailDialog(DailyPageFragment fragment, String id) {
		final TaskDetailDialog dialog;
		final String taskId = id;
		if (fragment.processingTaskIds.contains(taskId)) {
			LogHelper.logConcat("Task ", taskId, " is in processing.", "l73");
		} else {
			Activity parentActivity = fragment.getActivity();
			if (parentActivity != null) {
				dialog = TaskDetailDialogFactory.newPaintingFragment(null, taskId);
				dialog.setCancelable(false);
				FragmentManager fragmentManager = ((FragmentActivity) parentActivity).getSupportFragmentManager();
				Intrinsics.s(fragmentManager, "parentActivity.supportFragmentManager");
				dialog.show(fragmentManager, "task_detail_dialog");
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// onCreate can't declare the checked Exception thrown for a missing activity, so the try
		// block rethrows any failure unchanged through sneakyThrow.
		try {
			final DailyPageFragment fragment = this;
			super.onCreate(savedInstanceState);
			Activity parentActivity = fragment.getActivity();
			if (parentActivity == null) {
				throw new Exception("Invalid activity");
			}
			// The billing model is scoped to this fragment and kept in a field. Like the other
			// observers in this method, its observer uses the fragment itself as lifecycle owner,
			// unlike the task-list observer in onViewCreated, which uses the view's lifecycle.
			BillingViewModel2 billingViewModel2 = (BillingViewModel2) new ViewModelProvider(fragment).get(BillingViewModel2.class);
			fragment.billingViewModel = billingViewModel2;
			LiveData it = billingViewModel2.subscriptionStatus;
			final PaintingTaskCallback2 liveDataObserver2 = new PaintingTaskCallback2(fragment, 0);
			// Each PaintingTaskCallback2 registered here is told apart by its second argument, 0
			// to 3, and is wrapped in an ObserverWrapper before registration.
			it.observe(fragment, new ObserverWrapper(17, liveDataObserver2));
			
			ViewModelProvider.AndroidViewModelFactory viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(parentActivity.getApplication());
			EventViewModel eventViewModel = (EventViewModel) new ViewModelProvider(fragment, viewModelFactory).get(EventViewModel.class);
			eventViewModel.getUnlockTasks().observe(fragment, new ObserverWrapper(17,
					new PaintingTaskCallback2(fragment,
							1)));
			DiamondViewModel data = (DiamondViewModel) new ViewModelProvider(fragment,
					new ViewModelFactory3(parentActivity.getApplication())).get(
					DiamondViewModel.class);
			// Kept in a field so the ad-ticket model can be reached outside onCreate.
			fragment.adViewModel = (AdTicketViewModel) new ViewModelProvider(fragment,
					new AdTicketViewModelFactory(
							parentActivity.getApplication())).get(
					AdTicketViewModel.class);
			ObserverWrapper data2 = new ObserverWrapper(17,
					new PaintingTaskCallback2(fragment, 2));
			new ViewModelProvider(fragment).get(ProcessingTaskSetViewModel.class).processingTaskSet.observe(fragment, data2);
			((AppStateViewModel) new ViewModelProvider(fragment,
					new AppStateViewModelFactory(parentActivity.getApplication())).get(
					AppStateViewModel.class)).state.observe(fragment,
					new ObserverWrapper(17, new PaintingTaskCallback2(fragment, 3)));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// When the skin flag is on, SkinManager is initialized before inflation. attachToRoot is
		// false because the fragment manager attaches the returned view.
		Boolean flag = FeatureFlags.enableSkin;
		Intrinsics.s(flag, "enableSkin");
		
		if (flag) {
			SkinManager.INSTANCE.init();
		}
		
		return inflater.inflate(LayoutRes.fragment_paint_color_daily, container, false);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		bannerAdManager.notifyDestroyed();
		interstitialAdManager.notifyDestroyed();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		bannerAdManager.notifyPaused();
		interstitialAdManager.notifyPaused();
	}
	
	/**
	 * Resuming needs the activity, so both managers are resumed only when one is attached; pause
	 * and destroy take no argument.
	 */
	@Override
	public void onResume() {
		super.onResume();
		FragmentActivity activity = getActivity();
		if (activity != null) {
			bannerAdManager.notifyResumed(activity);
			interstitialAdManager.notifyResumed(activity);
		}
	}
	
	/**
	 * Scrolls the list back to the top. Before onViewCreated has set taskList, the call does
	 * nothing.
	 */
	@Override
	public void onSetup() {
		RecyclerView recyclerView = taskList;
		if (recyclerView == null) return;
		recyclerView.scrollToPosition(0);
	}
	
	/**
	 * The order matters here. The adapter gets its click listener before it is attached, and the
	 * layout manager and span lookup are set before the placeholders are applied. The task-list
	 * observer is registered only after that.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.t(view, "view");
		super.onViewCreated(view, savedInstanceState);
		AnalyticsLogger.logEvent("Daily_Page_onCreate");
		FragmentActivity activity = getActivity();
		// A detached fragment leaves every view field unset, so later methods that require
		// taskList or the adapter would fail.
		if (activity == null) return;
		View taskListView = view.findViewById(ResourceIds.task_list);
		Intrinsics.s(taskListView, "view.findViewById(R.id.task_list)");
		taskList = (RecyclerView) taskListView;
		paintingTaskAdapter = new DailyDetailAdapter(activity);
		paintingTaskAdapter.clickListener = itemClickListener;
		RecyclerView recyclerView0 = taskList;
		if (recyclerView0 == null) {
			Intrinsics.R0("rvTaskList");
			throw null;
		}
		int taskMargin = this.getResources().getDimensionPixelSize(DimenRes.task_brief_item_horizontal_half_margin);
		int count = 0;
		// Adds a spacing decoration with span count 2, using the half-margin dimension as its
		// third argument. count, declared above, later serves as the placeholder loop counter.
		recyclerView0.addItemDecoration(new GridSpacingItemDecoration(2, 0, taskMargin));
		RecyclerView recyclerView1 = this.taskList;
		if (recyclerView1 == null) {
			Intrinsics.R0("rvTaskList");
			throw null;
		}
		DailyDetailAdapter paintingTaskAdapter0 = this.paintingTaskAdapter;
		if (paintingTaskAdapter0 == null) {
			Intrinsics.R0("paintingTaskAdapter");
			throw null;
		}
		recyclerView1.setAdapter(paintingTaskAdapter0);
		RecyclerView recyclerView2 = this.taskList;
		if (recyclerView2 == null) {
			Intrinsics.R0("rvTaskList");
			throw null;
		}
		recyclerView2.getLayoutManager();
		RecyclerView taskList0 = this.taskList;
		if (taskList0 == null) {
			Intrinsics.R0("rvTaskList");
			throw null;
		}
		taskList0.addOnScrollListener(new DailyScrollListener(this));
		// Reading the lazy here creates the ContainerViewModel before its task list is observed
		// below.
		this.getTaskViewModel();
		// Placeholder items shown until the real task list arrives
		ArrayList fakeTaskList = new ArrayList();
		// Every placeholder carries today's date, formatted as yyyy-MM-dd in the default locale.
		String formattedDate = new SimpleDateFormat("yyyy-MM-dd",
				Locale.getDefault()).format(new Date());
		Intrinsics.s(formattedDate, "formattedDate");
		// Twelve placeholders result: this one, a second that differs only in its id, then ten
		// more from the loop while count runs from 0 to 9.
		fakeTaskList.add(new PaintingTaskBrief("invalid_id", null, null, null, null, null, null, null, null, null, 0,
				formattedDate, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0,
				null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2050,
				32767, null));
		fakeTaskList.add(new PaintingTaskBrief("", null, null, null, null, null, null, null, null, null, 0,
				formattedDate, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0,
				null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2050,
				32767, null));
		for (; count < 10; count++) {
			fakeTaskList.add(new PaintingTaskBrief("invalid_id", null, null, null, null, null, null, null, null,
					null, 0, formattedDate, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null,
					0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
					null, -2050, 32767, null));
		}
		
		// The grid uses four columns when the check on the context is true and two otherwise;
		// DailySpanSizeLookup decides how many columns each item spans. Orientation 1 is vertical.
		int taskListColumnCount = com.moloco.sdk.internal.publisher.i0.L(getContext()) ? 4 : 2;
		GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), taskListColumnCount);
		gridLayoutManager1.setOrientation(1);
		gridLayoutManager1.setSpanSizeLookup(new DailySpanSizeLookup(this));
		RecyclerView taskList1 = this.taskList;
		if (taskList1 == null) {
			Intrinsics.R0("rvTaskList");
			throw null;
		}
		taskList1.setLayoutManager(gridLayoutManager1);
		PaintingTaskAdapter adapter = this.paintingTaskAdapter;
		if (adapter == null) {
			Intrinsics.R0("paintingTaskAdapter");
			throw null;
		}
		// Because the paintingTasks observer is bound to the view lifecycle, it is removed when
		// the view is destroyed and registered again on the next onViewCreated.
		adapter.applyOriginList(fakeTaskList);
		((MutableLiveData) getTaskViewModel().paintingTasks.getValue()).observe(
				this.getViewLifecycleOwner(),
				new ObserverWrapper(17,
						new DispatchingLambda(2,
								this,
								activity)));
		SwipeRefreshLayout swipeRefreshLayout0 = (SwipeRefreshLayout) view.findViewById(
				ResourceIds.refresh_layout);
		this.refreshLayout = swipeRefreshLayout0;
		// The refresh layout may be absent; then no refresh listener is set and refreshLayout
		// stays null.
		if (swipeRefreshLayout0 != null) {
			swipeRefreshLayout0.setOnRefreshListener(
					new RefreshListener(
							this,
							5));
		}
		
		View loadingView = view.findViewById(ResourceIds.loading_ad);
		Intrinsics.s(loadingView, "view.findViewById(R.id.loading_ad)");
		LoadingView loadingView0 = (LoadingView) loadingView;
		this.loadingView = loadingView0;
		// Stores a preference flag recording that the daily page has been shown.
		AnalyticsLogger.putBoolean(activity, "prefAlreadyShowDailyPage", true);
		
		RecyclerView taskList2 = this.taskList;
		if (taskList2 == null) {
			Intrinsics.R0("rvTaskList");
			throw null;
		}
		// TaskListViewDelegate handles window insets for the list.
		ViewCompat.setOnApplyWindowInsetsListener(taskList2,
				new TaskListViewDelegate());
	}
	
	public final ContainerViewModel getTaskViewModel() {
		return (ContainerViewModel) taskViewModelLazy.getValue();
	}
	
	/**
	 * Sets the static showing flag, creates a new dialog on every call and wires its callback to
	 * this fragment. The date is passed on only when it is non-null and not blank; null or spaces
	 * leave initialDate unset. The dialog is shown on the child manager only while the fragment is
	 * added; otherwise it is built but never shown, and showing stays true.
	 */
	public final void showCalendar(String date) {
		CalendarGuideHolder.showing = true;
		CalendarGuideHolder calendarGuideHolder = new CalendarGuideHolder();
		calendarDialog = calendarGuideHolder;
		FragmentHolder fragmentHolder = new FragmentHolder(this);
		calendarGuideHolder.callback = fragmentHolder;
		if (date != null && !StringUtils.isBlank(date)) {
			CalendarGuideHolder fragment = calendarDialog;
			if (fragment != null) {
				fragment.initialDate = date;
			}
		}
		if (isAdded()) {
			CalendarGuideHolder fragment = calendarDialog;
			if (fragment != null) {
				fragment.show(getChildFragmentManager(), "calendar");
			}
		}
	}
	
	/**
	 * Adds taskId to the stored set under prefTaskIdSetShownEnterAd and writes the set back, so a
	 * repeated id leaves it unchanged. It then triggers uploadWithDeviceCheck for the
	 * shared-preference type.
	 */
	public final void markTaskShown(String taskId, boolean isGoldTask) {
		Intrinsics.t(taskId, "taskId");
		FragmentActivity activity = getActivity();
		if (activity == null) return;
		FeatureFlags.enterAdEnabled.booleanValue();
		HashSet values = AnalyticsLogger.getStringSet(activity, "prefTaskIdSetShownEnterAd");
		values.add(taskId);
		AnalyticsLogger.putStringSet(activity, "prefTaskIdSetShownEnterAd", values);
		Analytics.uploadWithDeviceCheck(activity, "type_shared_preference");
	}
	
	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable escape a method that declares only T, which
		// is inferred as RuntimeException at the call site. The return type lets callers write
		// throw sneakyThrow(...).
		throw (T) thrown;
	}
}
