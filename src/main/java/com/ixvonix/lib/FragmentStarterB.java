/*
 * Builds the collected-badges screen as a three-column grid. onViewCreated looks up the list,
 * empty-state view, explore button and loading overlay and keeps them in fields. It then attaches
 * a CollectedBadgeAdapter whose item listener and the explore button's click handler both hold the
 * host activity. Last, it shows the list with the loading overlay visible and observes the
 * LiveData taken from a LanguageViewModel through a UiCallbackHandler. showList reads the fields
 * set in onViewCreated, so calling it before that method has bound them throws.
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

public final class FragmentStarterB extends Fragment {
    public static final IntentFactory Companion = new IntentFactory(11, 0);
    public FragmentStarterAState controller;
    public CollectedBadgeAdapter adapter;
    public RecyclerView recyclerView;
    public View noDataView;
    public View loadingView;
    public View exploreMoreButton;

    /**
     * Shows the list and hides the empty-state view. The list is checked first, so an unbound list
     * throws even if the empty-state view is set; both branches throw an uninitialized-property
     * error naming the missing view.
     */
    public final void showList() {
        RecyclerView list = this.recyclerView;
        if (list != null) {
            list.setVisibility(android.view.View.VISIBLE);
            View noData = this.noDataView;
            if (noData != null) {
                noData.setVisibility(android.view.View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noDataView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(LayoutRes.fragment_badge_quest_collected, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // A detached fragment returns here with every view field still null, so a later showList
        // would throw.
        if (activity == null) {
            return;
        }
        View listView = view.findViewById(ResourceIds.rv_item_list);
        Intrinsics.checkNotNullExpressionValue(listView, "view.findViewById(R.id.rv_item_list)");
        this.recyclerView = (RecyclerView) listView;
        View noData = view.findViewById(ResourceIds.cl_no_data);
        Intrinsics.checkNotNullExpressionValue(noData, "view.findViewById(R.id.cl_no_data)");
        this.noDataView = noData;
        View exploreButton = view.findViewById(ResourceIds.cl_explore_more_button);
        Intrinsics.checkNotNullExpressionValue(exploreButton, "view.findViewById(R.id.cl_explore_more_button)");
        this.exploreMoreButton = exploreButton;
        View loading = view.findViewById(ResourceIds.loading_view);
        // A color of 0 is fully transparent, so the overlay does not hide the grid behind it.
        loading.setBackgroundColor(0);
        this.loadingView = loading;
        CollectedBadgeAdapter badgeAdapter = new CollectedBadgeAdapter(activity);
        this.adapter = badgeAdapter;
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        // The listener is set on the adapter before the adapter is attached, so no bound item is
        // without it.
        badgeAdapter.itemListener = new ActivityHolder3(activity, this);
        list.setAdapter(badgeAdapter);
        RecyclerView gridList = this.recyclerView;
        if (gridList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        getContext();
        // Three spans per row; orientation 1 is vertical, so items fill rows of three and the grid
        // scrolls down.
        LinearLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(1);
        gridList.setLayoutManager(manager);
        View moreButton = this.exploreMoreButton;
        if (moreButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exploreMoreButton");
            throw null;
        }
        moreButton.setOnClickListener(new ClickDispatchListener(10, this, activity));
        Activity parentActivity = getActivity();
        // Checked again because the activity is read afresh; only with one present are the list
        // and loading overlay shown and the observer registered.
        if (parentActivity != null) {
            showList();
            View loadingIndicator = this.loadingView;
            if (loadingIndicator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
            loadingIndicator.setVisibility(android.view.View.VISIBLE);
            Application application = parentActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
            AppViewModelFactory appViewModelFactory = new AppViewModelFactory(application);
            // The provider is keyed to this fragment, so the same LanguageViewModel is returned
            // for as long as the fragment's ViewModel store lives; the factory gets the
            // Application so the model can be built with it.
            LiveData liveData = (LiveData) ((LanguageViewModel) new ViewModelProvider(this, appViewModelFactory).get(LanguageViewModel.class)).lazyValue.getValue();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            UiCallbackHandler callbackHandler = new UiCallbackHandler(this, 13);
            // Observing with the view lifecycle owner stops delivery once the view is destroyed,
            // so the handler never touches views from an earlier view instance.
            liveData.observe(viewLifecycleOwner, new ObserverWrapper(1, callbackHandler));
        }
    }
}
