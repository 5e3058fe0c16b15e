/*
 * Runs the detail screen for one theme: a header with the title, description, duration and up to
 * two rewards, and a list of the theme's painting tasks. The theme id comes from the
 * "extra_theme_id" intent extra. Without it, onCreate closes the screen at once. Otherwise
 * onCreate binds and styles the views, builds the task adapter and its layout, and registers
 * observers, each built with this activity, on several view models. A task opens through
 * startTaskDetail, which first asks the module model to start it. A task can also be unlocked by
 * an ad (a 7000 ms CountDownTimer and a loading overlay cover the wait while no ad is ready) or by
 * diamonds through a confirm dialog. showLoadingState, showTaskList and showEmptyState switch the
 * body between the list, the progress spinner and the empty view.
 */
package com.norsalix.art.activity;

import kotlin.collections.EmptyList;

import com.ixvonix.lib.BaseActivity;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.appevents.g;
import com.ixvonix.lib.JigsawLauncher;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ThemeDetailUpdater;
import com.ixvonix.lib.BundleFactory;
import com.ixvonix.lib.DialogClickListener2;
import kotlin.Lazy;
import com.ixvonix.lib.ThemeIconTarget;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.RefreshListener;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.DiamondUnlockTask;
import com.ixvonix.lib.ThemeDetailAdapterListener;
import com.ixvonix.lib.BadgeHolder;
import com.ixvonix.lib.UnlockCallback;
import com.ixvonix.lib.UnlockCountDownTimer;
import com.ixvonix.lib.ThemeDetailObserver;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.ArrayUtils;
import com.ixvonix.lib.AdUtils;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.DiamondPurchaseConfirmDialog;
import com.ixvonix.lib.ThemeViewModel;
import com.ixvonix.lib.ThemeViewModelFactory;
import com.ixvonix.lib.TaskTracker;
import com.ixvonix.lib.AdController2;
import com.ixvonix.lib.ColorRes;
import com.ixvonix.lib.BooleanHolder2;
import com.ixvonix.lib.AdCache;
import com.ixvonix.lib.LiveDataObserver;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.IntentFactory;
import com.ixvonix.lib.ModuleDetailLogTag;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.PaintingTaskListFragment;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.DialogLauncher;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.SwitchedLiveDataObserver;
import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.ViewModelFactory3;
import com.ixvonix.lib.EventViewModel;
import com.ixvonix.lib.ThemeDetailScrollListener;
import com.ixvonix.lib.UnlockCountDownTimer2;
import com.ixvonix.lib.CollectionJoinUtil;
import com.ixvonix.lib.AdUnlockManager;
import com.ixvonix.lib.ProcessingTaskSetViewModel;
import com.ixvonix.lib.DrawableIds3;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ThemeReward;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * View and view-model fields stay null until onCreate assigns them. Every read below checks for
 * null and throws UninitializedPropertyAccessException with the field's name. So a call made
 * before onCreate, or after onCreate returned early for a missing theme id, fails with that
 * exception naming the field instead of a bare NullPointerException.
 */
public final class ThemeDetailActivity extends BaseActivity {

    public static final IntentFactory Companion = new IntentFactory(9, 0);

    /**
     * Ad locations for the "ad_location_unlock" key, resolved once when the class is loaded and
     * shared by every instance; unlockWithInterstitialAd passes them to AdUtils.showAd.
     */
    public static final List unlockAdLocations = AppUtils.adsForLocation("ad_location_unlock");

    public static final boolean isDarkTheme;

    // The dark styling is always used on this screen
    static {
        final boolean flag = FeatureFlags3.enabled;
        isDarkTheme = true;
    }

    public ModuleViewModel model;
    public EventViewModel giftViewModel;
    public DiamondViewModel unlockViewModel;
    public AdTicketViewModel purchaseViewModel;
    public BillingViewModel2 themeViewModel;

    public boolean isLoaded;
    /**
     * True from onResume until onPause, so it tells whether this screen is currently in the
     * foreground.
     */
    public boolean isResumed;
    /**
     * Set by startTaskDetail only after a normal, non-jigsaw task has been started; onResume reads
     * it to decide whether to call loadTasks.
     */
    public boolean pendingRefresh;
    public boolean isUnlockInProgress;
    /**
     * Reset to false by showEmptyState and showTaskList; showLoadingState shows the progress
     * spinner only while it is false.
     */
    public boolean isLoadingState;
    /** Set after the first automatic reload of an empty list, so it reloads only once. */
    public boolean isRefreshing;
    /** The unlocked tasks last delivered by the gift model (see ThemeDetailObserver). */
    public List taskList;

    public ViewGroup clContainer;
    public View notHighlightArea;
    public View notHighlightAreaBody;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvDescription;
    public AppCompatTextView tvDuration;
    public AppCompatImageView ivDuration;
    public AppCompatImageView ivBanner;
    public AppCompatImageView ivGift;
    public AppCompatTextView tvReward;
    public ConstraintLayout clReward1;
    public AppCompatImageView ivReward1;
    public AppCompatTextView tvReward1;
    public ConstraintLayout clReward2;
    public AppCompatImageView ivReward2;
    public AppCompatTextView tvReward2;
    public ViewGroup longClickContainer;
    public ProgressBar loadingView;
    public View emptyView;
    public LoadingView loadingAdView;
    public ItemClickCollectView collectView;
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView rvTaskList;
    public PaintingTaskAdapter paintingTaskAdapter;

    /**
     * Task ids that startTaskDetail refuses to open; as a LinkedHashSet it holds each id once and
     * keeps the order the ids were added.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();
    /**
     * Id of the last normal task startTaskDetail opened; a jigsaw task leaves it unchanged.
     */
    public String lastTaskId;
    public List rewardCache = new ArrayList();
    public final ArrayList rewardList = new ArrayList();
    public List rewardItems;

