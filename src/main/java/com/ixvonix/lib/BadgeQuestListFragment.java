/*
 * Shows a one-column vertical list of quests backed by a QuestListAdapter. The empty-state view is
 * hidden while the list is shown, and a loading view is displayed while data is fetched.
 * onViewCreated does the whole setup in a fixed order: bind the views, create the adapter and its
 * holder listener, attach the layout manager, wire the explore button, then create two view models
 * scoped to this fragment. Finally it observes the LanguageViewModel's LiveData through
 * UiCallbackHandler. That observation is tied to the view lifecycle, so updates stop when the
 * fragment's view is destroyed.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BadgeQuestListFragment extends Fragment {
    public LanguageViewModel badgeInfoViewModel;
    public BadgeProgressViewModel questViewModel;
    public QuestListAdapter listAdapter;
    public RecyclerView rvList;
    public View noDataView;
    public View exploreMoreButton;
    public View loadingView;
    public FragmentStarterAState questListController;

    /**
     * Set to 0 in the static initializer.
     */
    public static final int DEFAULT_SPAN;

    static {
        DEFAULT_SPAN = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment framework adds the returned view to the container
        // itself.
        return inflater.inflate(LayoutRes.fragment_badge_quest_all, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity parentActivity = getActivity();
        // Without an activity there is no context for the adapter, view models or click handler,
        // so setup is skipped. The analytics event is skipped too.
        if (parentActivity == null) {
            return;
        }

        View findViewById = view.findViewById(ResourceIds.rv_item_list);
        // Each required view is checked right after lookup, so a missing id in the layout fails
        // here rather than later.
        NullChecks.checkExpression(findViewById, "view.findViewById(R.id.rv_item_list)");
        this.rvList = (RecyclerView) findViewById;

        View findViewById2 = view.findViewById(ResourceIds.cl_no_data);
        NullChecks.checkExpression(findViewById2, "view.findViewById(R.id.cl_no_data)");
        this.noDataView = findViewById2;

        View findViewById3 = view.findViewById(ResourceIds.cl_explore_more_button);
        NullChecks.checkExpression(findViewById3, "view.findViewById(R.id.cl_explore_more_button)");
        this.exploreMoreButton = findViewById3;

        View findViewById4 = view.findViewById(ResourceIds.loading_view);
        // The loading view has no null check, unlike the other lookups. Its background is cleared
        // to transparent (color 0) so the content behind it shows through.
        findViewById4.setBackgroundColor(0);
        this.loadingView = findViewById4;

        this.listAdapter = new QuestListAdapter(parentActivity);
        QuestListAdapter adapter = this.listAdapter;
        RecyclerView list = this.rvList;
        if (list == null) {
            NullChecks.throwUninitialized("rvList");
            throw null;
        }

        // The holder listener is set before the adapter is attached, so any holder bound during
        // attachment already has it.
        adapter.holderListener = new BadgeParentHolder(parentActivity, this);

        list.setAdapter(adapter);
        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            NullChecks.throwUninitialized("rvList");
            throw null;
        }
        getContext();
        // A GridLayoutManager with span count 1 and orientation 1 (vertical) lays items out as a
        // single-column list.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);

        View view2 = this.exploreMoreButton;
        if (view2 != null) {
            // The click handler gets the code 9 together with the fragment and the activity. Those
            // two are what the handler has to work with when the button is tapped.
            view2.setOnClickListener(new ClickDispatchListener(9, this, parentActivity));
        } else {
            NullChecks.throwUninitialized("exploreMoreButton");
            throw null;
        }

        Activity activity = getActivity();
        if (activity != null) {
            // showList makes the list visible and hides the empty view. The loading view is then
            // made visible (0) on top, until the observer handles the data.
            showList();
            View loading = this.loadingView;
            if (loading == null) {
                NullChecks.throwUninitialized("loadingView");
                throw null;
            }
            loading.setVisibility(0);

            Application application = activity.getApplication();
            NullChecks.checkExpression(application, "parentActivity.application");
            // Passing this fragment as the ViewModelStoreOwner scopes both view models to the
            // fragment, so they survive configuration changes of this fragment.
            ViewModelProvider badgeProvider = new ViewModelProvider(this, new AppViewModelFactory(application));
            this.badgeInfoViewModel = (LanguageViewModel) badgeProvider.get(LanguageViewModel.class);

            Application application_detail = activity.getApplication();
            NullChecks.checkExpression(application_detail, "parentActivity.application");
            // A second provider with a different factory builds the BadgeProgressViewModel. The
            // factory also gets the same Application and the value 0.
            ViewModelProvider questProvider = new ViewModelProvider(this, new BadgeProgressViewModelFactory(application_detail, 0));
            this.questViewModel = (BadgeProgressViewModel) questProvider.get(BadgeProgressViewModel.class);

            LanguageViewModel badgeViewModel = this.badgeInfoViewModel;
            if (badgeViewModel == null) {
                NullChecks.throwUninitialized("badgeInfoViewModel");
                throw null;
            }
            // lazyValue holds the LiveData, and getValue() returns it (creating it on first
            // access, if it is a lazy holder). The raw cast assumes it is a LiveData.
            LiveData badgeList = (LiveData) badgeViewModel.lazyValue.getValue();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            UiCallbackHandler callbackHandler = new UiCallbackHandler(this, 12);
            // getViewLifecycleOwner is used rather than the fragment, so observers are removed
            // when the view is destroyed. This avoids duplicate observers after the view is
            // recreated.
            badgeList.observe(viewLifecycleOwner, new ObserverWrapper(0, callbackHandler));
        }
        AnalyticsLogger.logEvent("BadgeListPage_onCreate");
    }

    /**
     * Switches to list mode: the RecyclerView is made VISIBLE (0) and the no-data view GONE (8).
     * Both views must already be bound by onViewCreated, otherwise throwUninitialized is called.
     */
    public final void showList() {
        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            NullChecks.throwUninitialized("rvList");
            throw null;
        }
        recyclerView.setVisibility(0);
        View view = this.noDataView;
        if (view != null) {
            view.setVisibility(8);
        } else {
            NullChecks.throwUninitialized("noDataView");
            throw null;
        }
    }
}
