package com.norsalix.art.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.BaseFragment;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.HintRewardViewModelFactory;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.PaintingTaskListCallback;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TabInfoManager;
import com.ixvonix.lib.TaskListState;
import com.ixvonix.lib.TaskTabView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's main screen: a bar of tabs (PaintingTabInfo) at the bottom and, above it, the fragment
 * of the current tab (the library, daily pictures, events, my works ...). The splash screen hands
 * on to it; other screens come back to it through the intents made here, which may name the tab
 * to show ("key_move_to_page", a PaintingTabInfo ordinal) or a list to open ("list_key").
 */
public final class PaintingTaskListActivity extends BaseActivity {
    /** Read by callers as a constant switch that is always on. */
    public static final boolean ALWAYS_TRUE_FLAG = true;

    /** True while an instance exists (onCreate to onDestroy). */
    public static boolean isRunning;
    /** True while the main screen is in the foreground (onResume to onPause). */
    public static boolean isVisible;
    /** Cleared by the splash screen when it opens the main screen the usual way. */
    public static boolean launchFlag = true;

    /** Armed by scheduleLoginCheck; PaintingApplication cancels it when the screen stops. */
    public Timer loginCheckTimer;
    public boolean ratingDialogShowingFirstTime;
    public PaintingTabInfo currentTab;
    /** A task named by a deep link, for the library to open once it is shown. */
    public String deepLinkTaskId;

    // What the billing flags' callbacks (PaintingTaskListCallback) read and set: the view models
    // they hand the flags to and whether a subscription is on (mode 2, read by the remove-ad mode 3).
    public HintRewardViewModel hintRewardViewModel;
    public BillingViewModel billingViewModel;
    public AdTicketViewModel adTicketViewModel;
    public boolean shouldCheckUpdate;
    /** Set once the ad SDKs are started after the consent answer. */
    public final AtomicBoolean initialized = new AtomicBoolean();
    /** The keys of the lists the user has visited, as last published. */
    public final Set<String> visitedKeys = new LinkedHashSet<>();

    private final List<PaintingTabInfo> tabs = new ArrayList<>();
    private final LinkedHashMap<PaintingTabInfo, TaskTabView> tabViews = new LinkedHashMap<>();
    private boolean launchIntentHandled;