    /**
     * Only the most recently started unlock timer is kept here, and that one is the timer
     * onDestroy cancels.
     */
    public CountDownTimer adCountDownTimer;
    /**
     * A task held until a result arrives: onActivityResult opens it when request 104 returns
     * RESULT_OK, clearing it first.
     */
    public PaintingTaskBrief pendingTask;
    public PaintingTaskBrief selectedTask;
    public boolean hasPendingReward;
    /**
     * How long both unlock methods wait for an ad; their countdown timers tick at a tenth of this
     * value.
     */
    public final long adTimeoutMillis;
    /**
     * One listener per activity, created in the constructor with this activity and handed to the
     * task adapter in onCreate.
     */
    public final ThemeDetailAdapterListener adapterListener;

    public ThemeDetailActivity() {
        // With 7000 ms the unlock timers get an interval of 7000 / 10 = 700 ms, so each wait spans
        // about ten ticks.
        this.adTimeoutMillis = 7000L;
        // Starts as Kotlin's shared empty list rather than null, so reading rewardItems before
        // anything assigns it yields an empty list.
        this.rewardItems = EmptyList.INSTANCE;
        // Built before any view exists, because it holds only this activity; onCreate attaches it
        // to the adapter after the adapter is created.
        this.adapterListener = new ThemeDetailAdapterListener(this);
    }

    // Passes the currently visible item range of the task list to its adapter
    public static final void updateVisibleItems(final ThemeDetailActivity activity) {
        // The result is a first and last visible adapter position, where -1 means unknown and
        // skips the update. RecyclerView reports NO_POSITION (-1) when nothing is visible, so an
        // empty list never reaches the adapter either.
        final RecyclerView rvTaskList = activity.rvTaskList;
        PaintingTaskAdapter adapter = null;
        if (rvTaskList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        final RecyclerView.LayoutManager layoutManager = rvTaskList.getLayoutManager();
        int firstPosition;
        int lastPosition;
        // A staggered grid reports one position per span, so the range runs from the smallest
        // first position to the largest last one. For spans whose first positions are {4, 3} and
        // last positions are {9, 11}, the adapter receives (3, 11). An empty array gives null,
        // which becomes -1.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            final Integer first = ArrayUtils.minOrNull(manager.findFirstVisibleItemPositions(null));
            if (first != null) {
                firstPosition = first;
            }
            else {
                firstPosition = -1;
            }
            final Integer last = ArrayUtils.maxOrNull(manager.findLastVisibleItemPositions(null));
            if (last != null) {
                lastPosition = last;
            }
            else {
                lastPosition = -1;
            }
        }
        else if (layoutManager instanceof GridLayoutManager) {
            final LinearLayoutManager manager = (GridLayoutManager) layoutManager;
            firstPosition = manager.findFirstVisibleItemPosition();
            lastPosition = manager.findLastVisibleItemPosition();
        }
        else {
            lastPosition = -1;
            firstPosition = -1;
        }
        // Both ends must be known. The adapter is fetched again from the list and is called only
        // when it is a PaintingTaskAdapter; any other adapter, or none, is skipped.
        if (firstPosition != -1 && lastPosition != -1) {
            final RecyclerView rvTaskList1 = activity.rvTaskList;
            if (rvTaskList1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            }
            final RecyclerView.Adapter currentAdapter = rvTaskList1.getAdapter();
            if (currentAdapter instanceof PaintingTaskAdapter) {
                adapter = (PaintingTaskAdapter) currentAdapter;
            }
            if (adapter != null) {
                adapter.onVisibleRangeChanged(firstPosition, lastPosition);
            }
        }
    }

    /**
     * Shows a confirm dialog for spending diamondCount diamonds on the task. Its presenter is a
     * DiamondUnlockTask built from the activity, the same count and task, and the argument 2. The
     * dialog goes on the activity's support fragment manager under the tag "diamond_confirm".
     */
    public static final void showDiamondConfirmDialog(final int diamondCount, final ThemeDetailActivity activity, final PaintingTaskBrief paintingTaskBrief) {
        final int dialogId = DiamondPurchaseConfirmDialog.INITIAL_VALUE;
        final DiamondPurchaseConfirmDialog dialog = DialogLauncher.newDiamondConfirmDialog(diamondCount);
        dialog.presenter = new DiamondUnlockTask(activity, diamondCount, paintingTaskBrief, 2);
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        dialog.show(supportFragmentManager, "diamond_confirm");
    }

    /**
     * Picks the unlock ad type from the task's kind: an animated task gets "ad_unlock_anim", and
     * every other task gets "ad_special_card".
     */
    public static String getUnlockAdType(final PaintingTaskBrief paintingTaskBrief) {
        if (paintingTaskBrief.isAnimTask()) {
            return "ad_unlock_anim";
        }
        return "ad_special_card";
    }

    /**
     * Read from the launching intent on every call instead of being cached. It returns null when
     * the extra is absent; an empty string is returned as is, and callers test for that case
     * separately.
     */
    public final String getThemeId() {
        return this.getIntent().getStringExtra("extra_theme_id");
    }

    /**
     * Opens one task after telling the module model about it. A jigsaw task opens through
     * JigsawLauncher; any other task opens through a task intent tagged "theme_detail".
     */
    public final void startTaskDetail(final PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        final boolean flag = FeatureFlags3.enabled;
        final String id = paintingTaskBrief.getId();
        // A task whose id is in processingTaskIds is not opened: only a log line is written, and
        // the model is not told about it.
        if (this.processingTaskIds.contains(id)) {
            BundleFactory.logMessage("Task ", id, " is in processing.", "ThemeDetailActivity");
            return;
        }
        final ModuleViewModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // The model is told about the start with its moduleKey before either kind of task opens,
        // so jigsaw tasks are reported too.
        model.startTask(paintingTaskBrief.getId(), model.moduleKey);
        // Jigsaw tasks return right after the jigsaw open call, so they never reach the normal
        // task intent or the lastTaskId update.
        if (paintingTaskBrief.isJigsaw()) {
            final String id2 = paintingTaskBrief.getId();
            paintingTaskBrief.getJigsawIsLandscape();
            // The jigsaw opens with the task id and the source "theme_detail"; the landscape value
            // read just above is not passed to it.
            JigsawLauncher.openJigsaw(this, id2, "theme_detail");
            return;
        }
        final int requestCode = PaintingTaskActivity.INITIAL_STATE;
        String themeId = this.getThemeId();
        // A missing theme id goes into the task intent as an empty string rather than null.
        if (themeId == null) {
            themeId = "";
        }
        final Intent taskIntent = ModuleDetailLogTag.createTaskIntent(this, paintingTaskBrief, "theme_detail", themeId, null, null, null, null);
        // startActivityWithSafeDk silently drops a null intent; even then, lastTaskId and
        // pendingRefresh are still set by the lines below.
        startActivityWithSafeDk(this, taskIntent);
        this.lastTaskId = id;
        // The task's painting state changes while it is open: the list reloads on return (onResume).
        this.pendingRefresh = true;
    }

