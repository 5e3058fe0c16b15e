/*
 * Shows an edge-to-edge dialog that lists past card or puzzle events and opens the one the user
 * picks. An "is_puzzle" argument, read in onViewCreated, decides how the adapter is built and
 * which LiveData of the fragment-scoped EventViewModel2 onResume observes. onViewCreated binds the
 * list, loading view and adapter, and the adapter's clicks go to an EventFragmentHolder. openEvent
 * shows a dialog for three named events and otherwise starts an activity chosen by the item's
 * type. Pause, resume and view teardown are passed on to the ad manager held in presenter.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.model.Event;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class CardEventHistoryFragment extends BaseDialogFragment {
   public static final String TAG = CardEventHistoryFragment.class.getSimpleName();
   public RecyclerView rvCardEventList;
   public LoadingView loadingView;
   public EventHistoryAdapter adapter;
   /**
    * False until onViewCreated reads the argument. onResume depends on it, and the fragment
    * lifecycle runs onViewCreated before onResume, so the flag is set in time.
    */
   public boolean isPuzzle;
   /**
    * Set once in the constructor from TrackerHelper.adManager. It is then told of each pause, each
    * resume and each view teardown.
    */
   public final AdManager presenter;

   public CardEventHistoryFragment() {
      Lazy trackerLazy = TrackerHelper.lazyInstance;
      this.presenter = (AdManager)TrackerHelper.adManager.getValue();
   }

   /**
    * Routing follows a fixed order. The three named events are matched by equality on
    * item.getEvent() before the type is checked, so any of them opens its dialog whatever its
    * type. An item whose type is none of CARD, PUZZLE or BADGE does nothing, and a call with no
    * attached activity does nothing.
    */
   public final void openEvent(EventItem item, String from) {
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         return;
      }
      Event event = item.getEvent();
      Event.Companion companion = Event.Companion;
      if (Intrinsics.areEqual(event, companion.getPRINCESS_EVENT())) {
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "parentActivity.supportFragmentManager");
         AppHelpers.newEventInfoDialog(item, from).show(supportFragmentManager, "princess_event");
      } else if (Intrinsics.areEqual(event, companion.getFURIOUS_RACING_EVENT())) {
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "parentActivity.supportFragmentManager");
         String racingTag = RacingEventFragment.TAG;
         RacingEventFragment.newRacingEventDialog(item, from).show(supportFragmentManager, "furious_racing_event");
      } else if (Intrinsics.areEqual(event, companion.getCONSTELLATIONS_2023())) {
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "parentActivity.supportFragmentManager");
         Lazy constellationsLazy = ConstellationsDialog.SHARED_INSTANCE;
         Intrinsics.checkNotNullParameter(from, "from");
         // Unlike the other two dialogs, this one is built inline. Back presses and outside
         // touches cannot cancel it, and it gets its start date, end date and source through its
         // arguments.
         ConstellationsDialog dialog = new ConstellationsDialog();
         dialog.setCancelable(false);
         Bundle bundle = new Bundle();
         bundle.putString("extra_start_date", item.getStartDate());
         bundle.putString("extra_end_date", item.getEndDate());
         bundle.putString("extra_from", from);
         dialog.setArguments(bundle);
         dialog.show(supportFragmentManager, "constellations");
      } else {
         int type = item.getType();
         // All three activity routes pass the literal "event" as the source, not the from
         // parameter.
         if (type == EventType.CARD.getType()) {
            startActivityFromFragment(this, IntentFactory.createEventIntent(activity, "event", item.getId()));
         } else if (type == EventType.PUZZLE.getType()) {
            int requestCode = PuzzleEventActivity.DEFAULT_INDEX;
            startActivityFromFragment(this, ModuleDetailLogTag.createPuzzleEventIntent(activity, item, "event"));
         } else if (type == EventType.BADGE.getType()) {
            startActivityFromFragment(this, BadgeEventActivity.Companion.newIntent(activity, item, "event"));
         }
      }
   }

   /**
    * If called before onViewCreated assigned loadingView, this throws through
    * throwUninitializedPropertyAccessException. The same happens if onViewCreated returned early
    * because there was no activity. Setting GONE (8) also frees the view's layout space.
    */
   public final void hideLoading() {
      View loadingView = this.loadingView;
      if (loadingView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loadingView");
         throw null;
      }
      loadingView.setVisibility(8);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 1 is no-title, paired with the transparent theme.
      this.setStyle(1, StyleResources.TransparentTheme);
      this.initDialog();
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      Window window = dialog.getWindow();
      if (window != null) {
         // Lets the dialog draw behind the system bars. hide(7) then hides the status, navigation
         // and caption bars.
         WindowCompat.setDecorFitsSystemWindows(window, false);
         View decorView = window.getDecorView();
         (new WindowInsetsControllerCompat(window, decorView)).hide(7);
      }

      return dialog;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment adds the returned view itself.
      return inflater.inflate(LayoutRes.fragment_card_event_history, container, false);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Runs on each view teardown, which comes before onDestroy, so the presenter hears of it
      // even if the fragment instance lives on.
      this.presenter.notifyDestroyed();
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.presenter.notifyPaused();
   }

   @Override
   public final void onResume() {
      super.onResume();
      FragmentActivity activity = this.getActivity();
      // The presenter needs the activity, so a detached fragment skips the notice. The observation
      // below checks for the activity again.
      if (activity != null) {
         this.presenter.notifyResumed(activity);
      }

      // Both branches use the same view model. Because ViewModelProvider is given this fragment as
      // owner, each resume returns the same EventViewModel2 and only picks which LiveData to
      // observe. Binding the observer to this fragment's lifecycle ends updates once the fragment
      // is destroyed.
      if (this.isPuzzle) {
         Activity parentActivity = this.getActivity();
         if (parentActivity != null) {
            Application application = parentActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
            ViewModelFactory2 factory = new ViewModelFactory2(application);
            ((LiveData)((EventViewModel2)(new ViewModelProvider(this, factory)).get(EventViewModel2.class)).puzzleEvents.getValue()).observe(this, new EventHistoryObserver(this, 1));
         }
      } else {
         Activity parentActivity = this.getActivity();
         if (parentActivity != null) {
            Application application = parentActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
            ViewModelFactory2 factory = new ViewModelFactory2(application);
            ((LiveData)((EventViewModel2)(new ViewModelProvider(this, factory)).get(EventViewModel2.class)).cardEvents.getValue()).observe(this, new EventHistoryObserver(this, 0));
         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         return;
      }

      BaseBundle arguments = this.getArguments();
      // Missing arguments and a missing key both fall back to card events.
      this.isPuzzle = arguments != null ? arguments.getBoolean("is_puzzle", false) : false;
      View listView = view.findViewById(ResourceIds.rv_card_event_list);
      Intrinsics.checkNotNullExpressionValue(listView, "view.findViewById(R.id.rv_card_event_list)");
      this.rvCardEventList = (RecyclerView)listView;
      View loading = view.findViewById(ResourceIds.loading);
      Intrinsics.checkNotNullExpressionValue(loading, "view.findViewById(R.id.loading)");
      this.loadingView = (LoadingView)loading;
      // The adapter needs isPuzzle, so it has to be built after the argument is read.
      EventHistoryAdapter adapter = new EventHistoryAdapter(activity, this.isPuzzle);
      adapter.listener = new EventFragmentHolder(this);
      this.adapter = adapter;
      RecyclerView rvCardEventList = this.rvCardEventList;
      if (rvCardEventList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
         throw null;
      }
      rvCardEventList.setAdapter(adapter);
      // One span with vertical orientation (1) lays the items out as a single-column list.
      LinearLayoutManager manager = new GridLayoutManager(getContext(), 1);
      manager.setOrientation(1);
      RecyclerView recyclerView = this.rvCardEventList;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
         throw null;
      }
      recyclerView.setLayoutManager(manager);
      // getDialog is null when the fragment is shown embedded instead of as a dialog. In that case
      // no key listener is attached.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.setOnKeyListener(new DialogKeyListener(this, 1));
      }
   }

   // Logs the call and reports the intent for ad-click detection before starting it.
   public static void startActivityFromFragment(Fragment fragment, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
      // A null intent is dropped after the call has been logged, so startActivity never receives
      // null.
      if (intent == null) {
         return;
      }
      BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
      fragment.startActivity(intent);
   }
}
