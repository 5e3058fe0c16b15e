/*
 * Shows a grid of daily painting tasks with a pumpkin-coin counter, and sends a chosen task to the
 * painting screen, a detail dialog, a diamond purchase or a rewarded ad. onCreate gets the
 * billing, event, diamond and ad-ticket view models. onCreateView binds the layout into a
 * HintBinding. onViewCreated installs the adapter, grid, LiveData observers and listeners, and
 * grants a one-time coin reward. unlockTask checks completion, premium, earlier unlocks, diamond
 * price and ad settings, in that order, before it calls startTaskActivity. The binding and view
 * model fields are filled by those lifecycle callbacks, and the helpers that read them throw if
 * they run earlier.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class DailyBadgeFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Null until onCreateView finishes; every read below throws through
     * NullChecks.throwUninitialized when it is still null.
     */
    public HintBinding binding;
    public HalloweenDailyBadgeAdapter adapter;
    public BillingViewModel2 billingViewModel;
    public EventViewModel2 dataViewModel;
    public DiamondViewModel diamondViewModel;
    public PumpkinPropsLowDialog pumpkinPropsDialog;
    /**
     * When true, unlockTask charges half the diamond price, rounded down by integer division.
     */
    public boolean discountActive;
    /**
     * The three view model lazies resolve their ViewModelStore through the producer on first
     * getValue, not during construction.
     */
    public final Lazy taskViewModel;
    public final Lazy pumpkinViewModel;
    public final Lazy dailyBadgeViewModel;
    public final AdManager adHelper;
    /**
     * startTaskActivity and showTaskDetail both log and return early for any task id found in this
     * set.
     */
    public final LinkedHashSet processingTaskIds;
    /**
     * A diamond-priced task whose id matches an entry's taskId here opens without a purchase
     * dialog.
     */
    public List unlockTaskInfos;
    /**
     * Overwritten from the brief each time startTaskActivity gets past its checks; empty until
     * then.
     */
    public String referenceBadgeKey;
    /**
     * Formats a task's daily time as yyyy-MM-dd in the default locale and time zone, for the
     * daily_date extra.
     */
    public final SimpleDateFormat dateFormat;
    public final Lazy badgeLazy;
    public final Lazy leftAnimator;
    public final Lazy rightAnimator;
    public final Lazy rewardLazy;
    /**
     * Installed as the adapter's item listener in onViewCreated.
     */
    public final TaskClickListener itemClickListener;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only lazies, empty collections and listeners are built here, because neither the activity
     * nor the views exist yet.
     */
    public DailyBadgeFragment() {
        FragmentOwnerProducer taskOwner = new FragmentOwnerProducer(this, 5);
        taskViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.create(TaskViewModel2.class), new ViewModelStoreProducer(6, taskOwner), null);
        FragmentOwnerProducer pumpkinOwner = new FragmentOwnerProducer(this, 6);
        pumpkinViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.create(HalloweenViewModel.class), new ViewModelStoreProducer(7, pumpkinOwner), null);
        FragmentOwnerProducer badgeOwner = new FragmentOwnerProducer(this, 7);
        dailyBadgeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.create(ContainerViewModel.class), new ViewModelStoreProducer(8, badgeOwner), null);
        Lazy instance = TrackerHelper.instanceLazy;
        adHelper = TrackerHelper.getInstance();
        processingTaskIds = new LinkedHashSet<>();
        unlockTaskInfos = new ArrayList<>();
        referenceBadgeKey = "";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        badgeLazy = LazyUtils.lazyOf(SharedLambdas.badgeFactory);
        leftAnimator = LazyUtils.lazyOf(SharedLambdas.leftAnimatorFactory);
        rightAnimator = LazyUtils.lazyOf(SharedLambdas.rightAnimatorFactory);
        this.rewardLazy = LazyUtils.lazyOf(new TaskRunner2(this, 22));
        itemClickListener = new TaskClickListener(this, 1);
    }

    /**
     * A Done brief opens the detail dialog and clears DailyBadgeState.pendingTask. Any other
     * status flags the brief as unlocked, refreshes the whole list, and continues into unlockTask,
     * which checks the status again.
     */
    public static final void onBriefChanged(DailyBadgeFragment fragment, PaintingTaskBrief brief) {
        if (brief.getExecuteStatus() == ExecuteStatus.Done) {
            fragment.showTaskDetail(brief);
            DailyBadgeState.pendingTask = null;
        } else {
            brief.setUnlockDailyBadge(true);
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            fragment.unlockTask(brief);
        }
    }

    /**
     * Builds the non-cancelable dialog only once and caches it, so later calls reuse the same
     * instance and its ActivityCallback. The isAdded check keeps a second show from stacking while
     * the dialog is attached.
     */
    public static final void showPumpkinPropsLowDialog(DailyBadgeFragment fragment, FragmentActivity activity) {
        if (fragment.pumpkinPropsDialog == null) {
            ActivityCallback handler = new ActivityCallback(1, activity, fragment);
            PumpkinPropsLowDialog dialog = new PumpkinPropsLowDialog();
            dialog.setCancelable(false);
            dialog.listener = handler;
            fragment.pumpkinPropsDialog = dialog;
        }
        Fragment dialogFragment = fragment.pumpkinPropsDialog;
        if (dialogFragment == null || !dialogFragment.isAdded()) {
            BaseDialogFragment propsDialog = fragment.pumpkinPropsDialog;
            if (propsDialog != null) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                NullChecks.checkExpressionNotNull(childFragmentManager, "childFragmentManager");
                propsDialog.show(childFragmentManager, "pumpkinPropsLowFragment");
            }
        }
    }

    @Override
    public final void onSetup() {}

    public final HalloweenViewModel getPumpkinViewModel() {
        return (HalloweenViewModel) pumpkinViewModel.getValue();
    }

    public final AnimatorSet getLeftAnimator() {
        return (AnimatorSet) leftAnimator.getValue();
    }

    public final AnimatorSet getRightAnimator() {
        return (AnimatorSet) rightAnimator.getValue();
    }

    public final TaskViewModel2 getTaskViewModel() {
        return (TaskViewModel2) taskViewModel.getValue();
    }

    /**
     * Returns without launching when the fragment is detached or the id is being processed.
     * getDailyTime is taken as seconds and multiplied by 1000 for milliseconds; for example, 86400
     * becomes 86400000 ms, which formats as 1970-01-02 in UTC.
     */
    public final void startTaskActivity(PaintingTaskBrief brief) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String id = brief.getId();
        if (processingTaskIds.contains(id)) {
            LogUtils.log("Task ", id, " is in processing.", "e73");
            return;
        }
        referenceBadgeKey = brief.getReferenceBadgeKey();
        int requestCode = PaintingTaskActivity.INITIAL_STATE;
        Intent intent = ModuleDetailLogTag.createTaskIntent(activity, brief, "module_detail");
        intent.putExtra("daily_date", dateFormat.format(Long.valueOf(brief.getDailyTime() * 1000L)));
        // The intent goes through the logging wrapper rather than straight to startActivity.
        startActivityWithBrandSafety(this, intent);
    }

    /**
     * Preloads unlock ads while the fragment is attached. The non-AdMob path calls g.A with
     * "unlock". The AdMob path runs the unlock ad chain and preloads a native ad. Both paths end
     * by loading adHelper.
     */
    public final void showUnlockAd() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            List adIds = AdUtils.AD_IDS;
            if (!PaintingApplication.useAdmob) {
                com.facebook.appevents.g.A(activity, "unlock");
            } else {
                AdUtils.runAdChain(activity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS);
                Object cache = AdCache.instance;
                AdController2.instance.preloadNative(getActivity(), AdUtils.getAdId("admob_native_ad_enter_detail_sepcial"), false);
            }
            adHelper.load(activity, null);
        }
    }

    /**
     * Decides how a tapped task opens. The checks run in order: done, Halloween premium, diamond
     * price, then ads. The first check that decides returns, and any path not otherwise settled
     * ends in startTaskActivity. billingViewModel must already be set by onCreate, or the
     * Halloween check throws.
     */
    public final void unlockTask(PaintingTaskBrief task) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A completed task only gets its detail dialog, with no charge and no ad.
        if (task.getExecuteStatus() == ExecuteStatus.Done) {
            showTaskDetail(task);
        } else {
            // Premium users open Halloween tasks directly; non-premium users fall through to the
            // price checks.
            if (task.isCertainTask("Halloween")) {
                BillingViewModel2 billing = this.billingViewModel;
                if (billing == null) {
                    NullChecks.throwUninitialized("mBillingViewModel");
                    throw null;
                }
                if (billing.isPremium()) {
                    startTaskActivity(task);
                    return;
                }
            }
            if (task.getDiamondPrice() > 0) {
                Iterable infos = (Iterable) this.unlockTaskInfos;
                // Empty collections skip the scan; other iterables are searched for an entry whose
                // taskId equals this task's id.
                if (!(infos instanceof Collection) || !((Collection) infos).isEmpty()) {
                    Iterator iterator = infos.iterator();
                    while (iterator.hasNext()) {
                        if (NullChecks.areEqual(((UnlockTaskInfo) iterator.next()).taskId, task.getId())) {
                            startTaskActivity(task);
                            return;
                        }
                    }
                }
                int diamondCount;
                // With the discount, a price of 15 becomes 7 because of integer division.
                if (discountActive) {
                    diamondCount = task.getDiamondPrice() / 2;
                } else {
                    diamondCount = task.getDiamondPrice();
                }
                DiamondViewModel diamonds = this.diamondViewModel;
                // A null diamondViewModel is treated like too few diamonds and shows the
                // insufficient toast.
                if (diamonds != null && diamonds.canAfford(diamondCount)) {
                    FragmentActivity parentActivity = getActivity();
                    if (parentActivity != null) {
                        DiamondPurchaseConfirmDialog dialog = DialogLauncher.newDiamondConfirmDialog(diamondCount);
                        // The callback receives the charged count, which is the halved one when
                        // the discount is on, together with the task and activity.
                        dialog.presenter = new DiamondUnlockCallback(this, diamondCount, task, parentActivity);
                        FragmentManager supportFragmentManager = parentActivity.getSupportFragmentManager();
                        NullChecks.checkExpressionNotNull(supportFragmentManager, "parentActivity.supportFragmentManager");
                        dialog.show(supportFragmentManager, "diamond_confirm");
                    }
                } else {
                    boolean debug = FeatureFlags3.debug;
                    int style = ToastSettings.style;
                    ToastUtils.makeText(activity, StringResources.diamond_insufficient, 1).show();
                }
            } else {
                // Free tasks: with ads disabled, control falls to startTaskActivity at the end.
                if (AdState.adsEnabled) {
                    String taskId = task.getId();
                    NullChecks.checkParameterNotNull(taskId, "taskId");
                    FragmentActivity currentActivity;
                    // Skip the ad when it was already shown for this task
                    if (!FeatureFlags.skipShownEnterAd || (currentActivity = getActivity()) == null
                            || !AnalyticsLogger.getStringSet(currentActivity, "prefTaskIdSetShownEnterAd").contains(taskId)) {
                        // Subscript 6 tasks for non-premium users open the subscription screen
                        // instead, and the task itself is not started.
                        if (task.getSubScript() == 6 && AdState.adsEnabled && !FeatureFlags.isPremium) {
                            int source = Constants2.DEFAULT;
                            startActivityWithBrandSafety(this,
                                    TaskLaunchIntents.createIntent(activity, false, "4.99usd_week", null, "vip", 48));
                            return;
                        }
                        String[] switchKeys = AdPolicy.KEYS;
                        // A per-kind switch, "ad_unlock_anim" for anim tasks and "ad_special_card"
                        // otherwise, defaulting to true, can turn the ad off and open the task
                        // directly.
                        if (!AdPolicy.getBoolean(activity, task.isAnimTask() ? "ad_unlock_anim" : "ad_special_card", true)) {
                            startTaskActivity(task);
                            return;
                        }
                        String id = task.getId();
                        Activity trackedActivity = getActivity();
                        if (trackedActivity != null) {
                            getTaskViewModel();
                            NullChecks.checkParameterNotNull(id, "id");
                            Application application = trackedActivity.getApplication();
                            NullChecks.checkExpressionNotNull(application, "activity.application");
                            // Records that an unlock started for this id before any ad is
                            // requested.
                            TaskTracker.markUnlockStarted(application, id);
                        }
                        List adIds = AdUtils.AD_IDS;
                        // Non-AdMob path: if an unlock ad can be shown, the listener is set and
                        // g.G runs. Otherwise g.A is called with "unlock", the listener is set,
                        // and UnlockCountDownTimer2 runs while the loading view is shown.
                        if (!PaintingApplication.useAdmob) {
                            // The BooleanHolder2 is shared with the callback. The trailing
                            // argument is 0 on this path and 1 on the AdMob path below.
                            BooleanHolder2 rewarded = new BooleanHolder2();
                            UnlockAdCallback callback = new UnlockAdCallback(this, activity, rewarded, task, 0);
                            if (AdUnlockManager.canShow("unlock")) {
                                AdUnlockManager.setUnlockListener(callback);
                                com.facebook.appevents.g.G();
                                String prefix = AnalyticsConstants.prefix;
                                AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                                return;
                            }
                            com.facebook.appevents.g.A(activity, "unlock");
                            AdUnlockManager.setUnlockListener(callback);
                            new UnlockCountDownTimer2(this, activity).start();
                            setLoadingVisible(true);
                            return;
                        }
                        BooleanHolder2 rewarded = new BooleanHolder2();
                        UnlockAdCallback callback = new UnlockAdCallback(this, activity, rewarded, task, 1);
                        List unlockKeys = PaintingTaskListFragment.UNLOCK_KEYS;
                        // AdMob path: a ready ad is shown at once. Otherwise the chain is started,
                        // a native ad is preloaded, and UnlockCountDownTimer waits with the
                        // loading view visible.
                        if (AdUtils.hasReadyAd(activity, unlockKeys)) {
                            AdUtils.showAd(activity, "unlock", ModuleDetailActivity.unlockAdLocations, callback);
                            String prefix = AnalyticsConstants.prefix;
                            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                            return;
                        }
                        AdUtils.runAdChain(activity, "unlock", unlockKeys);
                        Object cache = AdCache.instance;
                        AdController2.instance.preloadNative(activity, AdUtils.getAdId("admob_native_ad_enter_detail_sepcial"), false);
                        new UnlockCountDownTimer(this, activity, callback).start();
                        setLoadingVisible(true);
                        return;
                    }
                }
                // Reached when ads are disabled, or when skipShownEnterAd is on and this task's ad
                // was already shown.
                startTaskActivity(task);
            }
        }
    }

    /**
     * Toggles between View.VISIBLE (0) and View.GONE (8); throws if called before onCreateView.
     */
    public final void setLoadingVisible(boolean visible) {
        HintBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((LoadingView) binding.loadingAdView).setVisibility(visible ? 0 : 8);
    }

    /**
     * The non-cancelable dialog goes on the activity's fragment manager rather than the child
     * manager. It is skipped for ids in processingTaskIds or when the fragment is detached.
     */
    public final void showTaskDetail(PaintingTaskBrief brief) {
        if (processingTaskIds.contains(brief.getId())) {
            LogUtils.log("Task ", brief.getId(), " is in processing.", "e73");
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        TaskDetailDialog dialog = TaskDetailDialogFactory.newPaintingFragment(brief, brief.getId());
        dialog.setCancelable(false);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        NullChecks.checkExpressionNotNull(supportFragmentManager, "parentActivity.supportFragmentManager");
        dialog.show(supportFragmentManager, "task_detail_dialog");
    }

    /**
     * Adds taskId to the same prefTaskIdSetShownEnterAd set that unlockTask reads, so with
     * skipShownEnterAd on, that task skips its ad next time. Then it triggers
     * Analytics.uploadWithDeviceCheck with "type_shared_preference". It does nothing when detached
     * or when the flag is off.
     */
    public final void saveAdShownTask(String taskId, boolean rewarded) {
        NullChecks.checkParameterNotNull(taskId, "taskId");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!FeatureFlags.skipShownEnterAd) {
            return;
        }
        // The whole set is read, extended and written back; adding an id already present leaves it
        // unchanged.
        HashSet shownTaskIds = AnalyticsLogger.getStringSet(activity, "prefTaskIdSetShownEnterAd");
        shownTaskIds.add(taskId);
        AnalyticsLogger.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownTaskIds);
        Lazy state = Analytics.syncStateHolder;
        Analytics.uploadWithDeviceCheck(activity, "type_shared_preference");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Throws when not attached; the catch passes any throwable through sneakyThrow unchanged.
        try {
            super.onCreate(savedInstanceState);
            Activity activity = getActivity();
            if (activity == null) {
                throw new Exception("Invalid activity");
            }
            // This must run before any unlockTask call, because the Halloween premium check throws
            // while billingViewModel is null.
            LiveData purchaseStatus = (billingViewModel = (BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class)).purchaseStatus;
            SubscriptionBinder purchaseBinder = new SubscriptionBinder(this, 0);
            // These two observers use the fragment, not the view, as lifecycle owner, so they
            // outlive view recreation.
            purchaseStatus.observe(this, new ObserverWrapper(16, purchaseBinder));
            Application application = activity.getApplication();
            NullChecks.checkExpressionNotNull(application, "parentActivity.application");
            ViewModelProvider.AndroidViewModelFactory eventFactory = new ViewModelProvider.AndroidViewModelFactory(application);
            LiveData eventData = (dataViewModel = (EventViewModel2) new ViewModelProvider(this, eventFactory).get(EventViewModel2.class)).getEventData();
            SubscriptionBinder eventBinder = new SubscriptionBinder(this, 1);
            eventData.observe(this, new ObserverWrapper(16, eventBinder));
            Application diamondApplication = activity.getApplication();
            NullChecks.checkExpressionNotNull(diamondApplication, "parentActivity.application");
            ViewModelFactory3 diamondFactory = new ViewModelFactory3(diamondApplication);
            diamondViewModel = (DiamondViewModel) new ViewModelProvider(this, diamondFactory).get(DiamondViewModel.class);
            Application ticketApplication = activity.getApplication();
            NullChecks.checkExpressionNotNull(ticketApplication, "parentActivity.application");
            AdTicketViewModelFactory ticketFactory = new AdTicketViewModelFactory(ticketApplication);
            AdTicketViewModel ticketViewModel = (AdTicketViewModel) new ViewModelProvider(this, ticketFactory).get(AdTicketViewModel.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        View view = inflater.inflate(LayoutRes.fragment_daily_badge, container, false);
        int id = ResourceIds.animation_iv1;
        AppCompatImageView animationIv1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (animationIv1 != null) {
            id = ResourceIds.animation_iv2;
            AppCompatImageView animationIv2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (animationIv2 != null) {
                id = ResourceIds.animation_iv3;
                AppCompatImageView animationIv3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (animationIv3 != null) {
                    id = ResourceIds.loading_ad_view;
                    LoadingView loadingAdView = (LoadingView) ViewBindings.findChildViewById(view, id);
                    if (loadingAdView != null) {
                        id = ResourceIds.pumpkin_count_tv;
                        AppCompatTextView pumpkinCountTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (pumpkinCountTv != null) {
                            id = ResourceIds.pumpkin_iv;
                            AppCompatImageView pumpkinIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (pumpkinIv != null) {
                                id = ResourceIds.refresh_layout;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                if (refreshLayout != null) {
                                    id = ResourceIds.rule_iv;
                                    AppCompatImageView ruleIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (ruleIv != null) {
                                        id = ResourceIds.rule_view;
                                        AppCompatImageView ruleView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (ruleView != null) {
                                            id = ResourceIds.rv_paint_list;
                                            RecyclerView rvPaintList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (rvPaintList != null) {
                                                id = ResourceIds.view_daily;
                                                AppCompatTextView viewDaily = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (viewDaily != null) {
                                                    // The cast requires the inflated layout root to be a
                                                    // ConstraintLayout.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    HintBinding newBinding = new HintBinding();
                                                    newBinding.root = root;
                                                    newBinding.animationIv1 = animationIv1;
                                                    newBinding.animationIv2 = animationIv2;
                                                    newBinding.animationIv3 = animationIv3;
                                                    newBinding.loadingAdView = loadingAdView;
                                                    newBinding.pumpkinCountTv = pumpkinCountTv;
                                                    newBinding.pumpkinIv = pumpkinIv;
                                                    newBinding.refreshLayout = refreshLayout;
                                                    newBinding.ruleIv = ruleIv;
                                                    newBinding.ruleView = ruleView;
                                                    newBinding.rvPaintList = rvPaintList;
                                                    newBinding.viewDaily = viewDaily;
                                                    binding = newBinding;
                                                    NullChecks.checkExpressionNotNull(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // adHelper follows the fragment: destroyed with the view, paused in onPause, resumed in
        // onResume when an activity exists.
        adHelper.notifyDestroyed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        adHelper.notifyPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            adHelper.notifyResumed(activity);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // When the unlock event flag is set, unlock ads are preloaded before the list is built.
        if (GlobalConfig.unlockEventEnabled) {
            showUnlockAd();
        }
        HalloweenDailyBadgeAdapter badgeAdapter = new HalloweenDailyBadgeAdapter(activity);
        this.adapter = badgeAdapter;
        badgeAdapter.listener = itemClickListener;
        HintBinding listBinding = this.binding;
        if (listBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) listBinding.rvPaintList).setAdapter(badgeAdapter);
        // Uses 4 columns when i0.L returns true for the context and 2 otherwise. Orientation 1 is
        // vertical, and HeaderSpanSizeLookup2 sets each item's span.
        GridLayoutManager manager = new GridLayoutManager(getContext(), com.moloco.sdk.internal.publisher.i0.L(getContext()) ? 4 : 2);
        manager.setOrientation(1);
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup2(this));
        HintBinding managerBinding = this.binding;
        if (managerBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) managerBinding.rvPaintList).setLayoutManager(manager);
        HalloweenViewModel pumpkins = getPumpkinViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SubscriptionBinder pumpkinBinder = new SubscriptionBinder(this, 2);
        ObserverWrapper pumpkinObserver = new ObserverWrapper(16, pumpkinBinder);
        // Observers from here on are tied to the view lifecycle, so they detach when the view is
        // destroyed, unlike those registered in onCreate.
        pumpkins.coinsLiveData.observe(viewLifecycleOwner, pumpkinObserver);
        // dailyTasks is itself a Lazy, and its value is the MutableLiveData that loadData also
        // re-posts.
        LiveData dailyTasks = (MutableLiveData) getTaskViewModel().dailyTasks.getValue();
        LifecycleOwner tasksLifecycleOwner = getViewLifecycleOwner();
        DailyBadgeTasksObserver tasksListener = new DailyBadgeTasksObserver(activity, this);
        dailyTasks.observe(tasksLifecycleOwner, new ObserverWrapper(16, tasksListener));
        PaintingTaskAdapter taskAdapter = this.adapter;
        if (taskAdapter != null) {
            getTaskViewModel();
            // Placeholder items: one badge header followed by ten empty cells
            ArrayList placeholders = new ArrayList<>();
            placeholders.add(new PaintingTaskBrief("badge_id", null, null, null, null, null, null, null, null, null, 0,
                    "2024-09-12", 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0,
                    null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2050,
                    32767, null));
            for (int i = 0; i < 10; i++) {
                placeholders.add(new PaintingTaskBrief("invalid_id", null, null, null, null, null, null, null, null, null, 0,
                        "2024-09-12", 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L,
                        0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null,
                        -2050, 32767, null));
            }
            taskAdapter.applyOriginList(placeholders);
        }
        HintBinding refreshBinding = this.binding;
        if (refreshBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((SwipeRefreshLayout) refreshBinding.refreshLayout).setOnRefreshListener(new RefreshListener(this, 4));
        HintBinding ruleBinding = this.binding;
        if (ruleBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatImageView) ruleBinding.ruleIv).setOnClickListener(new TaggedClickListener(this, 3));
        getTaskViewModel();
        // One-time grant: the pref flag is written before the 300 coins are added and the dialog
        // is shown, so a failure after the write loses the grant rather than repeating it.
        if (!AnalyticsLogger.getBoolean(activity, "prefAlreadyGetHalloweenDailyReward", false)) {
            getTaskViewModel();
            AnalyticsLogger.putBoolean(activity, "prefAlreadyGetHalloweenDailyReward", true);
            getPumpkinViewModel().addCoins(activity, 300L);
            BaseDialogFragment rewardDialog = AppHelpers.newCountDialog(300);
            FragmentManager childFragmentManager = getChildFragmentManager();
            NullChecks.checkExpressionNotNull(childFragmentManager, "childFragmentManager");
            rewardDialog.show(childFragmentManager, "reward_pumpkin");
        }
        HintBinding dailyBinding = this.binding;
        if (dailyBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Insets are applied to the daily title, pumpkin icon, rule icon and rule view, each read
        // through a checked binding.
        setupInsets((AppCompatTextView) dailyBinding.viewDaily);
        HintBinding pumpkinBinding = this.binding;
        if (pumpkinBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        setupInsets((AppCompatImageView) pumpkinBinding.pumpkinIv);
        HintBinding ruleIconBinding = this.binding;
        if (ruleIconBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        setupInsets((AppCompatImageView) ruleIconBinding.ruleIv);
        HintBinding ruleViewBinding = this.binding;
        if (ruleViewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        setupInsets((AppCompatImageView) ruleViewBinding.ruleView);
        String prefix = AnalyticsConstants.prefix;
        AnalyticsLogger.logEvent("Daily_Page_onCreate");
    }

    /**
     * Fragment counterpart of the Context helper: logs, drops a null intent, passes the intent to
     * BrandSafetyUtils.detectAdClick, then starts it from the fragment.
     */
    public static void startActivityWithBrandSafety(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pull to refresh (RefreshListener kind 4): the daily tasks are handed to the list again, and its
     * observer ends the spinner; with no tasks yet the spinner ends here.
     */
    public final void loadData() {
        MutableLiveData tasks = (MutableLiveData) getTaskViewModel().dailyTasks.getValue();
        if (tasks.getValue() != null) {
            // LiveData.setValue notifies observers even when the value is the same object, so this
            // re-delivers the current tasks.
            tasks.setValue(tasks.getValue());
        } else if (binding != null) {
            ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        }
    }
}