    public static Intent newIntent(Context context, String listKey) {
        return new Intent(context, PaintingTaskListActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("key_move_to_page", PaintingTabInfo.DEFAULT.ordinal())
                .putExtra("list_key", listKey);
    }

    public static Intent getIntent(Context context, String from) {
        return new Intent(context, PaintingTaskListActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("from", from);
    }

    public static Intent getExploreIntent(Context context) {
        return getIntent(context, "explore_more").putExtra("key_move_to_page", PaintingTabInfo.TAB_INFO_DISCOVER.ordinal());
    }

    public static Intent createIntent(Context context, String from) {
        return getIntent(context, from);
    }

    public static Intent createIntent(Context context, String from, String id) {
        return getIntent(context, from).putExtra("id", id);
    }

    /** Today's date as a key for "once a day" preferences: "yyyy-MM-dd", or "yyyyMMdd" when dashed is false. */
    public static String getDateKey(boolean dashed) {
        return new SimpleDateFormat(dashed ? "yyyy-MM-dd" : "yyyyMMdd", Locale.US).format(new Date());
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Builds the tab bar from the tabs to show, in their order. The current tab stays when it is
     * still among them; otherwise the first tab is shown.
     */
    public static void setupTabs(PaintingTaskListActivity activity, List<PaintingTabInfo> tabInfoList) {
        LinearLayout bar = activity.findViewById(ResourceIds.ll_tab_container);
        bar.removeAllViews();
        activity.tabs.clear();
        activity.tabViews.clear();
        for (PaintingTabInfo tab : tabInfoList) {
            TaskTabView tabView = new TaskTabView(activity);
            tabView.setOrientation(LinearLayout.VERTICAL);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTabInfoOrdinal(tab.ordinal());
            tabView.setTabText(tab);
            tabView.setOnClickListener(v -> activity.onTabClicked(tab));
            bar.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            activity.tabs.add(tab);
            activity.tabViews.put(tab, tabView);
        }
        PaintingTabInfo tab = activity.tabs.contains(activity.currentTab) || activity.tabs.isEmpty() ? activity.currentTab : activity.tabs.get(0);
        activity.currentTab = null;
        if (tab != null) {
            switchTab(activity, tab, null, false, 0);
        }
    }

    /**
     * Shows the tab's fragment in the content frame and marks its tab as the activated one. A tab
     * that is not in the bar is ignored. args become the fragment's arguments.
     */
    public static void switchTab(PaintingTaskListActivity activity, PaintingTabInfo tab, Bundle args, boolean byUser, int flags) {
        if (!activity.tabs.contains(tab) || activity.currentTab == tab) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        activity.currentTab = tab;
        Fragment fragment;
        try {
            fragment = manager.getFragmentFactory().instantiate(activity.getClassLoader(), tab.fragmentClassName);
        } catch (Fragment.InstantiationException e) {
            // A tab whose fragment is not part of this build shows an empty page.
            Log.w("PaintingTaskListActivity", "no page for tab " + tab + ": " + e.getMessage());
            Fragment shown = manager.findFragmentById(ResourceIds.content);
            if (shown != null) {
                manager.beginTransaction().remove(shown).commitAllowingStateLoss();
            }
            fragment = null;
        }
        if (fragment != null) {
            if (tab == PaintingTabInfo.TAB_INFO_CARD_EVENT) {
                // EventPageFragment lists card events only with this flag; other event tabs list puzzles.
                args = args != null ? args : new Bundle();
                args.putBoolean("is_card_type", true);
            }
            if (args != null) {
                fragment.setArguments(args);
            }
            manager.beginTransaction().replace(ResourceIds.content, fragment, tab.name()).commitAllowingStateLoss();
        }
        for (TaskTabView tabView : activity.tabViews.values()) {
            tabView.setActivated(tabView.getTabInfoOrdinal() == tab.ordinal());
        }
    }

    /** Shows or hides the tab bar. */
    public static void applyToggleState(PaintingTaskListActivity activity, boolean hidden) {
        activity.findViewById(ResourceIds.ll_tab_container).setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens what a deep link names: a list ("list_key", shown in the library) or a task
     * ("task_id"). Returns whether the link named either.
     */
    public static boolean handleDeepLink(PaintingTaskListActivity activity, String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return false;
        }
        String taskId = uri.getQueryParameter("task_id");
        String listKey = uri.getQueryParameter("list_key");
        if (taskId == null && listKey == null) {
            return false;
        }
        activity.deepLinkTaskId = taskId;
        Bundle args = null;
        if (listKey != null) {
            args = new Bundle();
            args.putString("list_key", listKey);
        }
        activity.currentTab = null;
        switchTab(activity, PaintingTabInfo.DEFAULT, args, false, 0);
        return true;
    }

    /**
     * Shows the daily-quest notice picture once a day; prefKey keeps the day it was last shown.
     */
    public static void showDailyQuestNotice(int drawableRes, PaintingTaskListActivity activity, String prefKey) {
        String today = getDateKey(true);
        if (today.equals(AnalyticsLogger.getString(activity, prefKey)) || activity.isFinishing()) {
            return;
        }
        AnalyticsLogger.setPreference(activity, prefKey, today);
        ImageView image = new ImageView(activity);
        image.setImageResource(drawableRes);
        image.setAdjustViewBounds(true);
        new AlertDialog.Builder(activity).setView(image).setPositiveButton(android.R.string.ok, null).show();
    }

    public TaskTabView findTabView(PaintingTabInfo tab) {
        return tabViews.get(tab);
    }

    /**
     * Arms the login check timer anew (PaintingApplication calls this when the screen starts and
     * cancels the timer when it stops).
     */
    public final void scheduleLoginCheck() {
        Timer timer = loginCheckTimer;
        if (timer != null) {
            timer.cancel();
        }
        loginCheckTimer = new Timer("login-check", true);
    }

    /**
     * Tapping the open tab asks its fragment to set itself up again (BaseFragment.onSetup);
     * tapping another tab switches to it.
     */
    private void onTabClicked(PaintingTabInfo tab) {
        if (currentTab == tab) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.content);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onSetup();
            }
            return;
        }
        switchTab(this, tab, null, true, 14);
        AnalyticsLogger.logEvent("Tab" + tab.label + "_onClick");
    }