    /**
     * Reports whether the enter ad was already shown for a task, using the
     * "prefTaskIdSetShownEnterAd" string set that markEnterAdShown writes. While
     * FeatureFlags.enterAdEnabled is off it returns false without reading the set, even for ids
     * stored through markEnterAdShown with force true.
     */
    public final boolean hasShownEnterAd(final String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        if (!FeatureFlags.enterAdEnabled) {
            return false;
        }
        return AnalyticsLogger.getPrefStringSet(this, "prefTaskIdSetShownEnterAd").contains(taskId);
    }

    /**
     * The answer has two sources. When PaintingApplication.useAdmob is false, AdUnlockManager
     * decides for its "unlock" slot. When it is true, the answer is whether an ad is ready for the
     * unlock locations of the task list fragment.
     */
    public final boolean isUnlockAvailable() {
        final List adIds = AdUtils.AD_IDS;
        if (!PaintingApplication.useAdmob) {
            return AdUnlockManager.canShow("unlock");
        }
        return AdUtils.hasReadyAd(this, com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations());
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK (-1) for request 104 resumes the pending task; any other result leaves
        // pendingTask set, so a later match can still open it.
        if (resultCode == -1 && requestCode == 104) {
            final PaintingTaskBrief pendingTask = this.pendingTask;
            if (pendingTask != null) {
                // Cleared before startTaskDetail runs, so a repeated result cannot open the same
                // task a second time.
                this.pendingTask = null;
                this.startTaskDetail(pendingTask);
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // Views are looked up and styled first, then the list is wired, then the view models and
        // observers are created, and the loading, empty and refresh views are bound last. LiveData
        // delivers values only once the activity is started, so observers registered here see
        // every view field assigned.
        super.onCreate(bundle);
        final String themeId = this.getThemeId();
        // Without a theme id the screen finishes before setContentView, so no view or model field
        // gets assigned.
        if (themeId == null) {
            this.finish();
            return;
        }
        this.setContentView(LayoutRes.activity_theme_datail);
        this.clContainer = (ViewGroup) this.findViewById(ResourceIds.cl_container);
        final View longClickView = this.findViewById(ResourceIds.long_click_container);
        Intrinsics.checkNotNullExpressionValue(longClickView, "findViewById(R.id.long_click_container)");
        this.longClickContainer = (ViewGroup) longClickView;
        this.notHighlightArea = this.findViewById(ResourceIds.not_highlight_area);
        this.notHighlightAreaBody = this.findViewById(ResourceIds.not_highlight_area_body);
        final View titleView = this.findViewById(ResourceIds.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.tv_title)");
        this.tvTitle = (AppCompatTextView) titleView;
        final View descriptionView = this.findViewById(ResourceIds.tv_description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "findViewById(R.id.tv_description)");
        this.tvDescription = (AppCompatTextView) descriptionView;
        final View durationView = this.findViewById(ResourceIds.tv_duration);
        Intrinsics.checkNotNullExpressionValue(durationView, "findViewById(R.id.tv_duration)");
        this.tvDuration = (AppCompatTextView) durationView;
        final View durationIcon = this.findViewById(ResourceIds.iv_duration);
        Intrinsics.checkNotNullExpressionValue(durationIcon, "findViewById(R.id.iv_duration)");
        this.ivDuration = (AppCompatImageView) durationIcon;
        final View bannerView = this.findViewById(ResourceIds.iv_banner);
        Intrinsics.checkNotNullExpressionValue(bannerView, "findViewById(R.id.iv_banner)");
        this.ivBanner = (AppCompatImageView) bannerView;
        final View giftView = this.findViewById(ResourceIds.iv_gift);
        Intrinsics.checkNotNullExpressionValue(giftView, "findViewById(R.id.iv_gift)");
        this.ivGift = (AppCompatImageView) giftView;
        final View rewardView = this.findViewById(ResourceIds.tv_reward);
        Intrinsics.checkNotNullExpressionValue(rewardView, "findViewById(R.id.tv_reward)");
        this.tvReward = (AppCompatTextView) rewardView;
        final View reward1Container = this.findViewById(ResourceIds.cl_reward_1);
        Intrinsics.checkNotNullExpressionValue(reward1Container, "findViewById(R.id.cl_reward_1)");
        this.clReward1 = (ConstraintLayout) reward1Container;
        final View reward1Icon = this.findViewById(ResourceIds.iv_reward_1);
        Intrinsics.checkNotNullExpressionValue(reward1Icon, "findViewById(R.id.iv_reward_1)");
        this.ivReward1 = (AppCompatImageView) reward1Icon;
        final View reward1Count = this.findViewById(ResourceIds.tv_reward_count_1);
        Intrinsics.checkNotNullExpressionValue(reward1Count, "findViewById(R.id.tv_reward_count_1)");
        this.tvReward1 = (AppCompatTextView) reward1Count;
        final View reward2Container = this.findViewById(ResourceIds.cl_reward_2);
        Intrinsics.checkNotNullExpressionValue(reward2Container, "findViewById(R.id.cl_reward_2)");
        this.clReward2 = (ConstraintLayout) reward2Container;
        final View reward2Icon = this.findViewById(ResourceIds.iv_reward_2);
        Intrinsics.checkNotNullExpressionValue(reward2Icon, "findViewById(R.id.iv_reward_2)");
        this.ivReward2 = (AppCompatImageView) reward2Icon;
        final View reward2Count = this.findViewById(ResourceIds.tv_reward_count_2);
        Intrinsics.checkNotNullExpressionValue(reward2Count, "findViewById(R.id.tv_reward_count_2)");
        this.tvReward2 = (AppCompatTextView) reward2Count;
        // isDarkTheme is set to true when the class loads, so this is the branch taken. Title and
        // duration text become white (-1 packs to 0xFFFFFFFF). The description becomes white at
        // alpha 0x99, that is 153 of 255 or 60%. The clock icon and both reward backgrounds switch
        // to their dark drawables.
        if (ThemeDetailActivity.isDarkTheme) {
            final TextView tvTitle = this.tvTitle;
            if (tvTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            tvTitle.setTextColor(-1);
            final TextView tvDescription = this.tvDescription;
            if (tvDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                throw null;
            }
            tvDescription.setTextColor(Color.parseColor("#99FFFFFF"));
            final TextView tvDuration = this.tvDuration;
            if (tvDuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDuration");
                throw null;
            }
            tvDuration.setTextColor(-1);
            final AppCompatImageView ivDuration = this.ivDuration;
            if (ivDuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivDuration");
                throw null;
            }
            ivDuration.setImageResource(DrawableIds3.ic_theme_clock_dark);
            final ConstraintLayout clReward1 = this.clReward1;
            if (clReward1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                throw null;
            }
            clReward1.setBackgroundResource(DrawableIds3.bg_theme_reward_dark);
            final ConstraintLayout clReward2 = this.clReward2;
            if (clReward2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                throw null;
            }
            clReward2.setBackgroundResource(DrawableIds3.bg_theme_reward_dark);
            final TextView tvReward1 = this.tvReward1;
            if (tvReward1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                throw null;
            }
            tvReward1.setTextColor(this.getColorStateList(ColorRes.theme_reward_test_color_dark));
            final TextView tvReward2 = this.tvReward2;
            if (tvReward2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                throw null;
            }
            tvReward2.setTextColor(this.getColorStateList(ColorRes.theme_reward_test_color_dark));
        }
        else {
            // Mirrors the dark styling: black text (-16777216 packs to 0xFF000000), the
            // description at 60% black through #99000000, and the light clock and reward
            // drawables.
            final TextView tvTitle2 = this.tvTitle;
            if (tvTitle2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            tvTitle2.setTextColor(-16777216);
            final TextView tvDescription2 = this.tvDescription;
            if (tvDescription2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                throw null;
            }
            tvDescription2.setTextColor(Color.parseColor("#99000000"));
            final TextView tvDuration2 = this.tvDuration;
            if (tvDuration2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDuration");
                throw null;
            }
            tvDuration2.setTextColor(-16777216);
            final AppCompatImageView ivDuration2 = this.ivDuration;
            if (ivDuration2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivDuration");
                throw null;
            }
            ivDuration2.setImageResource(DrawableIds3.ic_theme_clock_light);
            final ConstraintLayout clReward3 = this.clReward1;
            if (clReward3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                throw null;
            }
            clReward3.setBackgroundResource(DrawableIds3.bg_theme_reward_light);
            final ConstraintLayout clReward4 = this.clReward2;
            if (clReward4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                throw null;
            }
            clReward4.setBackgroundResource(DrawableIds3.bg_theme_reward_light);
            final TextView tvReward1 = this.tvReward1;
            if (tvReward1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                throw null;
            }
            tvReward1.setTextColor(this.getColorStateList(ColorRes.theme_reward_test_color_light));
            final TextView tvReward2 = this.tvReward2;
            if (tvReward2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                throw null;
            }
            tvReward2.setTextColor(this.getColorStateList(ColorRes.theme_reward_test_color_light));
        }
        final View taskListView = this.findViewById(ResourceIds.task_list);
        Intrinsics.checkNotNullExpressionValue(taskListView, "findViewById(R.id.task_list)");
        this.rvTaskList = (RecyclerView) taskListView;
        final Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        final String themeId2 = this.getThemeId();
        // FeatureFlags.enableCollect is a boxed Boolean and is unboxed just below for the
        // adapter's collect argument.
        final Boolean value = FeatureFlags.enableCollect;
        Intrinsics.checkNotNullExpressionValue(value, "enableCollect");
        final boolean enableCollect = value;
        // The adapter receives the application context, the collect flag, this activity and the
        // theme id; its other positional arguments are fixed values.
        final PaintingTaskAdapter paintingTaskAdapter = new PaintingTaskAdapter(applicationContext, false, true, true, true, enableCollect, 0, false, 0, this, false, themeId2, false);
        this.paintingTaskAdapter = paintingTaskAdapter;
        paintingTaskAdapter.listener = this.adapterListener;
        // The adapter supplies its own layout manager, and that manager decides which branch
        // updateVisibleItems takes.
        final RecyclerView.LayoutManager layoutManager = paintingTaskAdapter.createLayoutManager(paintingTaskAdapter);
        final RecyclerView rvTaskList = this.rvTaskList;
        if (rvTaskList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        rvTaskList.setLayoutManager(layoutManager);
        final RecyclerView rvTaskList1 = this.rvTaskList;
        if (rvTaskList1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        final PaintingTaskAdapter paintingTaskAdapter3 = this.paintingTaskAdapter;
        if (paintingTaskAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }
        rvTaskList1.setAdapter(paintingTaskAdapter3);
        final RecyclerView rvTaskList2 = this.rvTaskList;
        if (rvTaskList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        final PaintingTaskAdapter paintingTaskAdapter4 = this.paintingTaskAdapter;
        if (paintingTaskAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }
        final Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Item spacing also comes from the adapter, built from this activity's resources.
        rvTaskList2.addItemDecoration((RecyclerView.ItemDecoration)paintingTaskAdapter4.createItemDecoration(resources));
        final RecyclerView rvTaskList3 = this.rvTaskList;
        if (rvTaskList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        // Scroll events go to a ThemeDetailScrollListener that holds this activity.
        rvTaskList3.addOnScrollListener(new ThemeDetailScrollListener(this));
        final Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // The module model's factory is keyed by the theme id. ViewModelProvider returns the same
        // instance from this activity's ViewModelStore after a configuration change, so the
        // model's state outlives a rotation.
        final ModuleViewModelFactory moduleViewModelFactory = new ModuleViewModelFactory(application, themeId, 1);
        final ViewModelStore viewModelStore = this.getViewModelStore();
        this.model = (ModuleViewModel) new ViewModelProvider(viewModelStore, moduleViewModelFactory).get(ModuleViewModel.class);
        // A non-empty id observes the model's count live data through a SwitchedLiveDataObserver.
        // An empty id is still possible here, since only null was rejected, and it observes the
        // model's plain live data through observer 0 instead. loadTasks applies the same empty
        // test.
        if (!TextUtils.isEmpty(themeId)) {
            final ModuleViewModel model = this.model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            ((MutableLiveData)model.countLiveData.getValue()).observe(this, new SwitchedLiveDataObserver(1, this, themeId));
        }
        else {
            final ModuleViewModel model2 = this.model;
            if (model2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            model2.getLiveData().observe(this, new ThemeDetailObserver(this, 0));
        }
        // The event model uses the standard AndroidViewModelFactory, and its unlocked tasks are
        // observed by ThemeDetailObserver variant 1.
        final Application application2 = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "this.application");
        final ViewModelProvider.AndroidViewModelFactory eventViewModelFactory = new ViewModelProvider.AndroidViewModelFactory(application2);
        final ViewModelStore viewModelStore2 = this.getViewModelStore();
        (this.giftViewModel = (EventViewModel) new ViewModelProvider(viewModelStore2, eventViewModelFactory).get(EventViewModel.class)).getUnlockTasks().observe(this, new ThemeDetailObserver(this, 1));
        final Application application3 = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application3, "application");
        // The diamond and ad-ticket models are only stored in unlockViewModel and
        // purchaseViewModel here; neither is observed in onCreate.
        final ViewModelFactory3 diamondViewModelFactory = new ViewModelFactory3(application3);
        this.unlockViewModel = (DiamondViewModel) new ViewModelProvider(this, diamondViewModelFactory).get(DiamondViewModel.class);
        final Application application4 = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application4, "application");
        final AdTicketViewModelFactory adTicketViewModelFactory = new AdTicketViewModelFactory(application4);
        this.purchaseViewModel = (AdTicketViewModel) new ViewModelProvider(this, adTicketViewModelFactory).get(AdTicketViewModel.class);
        // The set of tasks in processing comes from a default-factory model and is watched by
        // ThemeDetailObserver variant 2.
        final ProcessingTaskSetViewModel activityViewModel = new ViewModelProvider(this).get(ProcessingTaskSetViewModel.class);
        final ThemeDetailObserver indexedObserver = new ThemeDetailObserver(this, 2);
        activityViewModel.processingTaskSet.observe(this, indexedObserver);
        // The back icon gets a DialogClickListener2 built with this activity and the code 15.
        final View backView = this.findViewById(ResourceIds.iv_back);
        Intrinsics.checkNotNullExpressionValue(backView, "findViewById(R.id.iv_back)");
        ((AppCompatImageView)backView).setOnClickListener(new DialogClickListener2(this, 15));
        final View loadingProgress = this.findViewById(ResourceIds.loading);
        Intrinsics.checkNotNullExpressionValue(loadingProgress, "findViewById(R.id.loading)");
        this.loadingView = (ProgressBar)loadingProgress;
        final View emptyState = this.findViewById(ResourceIds.empty);
        Intrinsics.checkNotNullExpressionValue(emptyState, "findViewById(R.id.empty)");
        this.emptyView = emptyState;
        final View loadingAdOverlay = this.findViewById(ResourceIds.loading_ad);
        Intrinsics.checkNotNullExpressionValue(loadingAdOverlay, "findViewById(R.id.loading_ad)");
        this.loadingAdView = (LoadingView)loadingAdOverlay;
        final View collectViewRoot = this.findViewById(ResourceIds.collect_view);
        Intrinsics.checkNotNullExpressionValue(collectViewRoot, "findViewById(R.id.collect_view)");
        this.collectView = (ItemClickCollectView)collectViewRoot;
        // Pull-to-refresh calls a RefreshListener built with this activity, and the refresh
        // spinner takes the app's colorAccent.
        final View refreshLayout = this.findViewById(ResourceIds.refresh_layout);
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "findViewById(R.id.refresh_layout)");
        (this.swipeLayout = (SwipeRefreshLayout)refreshLayout).setOnRefreshListener(new RefreshListener(this, 0));
        final SwipeRefreshLayout swipeLayout = this.swipeLayout;
        if (swipeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipeLayout.setColorSchemeColors(this.getResources().getColor(ColorRes.colorAccent));
        // The updater receives the theme view model's data. It is registered only when the theme
        // id, read again from the intent here, is non-null.
        final ThemeDetailUpdater themeDetailUpdater = new ThemeDetailUpdater(this);
        final String themeId3 = this.getThemeId();
        if (themeId3 != null) {
            final Application application5 = this.getApplication();
            Intrinsics.checkNotNullExpressionValue(application5, "application");
            final ThemeViewModelFactory themeViewModelFactory = new ThemeViewModelFactory(application5, themeId3);
            final ThemeViewModel themeDetailViewModel = (ThemeViewModel) new ViewModelProvider(this, themeViewModelFactory).get(ThemeViewModel.class);
            final LiveDataObserver liveDataObserver = new LiveDataObserver(themeDetailUpdater, 2);
            themeDetailViewModel.themeData.observe(this, liveDataObserver);
        }
        (this.themeViewModel = (BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class)).subscriptionStatus.observe(this, new ThemeDetailObserver(this, 3));
        ((MutableLiveData)((BadgeHolder) new ViewModelProvider(this).get(BadgeHolder.class)).liveData.getValue()).observe(this, new ThemeDetailObserver(this, 4));
        // Subscription status and the badge holder were just wired to ThemeDetailObserver variants
        // 3 and 4. One "Theme_DetailPage_show" event is then logged per onCreate, with the theme
        // id under "themeKey", or "" when the id is missing.
        final String event_TAG = AnalyticsConstants.EVENT_TAG;
        final Bundle eventParams = new Bundle();
        final String themeId4 = this.getThemeId();
        eventParams.putString("themeKey", themeId4 != null ? themeId4 : "");
        AnalyticsLogger.logEventWithBundle(eventParams, "Theme_DetailPage_show");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A CountDownTimer keeps running after its activity is destroyed, so the pending unlock
        // timer is cancelled here to keep its callbacks off a destroyed screen.
        final CountDownTimer adCountDownTimer = this.adCountDownTimer;
        if (adCountDownTimer != null) {
            adCountDownTimer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // From here until the next onResume, isResumed reports that the screen is not in the
        // foreground.
        this.isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The bits are ORed into the current system UI visibility, so flags already set stay on;
        // they are applied again on every resume.
        this.getWindow().getDecorView().setSystemUiVisibility(0x1506 | this.getWindow().getDecorView().getSystemUiVisibility());
        this.isResumed = true;
        // loadTasks is skipped when pendingRefresh is false, so an ordinary resume does not reload
        // the list.
        if (this.pendingRefresh) {
            this.loadTasks();
        }
    }

    /**
     * Marks a task as shown through TaskTracker, using the module model's application context;
     * onCreate must have created the model first.
     */
    public final void reportTaskShown(final String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        final ModuleViewModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        TaskTracker.markTaskShown(model.appContext, taskId);
    }

    /**
     * A reload is requested by setting the module model's active state, which is true only for a
     * non-empty theme id; both null and "" give false.
     */
    public final void loadTasks() {
        final String themeId = this.getThemeId();
        final ModuleViewModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        model.setModuleActive(!TextUtils.isEmpty(themeId));
    }

    /**
     * Visible shows the view and hidden removes it from layout.
     */
    public final void setLoadingAdVisible(final boolean visible) {
        this.isLoadingAd = visible;
        // The flag is written before the view is touched, so isLoadingAd follows every call, true
        // or false.
        final View loadingAdView = this.loadingAdView;
        if (loadingAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
            throw null;
        }
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.GONE;
        }
        loadingAdView.setVisibility(visibility);
    }

    /**
     * Empty state: the list and the spinner hide, the empty view shows, any refresh animation
     * stops, and pull-to-refresh stays enabled so the user can pull to retry; isLoadingState is
     * reset.
     */
    public final void showEmptyState() {
        final RecyclerView rvTaskList = this.rvTaskList;
        if (rvTaskList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        rvTaskList.setVisibility(View.GONE);
        final View loadingView = this.loadingView;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        loadingView.setVisibility(View.GONE);
        final View emptyView = this.emptyView;
        if (emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        emptyView.setVisibility(View.VISIBLE);
        final SwipeRefreshLayout swipeLayout = this.swipeLayout;
        if (swipeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipeLayout.setRefreshing(false);
        final SwipeRefreshLayout swipeLayout2 = this.swipeLayout;
        if (swipeLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        // Enabled here, unlike showTaskList, which turns the swipe gesture off once tasks are on
        // screen.
        swipeLayout2.setEnabled(true);
        this.isLoadingState = false;
    }

    /**
     * Shows the list and hides the empty view, but leaves the swipe layout as it is. The spinner
     * is shown only while isLoadingState is false.
     */
    public final void showLoadingState() {
        final RecyclerView rvTaskList = this.rvTaskList;
        if (rvTaskList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        rvTaskList.setVisibility(View.VISIBLE);
        final View emptyView = this.emptyView;
        if (emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        emptyView.setVisibility(View.GONE);
        if (!this.isLoadingState) {
            final View loadingView = this.loadingView;
            if (loadingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the list alone, stops any refresh animation and disables pull-to-refresh, then resets
     * isLoadingState.
     */
    public final void showTaskList() {
        final RecyclerView rvTaskList = this.rvTaskList;
        if (rvTaskList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        rvTaskList.setVisibility(View.VISIBLE);
        final View loadingView = this.loadingView;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        loadingView.setVisibility(View.GONE);
        final View emptyView = this.emptyView;
        if (emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        emptyView.setVisibility(View.GONE);
        final SwipeRefreshLayout swipeLayout = this.swipeLayout;
        if (swipeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipeLayout.setRefreshing(false);
        final SwipeRefreshLayout swipeLayout2 = this.swipeLayout;
        if (swipeLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipeLayout2.setEnabled(false);
        this.isLoadingState = false;
    }

    /**
     * While the enter ad feature is off, the task is recorded only when the force flag is true.
     * Recording adds the id to the stored set and commits the shared preferences.
     */
    public final void markEnterAdShown(final String taskId, final boolean force) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        if (!FeatureFlags.enterAdEnabled) {
            if (!force) {
                return;
            }
        }
        // The stored set is read, extended and written back under the same key, so hasShownEnterAd
        // sees the id afterwards. An id already in the set leaves it unchanged, but the set is
        // still written.
        final HashSet prefStringSet = AnalyticsLogger.getPrefStringSet(this, "prefTaskIdSetShownEnterAd");
        prefStringSet.add(taskId);
        AnalyticsLogger.putPrefStringSet(this, "prefTaskIdSetShownEnterAd", prefStringSet);
        final Lazy holder = Analytics.syncStateHolder;
        // After the write, the change is passed to Analytics.uploadWithDeviceCheck with the type
        // "type_shared_preference".
        Analytics.uploadWithDeviceCheck(this, "type_shared_preference");
    }

    /**
     * Fills up to two reward slots from the first two list entries; further entries are ignored.
     * An empty list hides the gift icon, the label and both slots. rewardsEnabled selects the enabled state of
     * the reward views.
     */
    public final void bindRewards(final List list, final boolean rewardsEnabled) {
        // An empty list hides every reward view, yet the reward screen check at the end of the
        // method still runs.
        if (list.isEmpty()) {
            final View ivGift = this.ivGift;
            if (ivGift == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                throw null;
            }
            ivGift.setVisibility(View.GONE);
            final View tvReward = this.tvReward;
            if (tvReward == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvReward");
                throw null;
            }
            tvReward.setVisibility(View.GONE);
            final ConstraintLayout clReward1 = this.clReward1;
            if (clReward1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                throw null;
            }
            clReward1.setVisibility(View.GONE);
            final ConstraintLayout clReward2 = this.clReward2;
            if (clReward2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                throw null;
            }
            clReward2.setVisibility(View.GONE);
        }
        else {
            final View ivGift2 = this.ivGift;
            if (ivGift2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                throw null;
            }
            ivGift2.setVisibility(View.VISIBLE);
            final View tvReward2 = this.tvReward;
            if (tvReward2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvReward");
                throw null;
            }
            tvReward2.setVisibility(View.VISIBLE);
            // Slot 1 takes entry 0; a null entry leaves slot 1 exactly as an earlier call left it.
            final ThemeReward themeReward = (ThemeReward) CollectionJoinUtil.getOrNull(0, list);
            if (themeReward != null) {
                final ConstraintLayout clReward3 = this.clReward1;
                if (clReward3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                    throw null;
                }
                clReward3.setVisibility(View.VISIBLE);
                // Type 2 loads the active card event's top gather icon as a bitmap through Glide
                // into a ThemeIconTarget that also gets rewardsEnabled. With no active event, no
                // icon, or g.y returning false, the view keeps whatever image it had.
                if (themeReward.getRewardType() == 2) {
                    final CardEventInfo activeEvent = CardEventInfo.Companion.getActivateEvent();
                    if (activeEvent != null) {
                        final String topGatherPropsIcon = activeEvent.getTopGatherPropsIcon();
                        if (topGatherPropsIcon != null) {
                            final AppCompatImageView ivReward1 = this.ivReward1;
                            if (ivReward1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                                throw null;
                            }
                            if (g.y((Context)this)) {
                                Glide.with(this).asBitmap().load(topGatherPropsIcon).into(new ThemeIconTarget(rewardsEnabled, ivReward1));
                            }
                        }
                    }
                }
                else {
                    final AppCompatImageView ivReward2 = this.ivReward1;
                    if (ivReward2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                        throw null;
                    }
                    int imageResource = 0;
                    // Type 1 maps to the ad ticket icon and type 0 to the hint icon. Any other
                    // type keeps 0, which setImageResource takes as no image.
                    switch (themeReward.getRewardType()) {
                        case 1: {
                            imageResource = DrawableIds3.ic_ad_ticket_select;
                            break;
                        }
                        case 0: {
                            imageResource = DrawableIds3.ic_hint_select;
                            break;
                        }
                    }
                    ivReward2.setImageResource(imageResource);
                }
                final int rewardCount = themeReward.getRewardCount();
                final TextView tvReward3 = this.tvReward1;
                if (tvReward3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                    throw null;
                }
                // The count is the single argument of the multiply_n string; a count of 3, for
                // example, formats multiply_n with 3.
                tvReward3.setText(this.getString(StringResources.multiply_n, new Object[] { rewardCount }));
                final ConstraintLayout clReward4 = this.clReward1;
                if (clReward4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                    throw null;
                }
                // Slot 1 always shows its real icon and count; only its enabled state follows
                // rewardsEnabled, set on the container, the icon and the text alike.
                clReward4.setEnabled(rewardsEnabled);
                final AppCompatImageView ivReward3 = this.ivReward1;
                if (ivReward3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                    throw null;
                }
                ivReward3.setEnabled(rewardsEnabled);
                final TextView tvReward4 = this.tvReward1;
                if (tvReward4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                    throw null;
                }
                tvReward4.setEnabled(rewardsEnabled);
            }
            // Slot 2 takes entry 1. A one-entry list gives null here, so slot 2 keeps the
            // visibility and content an earlier call gave it.
            final ThemeReward themeReward2 = (ThemeReward) CollectionJoinUtil.getOrNull(1, list);
            if (themeReward2 != null) {
                final ConstraintLayout clReward5 = this.clReward2;
                if (clReward5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                    throw null;
                }
                clReward5.setVisibility(View.VISIBLE);
                // While rewardsEnabled is false the second slot shows a gift icon and an unknown multiplier
                // instead of its real icon and count.
                if (!rewardsEnabled) {
                    final AppCompatImageView ivReward4 = this.ivReward2;
                    if (ivReward4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                        throw null;
                    }
                    ivReward4.setImageResource(DrawableIds3.ic_theme_reward_gift);
                }
                else if (themeReward2.getRewardType() == 2) {
                    final CardEventInfo activeEvent2 = CardEventInfo.Companion.getActivateEvent();
                    if (activeEvent2 != null) {
                        final String topGatherPropsIcon2 = activeEvent2.getTopGatherPropsIcon();
                        if (topGatherPropsIcon2 != null) {
                            final AppCompatImageView ivReward5 = this.ivReward2;
                            if (ivReward5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                                throw null;
                            }
                            if (g.y((Context)this)) {
                                Glide.with(this).asBitmap().load(topGatherPropsIcon2).into(new ThemeIconTarget(rewardsEnabled, ivReward5));
                            }
                        }
                    }
                }
                else {
                    final AppCompatImageView ivReward6 = this.ivReward2;
                    if (ivReward6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                        throw null;
                    }
                    int imageResource2 = 0;
                    switch (themeReward2.getRewardType()) {
                        case 1: {
                            imageResource2 = DrawableIds3.ic_ad_ticket_select;
                            break;
                        }
                        case 0: {
                            imageResource2 = DrawableIds3.ic_hint_select;
                            break;
                        }
                    }
                    ivReward6.setImageResource(imageResource2);
                }
                final int rewardCount2 = themeReward2.getRewardCount();
                final TextView tvReward5 = this.tvReward2;
                if (tvReward5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                    throw null;
                }
                String rewardText;
                // multiply_n with the real count when enabled; otherwise multiply_unknown, which
                // takes no argument.
                if (rewardsEnabled) {
                    rewardText = this.getString(StringResources.multiply_n, new Object[] { rewardCount2 });
                }
                else {
                    rewardText = this.getString(StringResources.multiply_unknown);
                }
                tvReward5.setText(rewardText);
                final ConstraintLayout clReward6 = this.clReward2;
                if (clReward6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                    throw null;
                }
                clReward6.setEnabled(rewardsEnabled);
                final AppCompatImageView ivReward7 = this.ivReward2;
                if (ivReward7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                    throw null;
                }
                ivReward7.setEnabled(rewardsEnabled);
                final TextView tvReward6 = this.tvReward2;
                if (tvReward6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                    throw null;
                }
                tvReward6.setEnabled(rewardsEnabled);
            }
        }
        // When rewardsEnabled is true, the reward screen opens once per theme: only while the theme id is
        // missing from the stored reward set.
        if (rewardsEnabled) {
            // The "prefThemeRewardIdSet" set is only read here, never written. The intent comes
            // from ThemeRewardActivity.Companion.createIntent and starts through
            // startActivityWithSafeDk.
            final HashSet prefStringSet = AnalyticsLogger.getPrefStringSet(this, "prefThemeRewardIdSet");
            final String themeId = this.getThemeId();
            if (themeId != null && !prefStringSet.contains(themeId)) {
                startActivityWithSafeDk(this, ThemeRewardActivity.Companion.createIntent(this, themeId));
            }
        }
    }

    /**
     * Unlocks a task through AdUnlockManager's "unlock" slot. Each call creates a fresh
     * BooleanHolder2 and UnlockCallback, variant 0, for this activity, the caller's activity and
     * the task.
     */
    public final void unlockWithRewardedAd(final Activity activity, final PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        final BooleanHolder2 booleanHolder2 = new BooleanHolder2();
        final UnlockCallback unlockCallback = new UnlockCallback(this, activity, booleanHolder2, paintingTaskBrief, 0);
        // When an ad can show, the listener is set, g.G() is called and
        // "RewardVideo_SpecialCard_show" is logged. Otherwise g.A runs for "unlock" and the same
        // listener is set. An UnlockCountDownTimer2 then runs for adTimeoutMillis with ticks at a
        // tenth of it (7000 ms with 700 ms ticks) while the loading overlay shows.
        if (AdUnlockManager.canShow("unlock")) {
            AdUnlockManager.setUnlockListener(unlockCallback);
            g.G();
            final String event_TAG = AnalyticsConstants.EVENT_TAG;
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
        }
        else {
            g.A((Context)activity, "unlock");
            AdUnlockManager.setUnlockListener(unlockCallback);
            final long timeout = this.adTimeoutMillis;
            final long interval = timeout / 10;
            (this.adCountDownTimer = new UnlockCountDownTimer2(this, activity, timeout, interval, 2)).start();
            this.setLoadingAdVisible(true);
        }
    }

    /**
     * Follows the same flow as unlockWithRewardedAd, but through AdUtils and
     * PaintingTaskListFragment.UNLOCK_KEYS, with a variant-1 UnlockCallback.
     */
    public final void unlockWithInterstitialAd(final Activity activity, final PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        final BooleanHolder2 booleanHolder2 = new BooleanHolder2();
        final UnlockCallback unlockCallback = new UnlockCallback(this, activity, booleanHolder2, paintingTaskBrief, 1);
        final List adIds = AdUtils.AD_IDS;
        final List unlock_KEYS = PaintingTaskListFragment.UNLOCK_KEYS;
        // With a ready ad, it is shown for "unlock" at unlockAdLocations with the callback, and
        // the same show event is logged. Otherwise the ad chain starts for the unlock keys and a
        // native ad for the "admob_native_ad_enter_detail_sepcial" id is preloaded. An
        // UnlockCountDownTimer, which unlike the rewarded path receives the callback itself, then
        // runs 7000 ms with 700 ms ticks under the overlay.
        if (AdUtils.hasReadyAd(this, unlock_KEYS)) {
            AdUtils.showAd(activity, "unlock", ThemeDetailActivity.unlockAdLocations, unlockCallback);
            final String event_TAG = AnalyticsConstants.EVENT_TAG;
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
        }
        else {
            AdUtils.runAdChain(activity, "unlock", unlock_KEYS);
            final Object sharedHolder = AdController2.instance;
            AdController2.instance.preloadNative(activity, AdUtils.getAdId("admob_native_ad_enter_detail_sepcial"), false);
            final long timeout = this.adTimeoutMillis;
            final long interval = timeout / 10;
            (this.adCountDownTimer = new UnlockCountDownTimer(this, activity, unlockCallback, timeout, interval, 2)).start();
            this.setLoadingAdVisible(true);
        }
    }

    // Starts an activity through the SafeDK click detection
    public static void startActivityWithSafeDk(final Context context, final Intent intent) {
        // Every call is logged first, even one with a null intent, which then returns without
        // starting anything. A non-null intent is passed to BrandSafetyUtils.detectAdClick with
        // the string "com.airbnb.lottie" before the activity starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // Each touch event goes to DetectTouchUtils before normal dispatch, and super's result is
        // returned unchanged, so touch handling stays that of the base activity.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /** The task the list should show first once it is loaded; cleared when the list shows it. */
    public String pendingFocusTaskId;

    /** Whether the tasks shown came from the local cache rather than the server. */
    public boolean loadedFromCache;
    /** The theme's tasks that cost diamonds, as (task id, price) pairs, rebuilt on each load. */
    public final java.util.ArrayList paidTaskPrices = new java.util.ArrayList();
    /** Whether every task of the theme is finished. */
    public boolean allTasksDone;

    /** Whether the ad-loading overlay is up, i.e. the screen still waits for an unlock ad. */
    public boolean isLoadingAd;
}
