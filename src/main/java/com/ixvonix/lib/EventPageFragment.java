/*
 * Shows a vertical list of events in one of two modes, picked by the is_card_type argument: card
 * events or puzzle events. onViewCreated connects a RecyclerView to an EventAdapter and fills the
 * adapter with a leading item and ten placeholder rows. It then observes the matching LiveData
 * from EventViewModel2, bound to the view's lifecycle. A lock view sits over the list, and
 * EventLockViewModel.unlockEventIfEligible decides whether it is shown. The fields stay null until
 * onViewCreated runs with an activity attached, so onSetup and onResume check them before use.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;

import java.util.ArrayList;

public final class EventPageFragment extends BaseFragment {
    /**
     * Null until onViewCreated looks up rv_event_list, and it stays null if no activity was
     * attached at that point.
     */
    public RecyclerView recyclerView;

    public EventAdapter adapter;

    /**
     * Obtained from a ViewModelProvider scoped to this fragment with ViewModelFactory2, so the
     * same instance survives configuration changes for as long as the fragment does.
     */
    public EventViewModel2 eventListViewModel;

    public View lockView;

    /**
     * Built in the constructor, but the model is only resolved on the first getValue call, which
     * comes in onViewCreated.
     */
    public final ViewModelLazy lockViewModel;
    /**
     * Read from the is_card_type argument, which defaults to false; true selects card events and
     * the header rules, and false selects puzzle events.
     */
    public boolean isCardType;

    public static final int LOCK_VISIBLE = View.VISIBLE;

    public EventPageFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 0);
        ViewModelStoreProducer viewModelStoreProducer = new ViewModelStoreProducer(1, ownerProducer);
        this.lockViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventLockViewModel.class), viewModelStoreProducer, null);
    }

    @Override
    public final void onSetup() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Returns the list to its first row. It does nothing before the view exists.
            recyclerView.scrollToPosition(0);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragment_card_event_page, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Card mode only: when the adapter holds at least one row, only position 0 (the leading
        // type -2 item) is rebound.
        if (this.isCardType) {
            EventAdapter eventAdapter = this.adapter;
            boolean hasItems = false;
            if (eventAdapter != null && eventAdapter.getItemCount() > 0) {
                hasItems = true;
            }
            if (hasItems) {
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Without an activity nothing is set up, so the adapter, the view model and the lock view
        // all stay unassigned.
        if (activity == null) {
            return;
        }
        Bundle bundle2 = getArguments();
        int lockVisibility = 0;
        if (bundle2 != null) {
            this.isCardType = bundle2.getBoolean("is_card_type", false);
        }
        this.recyclerView = (RecyclerView) view.findViewById(ResourceIds.rv_event_list);
        this.lockView = view.findViewById(ResourceIds.event_lock_view);
        boolean isCardType = this.isCardType;
        PuzzleEventController puzzleEventController = new PuzzleEventController(this, activity);
        this.adapter = new EventAdapter(activity, isCardType, puzzleEventController);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // A grid with span count 1 and orientation 1 (vertical) lays the rows out as a single
            // vertical column.
            LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
            layoutManager.setOrientation(1);
            recyclerView2.setLayoutManager(layoutManager);
        }
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
        ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(application);
        this.eventListViewModel = (EventViewModel2) new ViewModelProvider(this, viewModelFactory2).get(EventViewModel2.class);
        ArrayList arrayList = new ArrayList();
        if (this.isCardType) {
            // One-time grant: if the flag is unset and the new event tab is enabled, 500 is added
            // to the stored count and the flag is set. A stored count of 20 becomes 520, and later
            // calls skip this block.
            if (!AnalyticsUtils.getBoolean("prefGetFreeProps", false)) {
                Boolean enableNewEventTab = FeatureFlags.enableNewEventTab;
                Intrinsics.checkNotNullExpressionValue(enableNewEventTab, "enableNewEventTab");
                if (enableNewEventTab.booleanValue()) {
                    AnalyticsUtils.putInt(activity, AnalyticsUtils.getInt(activity, 0, "prefEventsPropsCount") + 500, "prefEventsPropsCount");
                    AnalyticsUtils.putBoolean(activity, "prefGetFreeProps", true);
                }
            }
            // Card list order is one type -2 item, then a type -1 header if alwaysShowHeader is
            // set or the helper reports the header enabled, then ten CARD placeholders, for 12 or
            // 11 items.
            arrayList.add(new EventItem("invalid_id", -2, null, null, null, null, null, 124, null));
            if (this.eventListViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventListViewModel");
                throw null;
            }
            if (PaintingApplication.alwaysShowHeader) {
                arrayList.add(new EventItem("invalid_id", -1, null, null, null, null, null, 124, null));
            } else {
                if (AppHelper.getInstance(activity).isHeaderEnabled()) {
                    arrayList.add(new EventItem("invalid_id", -1, null, null, null, null, null, 124, null));
                }
            }
            for (int i4 = 0; i4 < 10; i4++) {
                arrayList.add(new EventItem("invalid_id", EventType.CARD.getType(), null, null, "", null, null, 108, null));
            }
            EventViewModel2 eventViewModel2 = this.eventListViewModel;
            if (eventViewModel2 != null) {
                LiveData liveData = (LiveData) eventViewModel2.cardEvents.getValue();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                com.facebook.login.q qVar = new com.facebook.login.q(23, this, activity);
                // Using the view lifecycle owner ends this subscription when the view is
                // destroyed, and the next onViewCreated subscribes again.
                liveData.observe(viewLifecycleOwner, new ObserverWrapper(5, qVar));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventListViewModel");
                throw null;
            }
        } else {
            // Puzzle list: one type -2 item followed by ten PUZZLE placeholders, eleven items in
            // all.
            arrayList.add(new EventItem("invalid_id", -2, null, null, null, null, null, 124, null));
            for (int i5 = 0; i5 < 10; i5++) {
                arrayList.add(new EventItem("invalid_id", EventType.PUZZLE.getType(), null, null, "", null, null, 108, null));
            }
            EventViewModel2 eventViewModel22 = this.eventListViewModel;
            if (eventViewModel22 != null) {
                LiveData liveData2 = (LiveData) eventViewModel22.puzzleEvents.getValue();
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                UiCallbackHandler uiCallbackHandler = new UiCallbackHandler(this, 15);
                liveData2.observe(viewLifecycleOwner2, new ObserverWrapper(5, uiCallbackHandler));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventListViewModel");
                throw null;
            }
        }
        EventAdapter eventAdapter = this.adapter;
        // The placeholders are installed only when the adapter holds no events, so events already
        // present are kept.
        if (eventAdapter == null || eventAdapter.events.size() == 0) {
            EventAdapter eventAdapter2 = this.adapter;
            if (eventAdapter2 != null) {
                eventAdapter2.setEvents(arrayList);
            }
        }
        View view2 = this.lockView;
        if (view2 != null) {
            view2.setOnTouchListener(new TouchBlocker(8));
            Object value = this.lockViewModel.getValue();
            // The lock view is hidden (8, GONE) when unlockEventIfEligible returns false and shown
            // (0) when it returns true.
            view2.setVisibility(!EventLockViewModel.unlockEventIfEligible(activity) ? 8 : lockVisibility);
        }
    }
}