    /** Moves to the tab named by "key_move_to_page" and opens a deep link the splash passed on. */
    private void handleIntent(Intent intent) {
        int page = intent.getIntExtra("key_move_to_page", -1);
        if (page >= 0 && page < PaintingTabInfo.values().length) {
            Bundle args = null;
            String listKey = intent.getStringExtra("list_key");
            if (listKey != null) {
                args = new Bundle();
                args.putString("list_key", listKey);
                TaskListState.pendingTaskKey = listKey;
            }
            switchTab(this, PaintingTabInfo.values()[page], args, false, 0);
        }
        Uri data = intent.getData();
        if (data != null) {
            handleDeepLink(this, data.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_painting_task_list);
        isRunning = true;
        currentTab = PaintingTabInfo.DEFAULT_TAB;
        // The billing flags that LaunchPurchaseTask raises for each purchase, and for each one
        // restored when billing connects: a subscription or removed ads turn the ads off and
        // the ad tickets on, unlimited hints reach the hints. The subscription is observed before
        // the removed ads, whose callback reads it.
        hintRewardViewModel = new ViewModelProvider(this, new HintRewardViewModelFactory(getApplication())).get(HintRewardViewModel.class);
        billingViewModel = BillingViewModel.getInstance(getApplication());
        adTicketViewModel = new ViewModelProvider(this, new AdTicketViewModelFactory(getApplication())).get(AdTicketViewModel.class);
        PaintingRepository.isSyncing.observe(this, new ObserverWrapper(2, new PaintingTaskListCallback(this, 2)));
        PaintingRepository.isUploading.observe(this, new ObserverWrapper(3, new PaintingTaskListCallback(this, 3)));
        PaintingRepository.isDailyDone.observe(this, new ObserverWrapper(1, new PaintingTaskListCallback(this, 1)));
        // The tabs to show come from TabInfoManager (refreshed by the splash screen from the
        // feature flags and Remote Config); the bar is rebuilt whenever they change.
        // The launch intent is handled once the first tabs are there.
        TabInfoManager.INSTANCE.getTabsLive().observe(this, tabInfoList -> {
            setupTabs(this, tabInfoList);
            if (!launchIntentHandled) {
                launchIntentHandled = true;
                handleIntent(getIntent());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        Timer timer = loginCheckTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Shows or clears the "new" label of the Discover tab. The tab is off in this build
     * (FeatureFlags.enableDiscover), so there is no label to update.
     */
    public final void updateDiscoverNewLabel(boolean isNew) {
        if (!com.ixvonix.lib.FeatureFlags.enableDiscover) {
            return;
        }
    }

    /** Ids of the tasks being opened, so a second tap on the same news task is only logged. */
    public final java.util.Set<String> processingTaskIds = new java.util.LinkedHashSet<>();

    /** The observer of the news list opened from a news link; it removes itself after one answer. */
    public com.ixvonix.lib.ObserverCallback newsDateObserver;

    /** Hides the red dot of the free VIP tab once the user has used the free VIP days. */
    public final void hideFreeVipRedDot() {
        TaskTabView tabView = tabViews.get(PaintingTabInfo.TAB_INFO_VIP);
        if (tabView != null) {
            tabView.setRedDotVisibility(View.GONE);
        }
    }

    /** The task-list view model its fragments share, once a fragment has made it; null before. */
    public androidx.lifecycle.ViewModel taskVM;
    private com.norsalix.art.view.LoadingView loadingOverlay;

    /** Covers the screen with a loading view (e.g. while an event's ad is awaited). */
    public final void showLoading() {
        if (loadingOverlay == null) {
            loadingOverlay = new com.norsalix.art.view.LoadingView(this, null);
            ViewGroup content = findViewById(android.R.id.content);
            content.addView(loadingOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loadingOverlay.setVisibility(android.view.View.VISIBLE);
    }

    public final void hideLoading() {
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(android.view.View.GONE);
        }
    }

    /** The first-task hint the main screen's task list shows over its first row. */
    public final com.ixvonix.lib.HintGuide hintGuide = new com.ixvonix.lib.HintGuide(this);

    /** The bar's view of a tab, or null when the tab is not shown. */
    public final TaskTabView getTabView(PaintingTabInfo tab) {
        return tabViews.get(tab);
    }

    /**
     * True while a yearly plan is on (PaintingTaskObserver type 1) or hints are unlimited
     * (PaintingTaskListCallback mode 1): the subscription promotion tip then counts as shown, and
     * the rewards handed out after the subscription check skip it.
     */
    public boolean hasShownPromotionTip;

    /** Rewards and notices that wait until the subscription state is known, in order. */
    public final java.util.ArrayList<Runnable> pendingRewards = new java.util.ArrayList<>();

    /** The subscription state is known: the waiting rewards and notices run, each once. */
    public final void dispatchPendingRewards() {
        java.util.ArrayList<Runnable> waiting = new java.util.ArrayList<>(pendingRewards);
        pendingRewards.clear();
        for (Runnable reward : waiting) {
            reward.run();
        }
    }

    private com.norsalix.art.view.ItemClickCollectView collectView;

    /**
     * Plays the collect (heart) animation where a picture of a tab's list was collected: a 52dp
     * view centred on the point, shifted by 13dp, shown while it plays and hidden after 500 ms,
     * as the detail screens do with theirs.
     */
    public final void playCollectAnimation(float x, float y) {
        int size = (int) com.ixvonix.lib.DeviceUtils.dpToPx(52.0f);
        if (collectView == null) {
            collectView = new com.norsalix.art.view.ItemClickCollectView(this);
            ViewGroup content = findViewById(android.R.id.content);
            content.addView(collectView, new ViewGroup.LayoutParams(size, size));
        }
        int shift = (int) com.ixvonix.lib.DeviceUtils.dpToPx(13.0f);
        collectView.setX(x - size / 2 + shift);
        collectView.setY(y - size / 2 + shift);
        collectView.setVisibility(android.view.View.VISIBLE);
        collectView.cancelAnimation();
        collectView.playAnimation();
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                () -> collectView.setVisibility(android.view.View.INVISIBLE), 500);
    }

    /**
     * A list page's long-click preview is dragged by the finger (xMove, yMove). The previews this
     * screen's pages open are dialogs that follow the finger themselves, so the screen has nothing
     * of its own to move.
     */
    public void moveDragPreview(float xMove, float yMove) {
    }
}
