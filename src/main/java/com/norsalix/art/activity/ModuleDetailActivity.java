/*
 * Lists the painting tasks of one module and lets the user open or unlock them; a module is a
 * themed one when the intent carries a theme id, and otherwise a designer, daily or plain module
 * chosen by its type extra. onCreate reads the module extras from the launching intent and picks
 * one of three layouts. It wires the task grid to an adapter whose item clicks come back through
 * adapterListener, and subscribes several view models through ModuleDetailObserver instances, each
 * built with a different case number. Opening a task goes through openTask, which refuses any id
 * in processingTaskIds. An ad unlock either shows a ready ad at once or starts a load, a 7-second
 * countdown and a loading overlay, and onDestroy cancels the countdown.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.LogHelper;
import com.ixvonix.lib.AppFlags;
import com.ixvonix.lib.ModuleDetailLogTag;

import com.ixvonix.lib.BaseActivity;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.appevents.g;
import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.ViewModelFactory3;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdUnlockManager;
import com.ixvonix.lib.AdUtils;
import com.ixvonix.lib.EventViewModel;
import com.ixvonix.lib.AnalyticsHelperFactory;
import com.ixvonix.lib.AnalyticsUtils;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.BadgeHolder;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.BooleanHolder2;
import com.ixvonix.lib.TaskTracker;
import com.ixvonix.lib.ClickDispatchListener;
import com.ixvonix.lib.ColorRes;
import com.ixvonix.lib.DailyDetailAdapter2;
import com.ixvonix.lib.DimenRes;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.GridSpacingDecoration;
import com.ixvonix.lib.HeaderSpanSizeLookup;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.ImageLoader;
import com.ixvonix.lib.ImageLoaderConfig;
import com.ixvonix.lib.KeyValuePair;
import com.ixvonix.lib.IntentFactory;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.JigsawLauncher;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.LogUtils;
import com.ixvonix.lib.ModuleClickListener;
import com.ixvonix.lib.ModuleDetailObserver;
import com.ixvonix.lib.ModuleRefreshListener;
import com.ixvonix.lib.ModuleScrollListener;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.AdController2;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.PaintingTaskListFragment;
import com.ixvonix.lib.ProcessingTaskSetViewModel;
import com.ixvonix.lib.RewardedAdCallback;
import com.ixvonix.lib.StringRes2;
import com.ixvonix.lib.SwitchedLiveDataObserver;
import com.ixvonix.lib.TaskClickHandler;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.UnlockCountDownTimer;
import com.ixvonix.lib.UnlockCountDownTimer2;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ModuleDetailActivity extends BaseActivity {

    public ViewGroup clContainer;

    public ViewGroup longClickContainer;

    public SwipeRefreshLayout swipeLayout;

    public PaintingTaskAdapter paintingTaskAdapter;

    public ModuleViewModel model;

    /**
     * Looked up with findViewById and never checked in onCreate, so it is null when the chosen
     * layout has no designer image; every use first tests for null.
     */
    public AppCompatImageView designerImage;

    public AppCompatTextView designerName;

    public AppCompatTextView designerInfo;

    public ConstraintLayout followButton;

    public ProgressBar loadingView;

    public View emptyView;

    public RecyclerView rvTaskList;

    public AppCompatTextView moduleDate;

    /**
     * Like notHighlightAreaBody, this is fetched without a null check and may be null in layouts
     * that lack it.
     */
    public View notHighlightArea;

    public View notHighlightAreaBody;

    public EventViewModel purchaseModel;

    public DiamondViewModel diamondModel;

    public ConstraintLayout clDiamondContainer;

    public AdTicketViewModel rewardModel;

    public View titleDivider;

    public LoadingView loadingAdView;

    public ItemClickCollectView collectView;

    /**
     * Written only by updatePriceDisplay: the summed diamond cost of pendingUnlocks entries whose
     * task id is not yet in unlockTaskInfos.
     */
    public int totalDiamonds;
    /**
     * Picks which buy bar updatePriceDisplay shows when something is still payable: the subscribe
     * bar when true, the non-subscribe bar when false.
     */
    public boolean isSubscribed;
    public PaintingTaskBrief selectedTask;
    /**
     * Holds the countdown most recently started by either unlock method, so onDestroy can cancel
     * it; null until the first ad wait.
     */
    public CountDownTimer unlockTimer;
    /**
     * The time an unlock waits for an ad to load; both unlock methods tick every tenth of it, 7000
     * / 10 = 700 ms.
     */
    public final long unlockTimeoutMillis = 7000L;
    /**
     * Consumed by onActivityResult for request code 104; it stays set until an OK result arrives
     * for that code.
     */
    public PaintingTaskBrief pendingTask;
    /**
     * When true, showLoadingState leaves the progress bar hidden; showEmptyState and showTaskList
     * reset it to false.
     */
    public boolean isInitialLoad;
    /**
     * True between onResume and onPause.
     */
    public boolean isResumed;
    /**
     * While true, each onResume calls updateThemeFromIntent again; nothing in this class clears
     * it.
     */
    public boolean needsThemeRefresh;
    public boolean isAdPending;
    /**
     * Ids that openTask refuses to open; as a set it holds each id at most once and keeps
     * insertion order.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();
    /**
     * Records of tasks already unlocked; updatePriceDisplay skips the cost of any pending entry
     * whose id matches one of these taskId values.
     */
    public List unlockTaskInfos = new ArrayList();
    /**
     * Each entry must be a KeyValuePair whose first is a String task id and whose second is a
     * Number cost, or the casts in updatePriceDisplay throw ClassCastException.
     */
    public final ArrayList pendingUnlocks = new ArrayList();
    public BillingViewModel2 unlockModel;
    public AppCompatTextView tvSubscribePrice;
    public AppCompatTextView tvSubscribeOriginalPrice;
    public AppCompatTextView tvNonSubscribePremiumPrice;
    public AppCompatTextView tvNonSubscribePrice;
    public ConstraintLayout clBuySubscribe;
    public ConstraintLayout clBuyNonSubscribe;
    public ConstraintLayout clBuyNonSubscribeGetPremium;
    public ConstraintLayout clBuyNonSubscribeBuy;
    public static final IntentFactory Companion = new IntentFactory(4, 0);
    /**
     * Resolved once when the class loads and passed to AdUtils.showAd in unlockWithInterstitialAd.
     */
    public static final List unlockAdLocations = AppUtils.adsForLocation("ad_location_unlock");
    /**
     * Built in the constructor because it needs this activity; onCreate hands it to whichever
     * adapter it creates, so item clicks come back here.
     */
    public final TaskClickHandler adapterListener;

    public ModuleDetailActivity() {
        super();
        this.adapterListener = new TaskClickHandler(this);
    }

    /**
     * Animation tasks map to "ad_unlock_anim" and every other task to "ad_special_card".
     */
    public static String adPlacementFor(PaintingTaskBrief task) {
        return task.isAnimTask() ? "ad_unlock_anim" : "ad_special_card";
    }

    /**
     * Starts painting a task unless it is still processing; the model is told about the start
     * before either launch path, so jigsaw and regular tasks are both recorded.
     */
    public final void openTask(PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(task, "task");
        String id = task.getId();
        // A processing task is only logged and not opened, so repeated taps while it processes do
        // nothing.
        if (this.processingTaskIds.contains(id)) {
            LogHelper.logConcat("Task ", id, " is in processing.", "ModuleDetailActivity");
            return;
        }
        ModuleViewModel vm = this.model;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }
        // vm.moduleKey is read from the same view model, pairing the task id with the module it
        // was opened from.
        vm.startTask(task.getId(), vm.moduleKey);
        // Jigsaw tasks go to JigsawLauncher and return early; all others build an intent and start
        // it through safedk_Context_startActivity.
        if (task.isJigsaw()) {
            String taskId = task.getId();
            task.getJigsawIsLandscape();
            JigsawLauncher.launch(this, taskId, "module_detail");
            return;
        }
        // If createTaskIntent gives null, the wrapper returns without starting anything.
        safedk_Context_startActivity(this, ModuleDetailLogTag.createTaskIntent(this, task, "module_detail"));
    }

    /**
     * Returns false whenever AppFlags.enterAdEnabled is off, even if the id is stored; otherwise
     * reports whether the id is in the set that markEnterAdShown writes under the same preference
     * key.
     */
    public final boolean hasShownEnterAd(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        if (!AppFlags.enterAdEnabled) {
            return false;
        }
        HashSet shownTasks = AnalyticsUtils.getStringSet(this, "prefTaskIdSetShownEnterAd");
        return shownTasks.contains(taskId);
    }

    /**
     * Checks a different ad source depending on PaintingApplication.useAdmob: the AdUnlockManager
     * "unlock" slot when false, or AdUtils with the UNLOCK_KEYS list when true, matching the
     * checks made by unlockWithRewardedAd and unlockWithInterstitialAd.
     */
    public final boolean isUnlockAdReady() {
        if (!PaintingApplication.useAdmob) {
            return AdUnlockManager.canShow("unlock");
        }
        List preloadKeys = PaintingTaskListFragment.UNLOCK_KEYS;
        return AdUtils.hasReadyAd(this, preloadKeys);
    }

    /**
     * Needs model to be set, so it is only usable after onCreate has built the view model; it
     * otherwise throws.
     */
    public final void markTaskViewed(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        ModuleViewModel vm = this.model;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }
        ImageLoader.markViewed(vm.appContext, taskId);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing or blank theme id marks the module
     * inactive and any non-empty id marks it active.
     */
    public final void updateThemeFromIntent() {
        String themeId = getIntent().getStringExtra("extra_module_theme_id");
        ModuleViewModel vm = this.model;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }
        vm.setModuleActive(!TextUtils.isEmpty(themeId));
    }

    /**
     * True makes the ad-loading overlay VISIBLE. False makes it GONE, so it takes no
     * layout space.
     */
    public final void setLoadingAdVisible(boolean visible) {
        // The flag is set before the view lookup, so it changes even when loadingAdView is unset
        // and the lookup throws.
        this.isLoadingAd = visible;
        LoadingView view = this.loadingAdView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 104) {
                PaintingTaskBrief taskBrief9 = this.pendingTask;
                if (taskBrief9 != null) {
                    // Cleared before openTask runs, so a second OK result for the same request
                    // finds null and opens nothing.
                    this.pendingTask = null;
                    openTask(taskBrief9);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is absent, which falls through to the plain module layout
        // below.
        int moduleType = getIntent().getIntExtra("extra_module_type", -1);
        // When the theme id extra is present it wins even if its value is null; any null result
        // then becomes "", so moduleId is never null for the factory below.
        String moduleId = getIntent().hasExtra("extra_module_theme_id") ? getIntent().getStringExtra("extra_module_theme_id") : getIntent().getStringExtra("extra_module_id");
        if (moduleId == null) {
            moduleId = "";
        }
        String moduleTitle = getIntent().getStringExtra("extra_module_title");
        if (moduleTitle == null) {
            moduleTitle = "Theme";
        }
        String moduleDescription = getIntent().getStringExtra("extra_module_description");
        String moduleImage = getIntent().getStringExtra("extra_module_image");
        String moduleThemeId = getIntent().getStringExtra("extra_module_theme_id");
        int taskType = getIntent().getIntExtra("extra_task_type", 0);
        // Stores the title under the module id in TaskTracker.titles; for a themed module the key
        // is the theme id.
        TaskTracker.titles.put(moduleId, moduleTitle);
        // Type 1 picks the designer layout, type 4 the daily layout, and any other value,
        // including -1, the plain layout.
        int layoutId = LayoutRes.activity_module_datail;
        if (moduleType != 1) {
            if (moduleType == 4) {
                layoutId = LayoutRes.activity_module_daily_datail;
            }
        } else {
            layoutId = LayoutRes.activity_module_designer_datail;
        }
        setContentView(layoutId);
        // Views that every layout must have go through checkNotNullExpressionValue and throw if
        // missing; optional ones such as the highlight areas, divider, date, description and
        // banner are kept even when null.
        final View containerView = findViewById(ResourceIds.cl_container);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(R.id.cl_container)");
        this.clContainer = ((ViewGroup) containerView);
        final View longClickView = findViewById(ResourceIds.long_click_container);
        Intrinsics.checkNotNullExpressionValue(longClickView, "findViewById(R.id.long_click_container)");
        this.longClickContainer = ((ViewGroup) longClickView);
        this.notHighlightArea = findViewById(ResourceIds.not_highlight_area);
        this.notHighlightAreaBody = findViewById(ResourceIds.not_highlight_area_body);
        final View titleView = findViewById(ResourceIds.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.tv_title)");
        ((AppCompatTextView) titleView).setText(moduleTitle);
        this.titleDivider = findViewById(ResourceIds.v_title_divider);
        this.moduleDate = findViewById(ResourceIds.tv_module_date);
        final View descriptionView = findViewById(ResourceIds.tv_description);
        // Only some layouts have a description view, so a null lookup just skips the text.
        if (descriptionView != null) {
            ((AppCompatTextView) descriptionView).setText(moduleDescription);
        }
        AppCompatImageView bannerImage = findViewById(ResourceIds.iv_banner);
        // The banner image loads only when the view exists and g.y(this) returns true.
        if (bannerImage != null && g.y(this)) {
            Glide.with(this).load(moduleImage).into(bannerImage);
        }
        AppCompatImageView iv_banner_mask = findViewById(ResourceIds.iv_banner_mask);
        this.designerImage = findViewById(ResourceIds.iv_designer_image);
        this.designerName = findViewById(ResourceIds.tv_designer_name);
        this.designerInfo = findViewById(ResourceIds.tv_designer_info);
        this.followButton = findViewById(ResourceIds.cl_follow_button);
        // Only designer modules (type 1) fill the designer views; other layouts may lack them,
        // hence each null test.
        if (moduleType == 1) {
            final View clDesignerImageContainer = findViewById(ResourceIds.cl_designer_image_container);
            if (clDesignerImageContainer != null) {
                // GONE removes the image container from layout, while INVISIBLE keeps the name's
                // space; the name is only hidden when the container exists.
                clDesignerImageContainer.setVisibility(View.GONE);
                if (this.designerName != null) {
                    View designerNameView = this.designerName;
                    designerNameView.setVisibility(View.INVISIBLE);
                }
            }
            if (this.designerImage != null) {
                AppCompatImageView safeDesignerImage = this.designerImage;
                // A null or failing URL falls back to the img_account drawable.
                String designerImage = getIntent().getStringExtra("extra_designer_image");
                if (g.y(this)) {
                    ((RequestBuilder) Glide.with(this).load(designerImage).fallback(DrawableIds3.img_account)).into(safeDesignerImage);
                }
            }
            if (this.designerName != null) {
                TextView designerNameView2 = this.designerName;
                designerNameView2.setText(getIntent().getStringExtra("extra_designer_name"));
            }
            if (this.designerInfo != null) {
                TextView designerInfoView = this.designerInfo;
                designerInfoView.setText(getIntent().getStringExtra("extra_module_description"));
            }
            // Read once here and kept by the follow button's listener.
            String designerUrl = getIntent().getStringExtra("extra_designer_url");
            if (this.followButton != null) {
                ConstraintLayout safeFollowButton2 = this.followButton;
                safeFollowButton2.setVisibility(View.GONE);
            }
            if (this.followButton != null) {
                ConstraintLayout safeFollowButton3 = this.followButton;
                // The listener holds designerUrl; the button was just set GONE, so it can only be
                // clicked if something shows it again.
                safeFollowButton3.setOnClickListener(new ClickDispatchListener(4, this, designerUrl));
            }
        }
        final View taskListView = findViewById(ResourceIds.task_list);
        Intrinsics.checkNotNullExpressionValue(taskListView, "findViewById(R.id.task_list)");
        this.rvTaskList = ((RecyclerView) taskListView);
        // Despite its name this is a 0/1 flag: 1 only when taskType is 1, and it is passed only to
        // the non-daily adapter.
        int spanCount = taskType == 1 ? 1 : 0;
        int columnCount = 2;
        // Two columns by default; four only for daily modules when i0.L(this) returns true, so a
        // type 4 module gives 4 columns and a type 1 module gives 2.
        if (i0.L(this) && moduleType == 4) {
            columnCount = 4;
        }
        // Daily modules get DailyDetailAdapter2 sized by column count; all others get
        // ImageLoaderConfig built from the application context and the flag above.
        if (moduleType == 4) {
            DailyDetailAdapter2 dailyDetailAdapter3 = new DailyDetailAdapter2(this, columnCount);
            this.paintingTaskAdapter = (PaintingTaskAdapter) dailyDetailAdapter3;
        } else {
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "this.applicationContext");
            this.paintingTaskAdapter = (PaintingTaskAdapter) new ImageLoaderConfig(applicationContext2, spanCount);
        }
        this.paintingTaskAdapter.listener = this.adapterListener;
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, columnCount);
        // 1 is RecyclerView.VERTICAL.
        gridLayoutManager2.setOrientation(1);
        // The lookup receives the module type and column count, so header rows can span
        // differently per layout.
        gridLayoutManager2.setSpanSizeLookup(new HeaderSpanSizeLookup(moduleType, columnCount));
        RecyclerView safeRv2 = this.rvTaskList;
        if (safeRv2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
        }
        safeRv2.setLayoutManager((RecyclerView.LayoutManager) gridLayoutManager2);
        RecyclerView safeRv3 = this.rvTaskList;
        if (safeRv3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
        }
        PaintingTaskAdapter safeAdapter4 = this.paintingTaskAdapter;
        if (safeAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
        }
        safeRv3.setAdapter((RecyclerView.Adapter) safeAdapter4);
        RecyclerView safeRv4 = this.rvTaskList;
        if (safeRv4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
        }
        int itemSpacing = getResources().getDimensionPixelSize(DimenRes.task_brief_item_horizontal_half_margin);
        // The half-margin resource is the spacing handed to GridSpacingDecoration for the chosen
        // column count.
        safeRv4.addItemDecoration(new GridSpacingDecoration(columnCount, 0, itemSpacing));
        RecyclerView safeRv5 = this.rvTaskList;
        if (safeRv5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
        }
        safeRv5.addOnScrollListener(new ModuleScrollListener(this));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // The factory carries moduleId and moduleType; a ViewModelProvider returns the stored
        // model when one already exists for this class, so the factory's values only apply when it
        // first creates it.
        ModuleViewModelFactory factory = new ModuleViewModelFactory(application, moduleId, moduleType);
        ViewModelProvider provider = new ViewModelProvider(this.getViewModelStore(), factory);
        this.model = (ModuleViewModel) provider.get(ModuleViewModel.class);
        // Themed modules observe the LiveData held inside countLiveData; all others observe
        // getLiveData with observer case 2.
        if (!TextUtils.isEmpty(moduleThemeId)) {
            ModuleViewModel safeModel = this.model;
            if (safeModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
            }
            // countLiveData must already hold a MutableLiveData, or observe is called on null and
            // throws.
            MutableLiveData toGetValue2 = (MutableLiveData) safeModel.countLiveData.getValue();
            SwitchedLiveDataObserver switchedLiveDataObserver = new SwitchedLiveDataObserver(0, this, moduleId);
            toGetValue2.observe(this, switchedLiveDataObserver);
        } else {
            ModuleViewModel safeModel2 = this.model;
            if (safeModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
            }
            safeModel2.getLiveData().observe(this, new ModuleDetailObserver(this, 2));
        }
        Application application2 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "this.application");
        AnalyticsHelperFactory purchaseFactory2 = new AnalyticsHelperFactory(application2);
        // purchaseModel is set before unlock tasks are observed with case 3, so that observer can
        // rely on it.
        this.purchaseModel = (EventViewModel) new ViewModelProvider(getViewModelStore(), purchaseFactory2).get(EventViewModel.class);
        this.purchaseModel.getUnlockTasks().observe(this, new ModuleDetailObserver(this, 3));
        final View diamondContainerView = findViewById(ResourceIds.cl_diamond_add_container);
        Intrinsics.checkNotNullExpressionValue(diamondContainerView, "findViewById(R.id.cl_diamond_add_container)");
        this.clDiamondContainer = ((ConstraintLayout) diamondContainerView);
        final View diamondCountView = findViewById(ResourceIds.tv_diamond_count);
        Intrinsics.checkNotNullExpressionValue(diamondCountView, "findViewById(R.id.tv_diamond_count)");
        AppCompatTextView tvDiamondCount2 = (AppCompatTextView) diamondCountView;
        Application application3 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application3, "application");
        ViewModelFactory3 rewardFactory2 = new ViewModelFactory3(application3);
        // Scoped to this activity, the same store as getViewModelStore used above.
        this.diamondModel = new ViewModelProvider(this, rewardFactory2).get(DiamondViewModel.class);
        ConstraintLayout safeDiamondContainer2 = this.clDiamondContainer;
        if (safeDiamondContainer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clDiamondContainer");
        }
        // The diamond add container starts hidden.
        safeDiamondContainer2.setVisibility(View.GONE);
        Application application4 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application4, "application");
        AdTicketViewModelFactory rewardFactory3 = new AdTicketViewModelFactory(application4);
        this.rewardModel = (AdTicketViewModel) new ViewModelProvider(this, rewardFactory3).get(AdTicketViewModel.class);
        // This provider uses the default factory, so ProcessingTaskSetViewModel needs a constructor that
        // factory can use.
        ProcessingTaskSetViewModel announcementViewModel = (ProcessingTaskSetViewModel) new ViewModelProvider(this).get(ProcessingTaskSetViewModel.class);
        // Case 4 receives the processing task set.
        announcementViewModel.processingTaskSet.observe(this, new ModuleDetailObserver(this, 4));
        final View backView = findViewById(ResourceIds.iv_back);
        Intrinsics.checkNotNullExpressionValue(backView, "findViewById(R.id.iv_back)");
        AppCompatImageView backButton = (AppCompatImageView) backView;
        // ModuleClickListener case 0 handles the back button; cases 1 to 3 below handle the three
        // buy buttons.
        ModuleClickListener backClickListener = new ModuleClickListener(this, 0);
        backButton.setOnClickListener(backClickListener);
        final View loadingProgress = findViewById(ResourceIds.loading);
        Intrinsics.checkNotNullExpressionValue(loadingProgress, "findViewById(R.id.loading)");
        this.loadingView = ((ProgressBar) loadingProgress);
        final View emptyState = findViewById(ResourceIds.empty);
        Intrinsics.checkNotNullExpressionValue(emptyState, "findViewById(R.id.empty)");
        this.emptyView = emptyState;
        final View loadingAdOverlay = findViewById(ResourceIds.loading_ad);
        Intrinsics.checkNotNullExpressionValue(loadingAdOverlay, "findViewById(R.id.loading_ad)");
        this.loadingAdView = ((LoadingView) loadingAdOverlay);
        final View collectViewRoot = findViewById(ResourceIds.collect_view);
        Intrinsics.checkNotNullExpressionValue(collectViewRoot, "findViewById(R.id.collect_view)");
        this.collectView = ((ItemClickCollectView) collectViewRoot);
        final View refreshLayout = findViewById(ResourceIds.refresh_layout);
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "findViewById(R.id.refresh_layout)");
        this.swipeLayout = ((SwipeRefreshLayout) refreshLayout);
        // The same refresh listener instance is attached to the layout that swipeLayout then
        // refers to.
        final SwipeRefreshLayout.OnRefreshListener onRefreshListener2 = new ModuleRefreshListener(this);
        ((SwipeRefreshLayout) refreshLayout).setOnRefreshListener(onRefreshListener2);
        SwipeRefreshLayout safeSwipeLayout3 = this.swipeLayout;
        if (safeSwipeLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
        }
        // The refresh spinner uses the app accent colour.
        safeSwipeLayout3.setColorSchemeColors(this.getResources().getColor(ColorRes.colorAccent));
        View findViewById19 = findViewById(ResourceIds.cl_buy_subscribe);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(R.id.cl_buy_subscribe)");
        ConstraintLayout buySubscribeView = (ConstraintLayout) findViewById19;
        this.clBuySubscribe = buySubscribeView;
        // Case 1 is the subscribe buy bar.
        ModuleClickListener buySubscribeClickListener = new ModuleClickListener(this, 1);
        buySubscribeView.setOnClickListener(buySubscribeClickListener);
        ConstraintLayout safeBuySubscribe4 = this.clBuySubscribe;
        if (safeBuySubscribe4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
        }
        // tv_price is looked up inside clBuySubscribe, so it cannot be confused with the tv_price
        // inside clBuyNonSubscribeBuy.
        View findViewById20 = safeBuySubscribe4.findViewById(ResourceIds.tv_price);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "clBuySubscribe.findViewById(R.id.tv_price)");
        this.tvSubscribePrice = (AppCompatTextView) findViewById20;
        ConstraintLayout safeBuySubscribe5 = this.clBuySubscribe;
        if (safeBuySubscribe5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
        }
        View findViewById21 = safeBuySubscribe5.findViewById(ResourceIds.tv_original_price);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "clBuySubscribe.findViewB\u2026d(R.id.tv_original_price)");
        this.tvSubscribeOriginalPrice = (AppCompatTextView) findViewById21;
        // Strike through the original price
        this.tvSubscribeOriginalPrice.getPaint().setFlags(16);
        final View findViewById23 = findViewById(ResourceIds.cl_buy_non_subscribe);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(R.id.cl_buy_non_subscribe)");
        this.clBuyNonSubscribe = ((ConstraintLayout) findViewById23);
        final View findViewById24 = findViewById(ResourceIds.cl_non_subscribe_get_premium);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(R.id.cl_non_subscribe_get_premium)");
        this.clBuyNonSubscribeGetPremium = ((ConstraintLayout) findViewById24);
        // Case 2 is the get-premium option of the non-subscribe bar.
        ModuleClickListener getPremiumClickListener = new ModuleClickListener(this, 2);
        ((ConstraintLayout) findViewById24).setOnClickListener(getPremiumClickListener);
        final View findViewById26 = findViewById(ResourceIds.cl_non_subscribe_buy);
        Intrinsics.checkNotNullExpressionValue(findViewById26, "findViewById(R.id.cl_non_subscribe_buy)");
        this.clBuyNonSubscribeBuy = ((ConstraintLayout) findViewById26);
        // Case 3 is the plain buy option of the non-subscribe bar.
        ModuleClickListener buyClickListener = new ModuleClickListener(this, 3);
        ((ConstraintLayout) findViewById26).setOnClickListener(buyClickListener);
        ConstraintLayout safeBuyNonSubscribeGetPremium2 = this.clBuyNonSubscribeGetPremium;
        if (safeBuyNonSubscribeGetPremium2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribeGetPremium");
        }
        View findViewById27 = safeBuyNonSubscribeGetPremium2.findViewById(ResourceIds.tv_premium_price);
        Intrinsics.checkNotNullExpressionValue(findViewById27, "clBuyNonSubscribeGetPrem\u2026Id(R.id.tv_premium_price)");
        this.tvNonSubscribePremiumPrice = (AppCompatTextView) findViewById27;
        ConstraintLayout safeBuyNonSubscribeBuy2 = this.clBuyNonSubscribeBuy;
        if (safeBuyNonSubscribeBuy2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribeBuy");
        }
        View findViewById28 = safeBuyNonSubscribeBuy2.findViewById(ResourceIds.tv_price);
        Intrinsics.checkNotNullExpressionValue(findViewById28, "clBuyNonSubscribeBuy.findViewById(R.id.tv_price)");
        this.tvNonSubscribePrice = (AppCompatTextView) findViewById28;
        // Uses the default factory; purchase status changes go to observer case 0.
        this.unlockModel = (BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class);
        this.unlockModel.purchaseStatus.observe(this, new ModuleDetailObserver(this, 0));
        // The BadgeHolder's liveData must hold a MutableLiveData, or observe is called on null;
        // its changes go to observer case 1.
        BadgeHolder purchaseModelNew = (BadgeHolder) new ViewModelProvider(this).get(BadgeHolder.class);
        ((MutableLiveData) purchaseModelNew.liveData.getValue()).observe(this, new ModuleDetailObserver(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.unlockTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Read elsewhere to know whether the screen is in the foreground.
        this.isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flags are ORed into the current ones rather than replacing them, and reapplied on
        // every resume.
        View decorView = getWindow().getDecorView();
        // Immersive sticky full screen with hidden navigation
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x1506);
        this.isResumed = true;
        // Reapplies the theme state from the intent whenever the flag is set.
        if (this.needsThemeRefresh) {
            updateThemeFromIntent();
        }
    }

    /**
     * Hides the grid and spinner, shows the empty view and stops any refresh animation.
     */
    public final void showEmptyState() {
        RecyclerView safeRv = this.rvTaskList;
        if (safeRv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
        }
        safeRv.setVisibility(View.GONE);
        ProgressBar safeLoadingView = this.loadingView;
        if (safeLoadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        }
        safeLoadingView.setVisibility(View.GONE);
        View safeEmptyView = this.emptyView;
        if (safeEmptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
        }
        safeEmptyView.setVisibility(View.VISIBLE);
        SwipeRefreshLayout safeSwipeLayout = this.swipeLayout;
        if (safeSwipeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
        }
        safeSwipeLayout.setRefreshing(false);
        SwipeRefreshLayout safeSwipeLayout2 = this.swipeLayout;
        if (safeSwipeLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
        }
        // Pull-to-refresh stays enabled here so the user can retry from the empty screen;
        // showTaskList disables it.
        safeSwipeLayout2.setEnabled(true);
        this.isInitialLoad = false;
    }

    /**
     * Shows the grid, hides the empty view, and shows the spinner unless isInitialLoad is true;
     * the swipe layout and isInitialLoad are left unchanged.
     */
    public final void showLoadingState() {
        RecyclerView safeRv = this.rvTaskList;
        if (safeRv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
        }
        safeRv.setVisibility(View.VISIBLE);
        View safeEmptyView = this.emptyView;
        if (safeEmptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
        }
        safeEmptyView.setVisibility(View.GONE);
        if (!this.isInitialLoad) {
            ProgressBar safeLoadingView = this.loadingView;
            if (safeLoadingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            }
            safeLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows only the grid; refresh stops and pull-to-refresh is disabled once tasks are shown.
     */
    public final void showTaskList() {
        RecyclerView safeRv = this.rvTaskList;
        if (safeRv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
        }
        safeRv.setVisibility(View.VISIBLE);
        ProgressBar safeLoadingView = this.loadingView;
        if (safeLoadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        }
        safeLoadingView.setVisibility(View.GONE);
        View safeEmptyView = this.emptyView;
        if (safeEmptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
        }
        safeEmptyView.setVisibility(View.GONE);
        SwipeRefreshLayout safeSwipeLayout = this.swipeLayout;
        if (safeSwipeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
        }
        safeSwipeLayout.setRefreshing(false);
        SwipeRefreshLayout safeSwipeLayout2 = this.swipeLayout;
        if (safeSwipeLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
        }
        safeSwipeLayout2.setEnabled(false);
        this.isInitialLoad = false;
    }

    /**
     * Adds the id to the stored set when AppFlags.enterAdEnabled is on, or regardless of the flag
     * when force is true; with both false nothing is stored or uploaded.
     */
    public final void markEnterAdShown(String taskId, boolean force) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        if (AppFlags.enterAdEnabled || force) {
            HashSet shownTasks = AnalyticsUtils.getStringSet(this, "prefTaskIdSetShownEnterAd");
            shownTasks.add(taskId);
            AnalyticsUtils.putStringSet(this, "prefTaskIdSetShownEnterAd", shownTasks);
            // Runs after the set is written back, so the upload follows the new preference value.
            Analytics.uploadWithDeviceCheck(this, "type_shared_preference");
        }
    }

    /**
     * Computes the unpaid diamond total and shows the matching buy bar; for example, pending costs
     * 30 and 25 where the 25 task is already unlocked give total 30, a subscriber price of 15, and
     * an original-price line built from 30.
     */
    public final void updatePriceDisplay() {
        Iterable iterable = this.pendingUnlocks;
        int i = 0;
        int total = 0;
        // Sum the diamond cost of the tasks that are not unlocked yet
        for (Object item : iterable) {
            KeyValuePair unlock = (KeyValuePair) item;
            String taskId7 = (String) unlock.first;
            int cost6 = ((Number) unlock.second).intValue();
            boolean alreadyUnlocked = false;
            Iterable infos = (Iterable) this.unlockTaskInfos;
            // An empty collection skips the search, so every cost counts when nothing is unlocked
            // yet.
            if (!(infos instanceof Collection) || !((Collection) infos).isEmpty()) {
                Iterator iterator3 = infos.iterator();
                label110: {
                    while (true) {
                        if (!iterator3.hasNext()) {
                            break label110;
                        }
                        UnlockTaskInfo it3 = (UnlockTaskInfo) iterator3.next();
                        // A match breaks the while loop and reaches alreadyUnlocked = true;
                        // running out of items breaks out of label110 and skips it, leaving false.
                        if (Intrinsics.areEqual(it3.taskId, taskId7)) break;
                    }
                    alreadyUnlocked = true;
                }
            }
            // Duplicate pending entries for the same unpaid task are each added.
            if (!alreadyUnlocked) total += cost6;
        }
        totalDiamonds = total;
        if (total > 0) {
            // Integer division rounds down, so a total of 25 shows 12 as the discounted price.
            int cost5 = total / 2;
            AppCompatTextView subscribePrice = this.tvSubscribePrice;
            if (subscribePrice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribePrice");
            }
            subscribePrice.setText((String) Integer.toString(cost5));
            AppCompatTextView subscribeOriginalPrice = this.tvSubscribeOriginalPrice;
            if (subscribeOriginalPrice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeOriginalPrice");
            }
            subscribeOriginalPrice.setText(getString(StringRes2.diamond_original_price, Integer.valueOf(total)));
            AppCompatTextView nonSubscribePrice = this.tvNonSubscribePrice;
            if (nonSubscribePrice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNonSubscribePrice");
            }
            nonSubscribePrice.setText((String) Integer.toString(total));
            AppCompatTextView nonSubscribePremiumPrice = this.tvNonSubscribePremiumPrice;
            if (nonSubscribePremiumPrice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNonSubscribePremiumPrice");
            }
            nonSubscribePremiumPrice.setText((String) Integer.toString(cost5));
            View view = this.clBuySubscribe;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
            }
            // 0 is View.VISIBLE and 8 is View.GONE: subscribers see the subscribe bar only.
            view.setVisibility(this.isSubscribed ? 0 : 8);
            View nonSubscribeView = this.clBuyNonSubscribe;
            if (nonSubscribeView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribe");
            }
            // i is 0, so non-subscribers see this bar as VISIBLE.
            nonSubscribeView.setVisibility(this.isSubscribed ? 8 : i);
        } else {
            // A total of 0 or less, including an empty pendingUnlocks list, hides both bars.
            View view = this.clBuySubscribe;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
            }
            view.setVisibility(8);
            View nonSubscribeView = this.clBuyNonSubscribe;
            if (nonSubscribeView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribe");
            }
            nonSubscribeView.setVisibility(8);
        }
    }

    /**
     * Unlocks through the AdUnlockManager "unlock" slot; the callback is built with mode 0 and a
     * fresh BooleanHolder2 per call.
     */
    public final void unlockWithRewardedAd(Activity activity, PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(task, "task");
        BooleanHolder2 rewarded2 = new BooleanHolder2();
        RewardedAdCallback callback8 = new RewardedAdCallback(this, activity, rewarded2, task, 0);
        // With an ad ready, the listener is set, g.G() is called and the show event is logged.
        if (AdUnlockManager.canShow("unlock")) {
            AdUnlockManager.setUnlockListener(callback8);
            g.G();
            AnalyticsUtils.logEvent("RewardVideo_SpecialCard_show");
        } else {
            // With no ad ready, g.A(activity, "unlock") is called, the same listener is
            // registered, and the countdown bounds the wait.
            g.A(activity, "unlock");
            AdUnlockManager.setUnlockListener(callback8);
            long timeout = this.unlockTimeoutMillis;
            // Unlike the interstitial path, this timer gets no callback; it receives the timeout
            // and a 700 ms tick.
            UnlockCountDownTimer2 timer2 = new UnlockCountDownTimer2(this, activity, timeout, timeout / 10, 1);
            this.unlockTimer = (CountDownTimer) timer2;
            timer2.start();
            // The overlay shows for the whole wait; the timer is kept in unlockTimer so onDestroy
            // can cancel it.
            this.setLoadingAdVisible(true);
        }
    }

    /**
     * Unlocks through AdUtils with the UNLOCK_KEYS list; the callback uses mode 1.
     */
    public final void unlockWithInterstitialAd(Activity activity, PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(task, "task");
        BooleanHolder2 rewarded3 = new BooleanHolder2();
        RewardedAdCallback callback9 = new RewardedAdCallback(this, activity, rewarded3, task, 1);
        List adKeys = PaintingTaskListFragment.UNLOCK_KEYS;
        // A ready ad is shown at once with the class-level unlockAdLocations and the callback.
        if (AdUtils.hasReadyAd(this, adKeys)) {
            AdUtils.showAd(activity, "unlock", unlockAdLocations, callback9);
            AnalyticsUtils.logEvent("RewardVideo_SpecialCard_show");
        } else {
            AdUtils.runAdChain(activity, "unlock", adKeys);
            // With no ad ready, the chain is started and a native ad is also requested with the id
            // from AdUtils.getAdId before the wait begins.
            AdController2.instance.loadNativeAd(activity, AdUtils.getAdId("admob_native_ad_enter_detail_sepcial"), false);
            long timeout8 = this.unlockTimeoutMillis;
            // This timer gets callback9, so when the wait ends it can still reach the same
            // callback.
            UnlockCountDownTimer timer6 = new UnlockCountDownTimer(this, activity, callback9, timeout8, timeout8 / 10, 1);
            this.unlockTimer = (CountDownTimer) timer6;
            timer6.start();
            this.setLoadingAdVisible(true);
        }
    }

    /**
     * Static so any Context can use it; it logs the call, returns quietly on a null intent, passes
     * the intent to BrandSafetyUtils.detectAdClick with a fixed package string, then starts it.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }

    /** Whether the tasks shown came from the local cache rather than the server. */
    public boolean loadedFromCache;

    /** Whether the ad-loading overlay is up, i.e. the screen still waits for an unlock ad. */
    public boolean isLoadingAd;
}
