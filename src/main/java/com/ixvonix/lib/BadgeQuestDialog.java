/*
 * Shows the detail dialog of one badge quest: a list of the badge's tasks, a collect-more button
 * and an optional unlock-all panel, while two ad managers follow the fragment's lifecycle. The
 * badge id comes from the "badge_id" argument set by newBadgeDialog or newInstance. onViewCreated
 * binds the views, builds the BadgeQuestAdapter and sets its two listeners, then gets view models
 * and observes badge, badge-info and unlock-task LiveData through observers that are given this
 * dialog. The primary ad manager starts loading at the end of onViewCreated, and both managers are
 * told of pause, resume and view destruction.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class BadgeQuestDialog extends BaseDialogFragment {
    public static final String TAG = BadgeQuestDialog.class.getSimpleName();
    /**
     * Created in onViewCreated through a ViewModelProvider scoped to this fragment; it stays null
     * if that method returns early.
     */
    public BadgeUtil badgeListModel;
    public View loadingView;
    /**
     * adapter and rvList stay null until onViewCreated binds them; reads guarded by the
     * uninitialized-property checks below throw while they are null.
     */
    public BadgeQuestAdapter adapter = null;
    public RecyclerView rvList = null;
    public AppCompatTextView tvCollectMoreButton = null;
    /**
     * Both ad managers are final and are taken from TrackerHelper when the dialog is constructed,
     * so they are the same objects for the whole life of the dialog.
     */
    public final AdManager primaryAdManager;
    public final AdManager secondaryAdManager;
    public final BadgeQuestListener listener;
    public BadgeInfo pendingBadgeInfo = null;
    public LanguageViewModel badgeInfoModel = null;
    /**
     * The unlock-all panel may be missing from the layout; each of its child views below is then
     * left null rather than failing.
     */
    public View viewUnlockAll = null;
    public AppCompatImageView ivBadge = null;
    public AppCompatImageView ivClose = null;
    public AppCompatTextView tvBadgeName = null;
    public AppCompatTextView tvBadgeDate = null;
    public AppCompatTextView tvTitle = null;
    public AppCompatTextView tvMyBadge = null;
    public final LinkedHashSet selectedItems = new LinkedHashSet<>();
    public List items = new ArrayList();
    /**
     * Scoped to the activity, not to this fragment, so other fragments of the same activity get
     * the same instance.
     */
    public AdTicketViewModel viewModel = null;
    public BadgeInfo badgeInfo = null;
    /** The unlocked tasks (UnlockTaskInfo) of UnlockTaskViewModel, as last observed; the listener opens these without an ad. */
    public List unlockedTasks = new ArrayList();

    public BadgeQuestDialog() {
        kotlin.Lazy config = TrackerHelper.config;
        // The managers are fetched before any view exists, and the lifecycle callbacks below
        // depend on them being non-null.
        this.primaryAdManager = TrackerHelper.getPrimaryAdManager();
        this.secondaryAdManager = TrackerHelper.getSecondaryAdManager();
        // The listener is built with this dialog, and onViewCreated sets it on the adapter, so the
        // adapter's events can reach this dialog's fields.
        this.listener = new BadgeQuestListener(this);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, applied together with the transparent theme
        // before the dialog is created.
        setStyle(1, StyleResources.TransparentTheme);
        initDialog();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view to its container
        // itself.
        return layoutInflater.inflate(LayoutRes.fragment_badge_quest_detail, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Both managers hear of view destruction here, not in onDestroy, matching the view-based
        // pause and resume calls.
        this.primaryAdManager.notifyDestroyed();
        this.secondaryAdManager.notifyDestroyed();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        this.primaryAdManager.notifyPaused();
        this.secondaryAdManager.notifyPaused();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity; the managers are then not resumed, because they
        // need one.
        if (activity != null) {
            this.primaryAdManager.notifyResumed(activity);
            this.secondaryAdManager.notifyResumed(activity);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Without an activity or a "badge_id" argument nothing is bound or observed, and no ad is
        // loaded.
        if (activity == null) {
            return;
        }
        BaseBundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("badge_id") : null;
        if (string == null) {
            return;
        }
        // These three views go through a not-null check. The panel views below can be absent and
        // are guarded instead.
        View findViewById = view.findViewById(ResourceIds.rv_item_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rv_item_list)");
        this.rvList = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(ResourceIds.tv_collect_more_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_collect_more_button)");
        this.tvCollectMoreButton = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(ResourceIds.loading);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.loading)");
        this.loadingView = findViewById3;
        this.viewUnlockAll = view.findViewById(ResourceIds.view_unlock_all);
        View view2 = this.viewUnlockAll;
        this.ivBadge = view2 != null ? (AppCompatImageView) view2.findViewById(ResourceIds.iv_badge) : null;
        View view3 = this.viewUnlockAll;
        this.ivClose = view3 != null ? (AppCompatImageView) view3.findViewById(ResourceIds.iv_close) : null;
        View view4 = this.viewUnlockAll;
        this.tvBadgeName = view4 != null ? (AppCompatTextView) view4.findViewById(ResourceIds.tv_badge_name) : null;
        View view5 = this.viewUnlockAll;
        this.tvBadgeDate = view5 != null ? (AppCompatTextView) view5.findViewById(ResourceIds.tv_badge_date) : null;
        View view6 = this.viewUnlockAll;
        this.tvTitle = view6 != null ? (AppCompatTextView) view6.findViewById(ResourceIds.tv_title) : null;
        View view7 = this.viewUnlockAll;
        this.tvMyBadge = view7 != null ? (AppCompatTextView) view7.findViewById(ResourceIds.tv_my_badge) : null;
        // featureEnabled is read here but plays no part in the code that follows.
        boolean featureEnabled = FeatureFlags.enabled;
        AppCompatTextView appCompatTextView = this.tvCollectMoreButton;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCollectMoreButton");
            throw null;
        }
        // The click handler is given mode 2, the activity, this dialog and the badge id read
        // above.
        appCompatTextView.setOnClickListener(new ClickActionHandler(2, activity, this, string));
        BaseBundle arguments2 = getArguments();
        // The flag defaults to false, so a dialog from newInstance, which never sets it, builds
        // its adapter as not opened from the collection.
        boolean z = arguments2 != null ? arguments2.getBoolean("is_from_collection", false) : false;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "parentActivity.applicationContext");
        // The adapter gets the application context, so it holds no reference to the activity.
        BadgeQuestAdapter badgeQuestAdapter = new BadgeQuestAdapter(applicationContext, this, z);
        this.adapter = badgeQuestAdapter;
        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        // Both listeners are set before setAdapter, so no row is bound without them. listener2 is
        // tied to this badge id.
        badgeQuestAdapter.listener2 = new TaskLaunchContext(this, activity, string);
        badgeQuestAdapter.listener = this.listener;
        recyclerView.setAdapter(badgeQuestAdapter);
        RecyclerView recyclerView2 = this.rvList;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        PaintingTaskAdapter paintingTaskAdapter = this.adapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The layout manager and the item decoration are both taken from the adapter, through its
        // PaintingTaskAdapter type, so the grid shape and spacing are decided in one place.
        recyclerView2.setLayoutManager(paintingTaskAdapter.createLayoutManager(paintingTaskAdapter));
        RecyclerView recyclerView3 = this.rvList;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        PaintingTaskAdapter paintingTaskAdapter2 = this.adapter;
        if (paintingTaskAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        recyclerView3.addItemDecoration(paintingTaskAdapter2.createItemDecoration(resources));
        // The activity is fetched and checked again. If it is null here, no view model is created
        // and nothing is observed.
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            Application application = activity2.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
            // badgeListModel and badgeInfoModel are scoped to this fragment, each built by a
            // factory that needs the Application.
            this.badgeListModel = (BadgeUtil) new ViewModelProvider(this, new BadgeListViewModelFactory(application)).get(BadgeUtil.class);
            Application application2 = activity2.getApplication();
            Intrinsics.checkNotNullExpressionValue(application2, "parentActivity.application");
            this.badgeInfoModel = (LanguageViewModel) new ViewModelProvider(this, new AppViewModelFactory(application2)).get(LanguageViewModel.class);
            BaseBundle arguments3 = getArguments();
            // The id is read again from the same arguments, so it equals the badge id checked at
            // the top of the method.
            String string2 = arguments3 != null ? arguments3.getString("badge_id") : null;
            if (string2 != null) {
                if (this.badgeListModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("badgeListModel");
                    throw null;
                }
                BadgeRepository badgeRepository = RepositoryProvider.badgeRepository;
                LiveData badgeLiveData = ImageLoader.getBadgeLiveData(string2);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // The badge observer is given this dialog and the id. It is tied to the view's
                // lifecycle owner, so it stops when the view is destroyed.
                com.facebook.login.q badgeObserver = new com.facebook.login.q(19, this, string2);
                badgeLiveData.observe(viewLifecycleOwner, new ObserverWrapper(2, badgeObserver));
                if (this.badgeListModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("badgeListModel");
                    throw null;
                }
                // loadBadge is called statically. The null check on badgeListModel only makes sure
                // the model was created first, and the load starts once the observer is attached.
                BadgeUtil.loadBadge(string2);
                if (this.badgeInfoModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("badgeInfoModel");
                    throw null;
                }
                PaintingRepository badgeInfoRepository = PaintingRepository.INSTANCE;
                LiveData badgeInfoLiveData = PaintingRepository.observeBadge(string2);
                // Unlike the other observers, this one uses the fragment as its lifecycle owner.
                // It stays active until the fragment itself is destroyed, not just its view.
                badgeInfoLiveData.observe(this, new ObserverWrapper(2, new BadgeDialogObserver(this, 0)));
            }
            // Taken from the activity scope, so the unlock-task list is shared with the screen
            // that opened the dialog. Observer mode 1 receives its updates.
            EventViewModel unlockTaskViewModel = (EventViewModel) new ViewModelProvider(activity2).get(EventViewModel.class);
            unlockTaskViewModel.getUnlockTasks().observe(getViewLifecycleOwner(), new ObserverWrapper(2, new BadgeDialogObserver(this, 1)));
            DiamondViewModel diamondViewModel = (DiamondViewModel) new ViewModelProvider(activity2).get(DiamondViewModel.class);
            Application application3 = activity2.getApplication();
            Intrinsics.checkNotNullExpressionValue(application3, "parentActivity.application");
            this.viewModel = (AdTicketViewModel) new ViewModelProvider(activity2, new AdTicketViewModelFactory(application3)).get(AdTicketViewModel.class);
        }
        // Only the primary manager is asked to load in this class; the secondary manager only
        // receives pause, resume and destroy calls.
        this.primaryAdManager.load(activity, null);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Key presses on the dialog go to DialogKeyListener in mode 0.
            dialog.setOnKeyListener(new DialogKeyListener(this, 0));
        }
        String analyticsTag = AnalyticsConstants.TAG;
        // Logs "BadgeDetailPage_onCreate" with the badge id under "badgeKey" each time the view is
        // created, including after a view is recreated.
        EventLogger.logEvent("badgeKey", string, "BadgeDetailPage_onCreate");
    }

    /** Told when the dialog leads away from the screen that opened it, so that screen can close. */
    public TaskClickListener actionListener;

    /** The detail dialog of the badge; fromCollection tells it it was opened from the collected badges. */
    public static BadgeQuestDialog newBadgeDialog(BadgeInfo badge, boolean fromCollection) {
        // If badge.id is null, the bundle stores null and onViewCreated returns before binding
        // anything.
        BadgeQuestDialog dialog = new BadgeQuestDialog();
        Bundle arguments = new Bundle();
        arguments.putString("badge_id", badge.id);
        arguments.putBoolean("is_from_collection", fromCollection);
        dialog.setArguments(arguments);
        return dialog;
    }

    /** Ids of the tasks being opened; a task in it is not opened again (BadgeQuestListener). */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();

    /** The detail dialog of the badge quest of this id (opened from a gallery GIF). */
    public static BadgeQuestDialog newInstance(String badgeId) {
        // "is_from_collection" is not set here, so the dialog reads it as false.
        BadgeQuestDialog dialog = new BadgeQuestDialog();
        Bundle arguments = new Bundle();
        arguments.putString("badge_id", badgeId);
        dialog.setArguments(arguments);
        return dialog;
    }
}
