/*
 * Runs a dialog fragment for an event with seven painting task views, a date range label and three
 * floating buttons for getting more, starting and purchasing. onCreate wires billing LiveData and
 * the ad tracker, and onViewCreated binds the views and subscribes to task list, processing set
 * and unlock LiveData. onResume recomputes the buttons from the shared PrincessEventInfo state and
 * relocks task views whose id is not unlocked, while onPause stops the countdown. highlightTask,
 * showUnlockDialog and onResume reach the task views by index through getPrincessTaskView, looping
 * from 0 to 6.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.view.ConstellationsRewardTaskAnimationView;
import com.norsalix.art.view.PrincessEventTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class StartButtonHolder extends BaseDialogFragment {

   public static final int DEFAULT_ZERO = 0;

   public AppCompatImageView ivClose;
   public PrincessEventTaskView princessTaskViewHidden;
   public PrincessEventTaskView princessTaskView1;
   public PrincessEventTaskView princessTaskView2;
   public PrincessEventTaskView princessTaskView3;
   public PrincessEventTaskView princessTaskView4;
   public PrincessEventTaskView princessTaskView5;
   public PrincessEventTaskView princessTaskView6;
   public AppCompatTextView tvDate;
   public ViewGroup vgGetMore;
   public AppCompatTextView tvGetMore;
   public ViewGroup vgStart;
   public AppCompatTextView tvX;
   public AppCompatTextView tvStart;
   public AppCompatTextView tvStartCount;
   public ViewGroup vgPurchase;
   public AppCompatTextView tvPrice;
   public ConstellationsRewardTaskAnimationView rewardTaskAnimationView;
   public View loadingView;
   /**
    * Ad manager that is told about load, resume, pause and view destruction as this fragment moves
    * through its lifecycle.
    */
   public final AdManager tracker;
   /**
    * Cancelled in onPause, which also clears isCountingDown; the field itself is never set back to
    * null there.
    */
   public CountDownTimer startCountdownTimer;
   public boolean isCountingDown;
   public BillingViewModel2 billingViewModel;
   public EventViewModel eventViewModel;
   /**
    * True between onResume and onPause.
    */
   public boolean isResumed;
   /**
    * Holds a ValueAnimator that refreshButtons starts each time the start button is usable.
    */
   public final Lazy startButtonAnimator;
   /**
    * Task ids that openTask refuses to launch; as a set it ignores duplicate ids and keeps
    * insertion order.
    */
   public final LinkedHashSet processingTaskIds;
   public final ViewClickListener viewClickListener;
   public List pendingTasks;

   public StartButtonHolder() {
      this.processingTaskIds = new LinkedHashSet();
      this.pendingTasks = new ArrayList();
      Lazy trackerLazy = TrackerHelper.instanceLazy;
      this.tracker = TrackerHelper.createAdManager();
      // Built lazily, so the animator is only created once refreshButtons first finds the start
      // button usable.
      this.startButtonAnimator = LazyFactory.create(new TaskRunner2(this, 24));
      // Listener variant 0; the close button gets its own variant 1 instance in onViewCreated.
      this.viewClickListener = new ViewClickListener(this, 0);
   }

   // Index 0 is the hidden task view, 1 to 6 are the visible task views.
   public final PrincessEventTaskView getPrincessTaskView(int index) {
      // An index outside 0 to 6 falls through to default and returns null, while a known index
      // whose field is still unbound throws instead.
      PrincessEventTaskView taskView = null;
      switch (index) {
         case 0:
            taskView = this.princessTaskViewHidden;
            if (taskView == null) {
               RuntimeChecks.throwUninitialized("princessTaskViewHidden");
               throw null;
            }
            break;
         case 1:
            taskView = this.princessTaskView1;
            if (taskView == null) {
               RuntimeChecks.throwUninitialized("princessTaskView1");
               throw null;
            }
            break;
         case 2:
            taskView = this.princessTaskView2;
            if (taskView == null) {
               RuntimeChecks.throwUninitialized("princessTaskView2");
               throw null;
            }
            break;
         case 3:
            taskView = this.princessTaskView3;
            if (taskView == null) {
               RuntimeChecks.throwUninitialized("princessTaskView3");
               throw null;
            }
            break;
         case 4:
            taskView = this.princessTaskView4;
            if (taskView == null) {
               RuntimeChecks.throwUninitialized("princessTaskView4");
               throw null;
            }
            break;
         case 5:
            taskView = this.princessTaskView5;
            if (taskView == null) {
               RuntimeChecks.throwUninitialized("princessTaskView5");
               throw null;
            }
            break;
         case 6:
            taskView = this.princessTaskView6;
            if (taskView == null) {
               RuntimeChecks.throwUninitialized("princessTaskView6");
               throw null;
            }
            break;
         default:
            break;
      }

      return taskView;
   }

   /**
    * Does nothing when detached from an activity, and only logs when the brief's id is already in
    * processingTaskIds. Otherwise it launches the task screen with the "princess_event" source and
    * hides the reward animation.
    */
   public final void openTask(PaintingTaskBrief brief) {
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         return;
      }
      String taskId = brief.getId();
      if (this.processingTaskIds.contains(taskId)) {
         StringOutlines.logJoined("Task ", taskId, " is in processing.", "bm3");
         return;
      }
      boolean debug = FeatureFlags3.debug;
      int requestCode = PaintingTaskActivity.INITIAL_STATE;
      // The wrapper returns without starting anything when it is given a null intent.
      safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,
              ModuleDetailLogTag.createTaskIntent(activity, brief, "princess_event"));
      View rewardView = this.rewardTaskAnimationView;
      if (rewardView == null) {
         RuntimeChecks.throwUninitialized("rewardTaskAnimationView");
         throw null;
      }
      // 8 is View.GONE, so the reward animation stops taking layout space once a task is launched.
      rewardView.setVisibility(8);
   }

   public final void hideLoading() {
      // Throws if this runs before onViewCreated has bound the loading view.
      View var10000 = this.loadingView;
      if (var10000 != null) {
         var10000.setVisibility(8);
      } else {
         RuntimeChecks.throwUninitialized("loadingView");
         throw null;
      }
   }

   /**
    * Scans all seven views for the one showing taskId. When several views carry that id, the last
    * and highest index wins. If no view matches or the match has no preview, no dialog appears.
    */
   public final void showUnlockDialog(String taskId) {
      String previewUrl = null;
      // Stays 1 when the matching view has no brief to read a type from.
      int taskType = 1;
      for (int index = 0; index < 7; index++) {
         PrincessEventTaskView taskView = this.getPrincessTaskView(index);
         if (taskView != null) {
            PaintingTaskBrief taskBrief = taskView.getTaskBrief();
            if (RuntimeChecks.equal(taskBrief != null ? taskBrief.getId() : null, taskId)) {
               PaintingTaskBrief previewBrief = taskView.getTaskBrief();
               if (previewBrief != null) {
                  previewUrl = previewBrief.getPreview(false, false);
               } else {
                  previewUrl = null;
               }
               PaintingTaskBrief typeBrief = taskView.getTaskBrief();
               taskType = typeBrief != null ? typeBrief.getTaskType() : 1;
            }
         }
      }

      if (previewUrl != null) {
         PrincessEventUnlockDialog dialog = new PrincessEventUnlockDialog();
         dialog.setCancelable(false);
         Bundle dialogArguments = BundleFactory.bundleOf("preview_url",
                 previewUrl, "task_id", taskId);
         dialogArguments.putInt("task_type", taskType);
         dialog.setArguments(dialogArguments);
         // Gives the dialog a way to call back into this holder with the task id.
         dialog.binding = new DispatchingLambda(5, this, taskId);
         FragmentManager childFragmentManager = this.getChildFragmentManager();
         // Uses the child fragment manager, so the unlock dialog belongs to this dialog rather
         // than to the activity.
         dialog.show(childFragmentManager, "princess_event_unlock");
         // Clears every highlight once the dialog is up.
         this.highlightTask(null);
      }
   }

   /**
    * A null taskId switches every highlight off. Otherwise only views whose brief id equals taskId
    * light up and the rest are cleared, e.g. "a" on views showing a, b, a highlights the first and
    * third.
    */
   public final void highlightTask(String taskId) {
      for (int index = 0; index < 7; index++) {
         PrincessEventTaskView taskView = this.getPrincessTaskView(index);
         if (taskView != null) {
            PaintingTaskBrief taskBrief = taskView.getTaskBrief();
            String briefId;
            if (taskBrief != null) {
               briefId = taskBrief.getId();
            } else {
               briefId = null;
            }

            taskView.setHighlight(taskId != null && RuntimeChecks.equal(briefId, taskId));
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 1 is DialogFragment.STYLE_NO_TITLE, combined here with a transparent theme.
      this.setStyle(1, StyleResources.TransparentTheme);
      this.initDialog();
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // The tracker starts loading only when an activity is attached at creation.
         this.tracker.load(activity, null);
      }

      // The view model is scoped to this fragment, so the billing state lasts as long as this
      // dialog does.
      LiveData stateData = (this.billingViewModel = (BillingViewModel2) new ViewModelProvider(this)
              .get(BillingViewModel2.class)).skuDetailsMap;
      StateUpdateFunction stateObserver = new StateUpdateFunction(this, 0);
      stateData.observe(this, new ObserverWrapper(20, stateObserver));
      BillingViewModel2 billingData = this.billingViewModel;
      if (billingData == null) {
         RuntimeChecks.throwUninitialized("billingViewModel");
         throw null;
      }
      // The repository's product details are observed separately from the view model's map, each
      // through its own observer.
      LiveData billingLiveData = billingData.repository.skuDetails;
      BillingObserver billingObserver = new BillingObserver(this);
      billingLiveData.observe(this, new ObserverWrapper(20, billingObserver));
      Bundle from = this.getArguments();
      if (from != null) {
         // The show event is logged only when the caller passed an extra_from argument.
         String source = from.getString("extra_from");
         if (source != null) {
            String tag = AnalyticsConstants.TAG;
            EventLogger.logWithParam("from", source, "PrincessEvent_show");
         }
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view is not attached here; the fragment machinery adds the returned view to the
      // container.
      return inflater.inflate(LayoutRes.fragment_princess_event, container, false);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Lets the tracker release whatever it holds for the destroyed view.
      this.tracker.notifyDestroyed();
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.isResumed = false;
      // Stops any running start countdown so it does not keep ticking while the dialog is paused.
      CountDownTimer timer = this.startCountdownTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.isCountingDown = false;
      this.tracker.notifyPaused();
   }

   @Override
   public final void onResume() {
      super.onResume();
      isResumed = true;
      // Runs on every resume, so the buttons reflect the current heart count and unlock state from
      // PrincessEventInfo.
      this.refreshButtons();

      for (int index = 0; index < 7; index++) {
         PrincessEventTaskView taskView = this.getPrincessTaskView(index);
         if (taskView != null) {
            // The unlocked list is fetched anew for each view, and a view is locked when its brief
            // id is not in that list.
            Iterable<String> unlockedTaskIdList = (Iterable) PrincessEventInfo.Companion.getPrincessEventInfo()
                    .getUnlockedTaskIdList();
            PaintingTaskBrief taskBrief = taskView.getTaskBrief();
            taskView.setLock(!CollectionJoinUtil.contains(unlockedTaskIdList,
                    taskBrief != null ? taskBrief.getId() : null));
         }
      }

      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         this.tracker.notifyResumed(activity);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Returns before binding any view when detached, which leaves every view field null.
      FragmentActivity parentActivity = this.getActivity();
      if (parentActivity == null) {
         return;
      }

      View found = view.findViewById(ResourceIds.tv_date);
      this.tvDate = (AppCompatTextView) found;
      found = view.findViewById(ResourceIds.princess_task_1);
      this.princessTaskView1 = (PrincessEventTaskView) found;
      found = view.findViewById(ResourceIds.princess_task_2);
      this.princessTaskView2 = (PrincessEventTaskView) found;
      found = view.findViewById(ResourceIds.princess_task_3);
      this.princessTaskView3 = (PrincessEventTaskView) found;
      found = view.findViewById(ResourceIds.princess_task_4);
      this.princessTaskView4 = (PrincessEventTaskView) found;
      found = view.findViewById(ResourceIds.princess_task_5);
      this.princessTaskView5 = (PrincessEventTaskView) found;
      found = view.findViewById(ResourceIds.princess_task_6);
      this.princessTaskView6 = (PrincessEventTaskView) found;
      // The hidden view is index 0 in getPrincessTaskView; the six numbered views are indexes 1 to
      // 6.
      found = view.findViewById(ResourceIds.princess_task_hidden);
      this.princessTaskViewHidden = (PrincessEventTaskView) found;
      found = view.findViewById(ResourceIds.cl_floating_button_left);
      this.vgGetMore = (ViewGroup) found;
      found = view.findViewById(ResourceIds.tv_get_more);
      this.tvGetMore = (AppCompatTextView) found;
      found = view.findViewById(ResourceIds.cl_floating_button_center);
      this.vgStart = (ViewGroup) found;
      found = view.findViewById(ResourceIds.tv_start);
      this.tvStart = (AppCompatTextView) found;
      found = view.findViewById(ResourceIds.tv_x);
      this.tvX = (AppCompatTextView) found;
      found = view.findViewById(ResourceIds.tv_start_count);
      this.tvStartCount = (AppCompatTextView) found;
      found = view.findViewById(ResourceIds.ll_floating_button_right);
      this.vgPurchase = (ViewGroup) found;
      found = view.findViewById(ResourceIds.tv_price);
      this.tvPrice = (AppCompatTextView) found;
      found = view.findViewById(ResourceIds.iv_close);
      this.ivClose = (AppCompatImageView) found;
      found = view.findViewById(ResourceIds.reward_animation_view);
      this.rewardTaskAnimationView = (ConstellationsRewardTaskAnimationView) found;
      found = view.findViewById(ResourceIds.loading);
      this.loadingView = found;

      // Missing arguments or a missing extra fall back to fixed default dates, and the end date
      // below is handled the same way.
      Bundle arguments = this.getArguments();
      String startDateStr;
      if (arguments == null || (startDateStr = arguments.getString("extra_start_date")) == null) {
         startDateStr = "2023/4/28";
      }
      Bundle endArguments = this.getArguments();
      String endDateStr;
      if (endArguments == null || (endDateStr = endArguments.getString("extra_end_date")) == null) {
         endDateStr = "2023/5/5";
      }

      // Dates are "year/month/day"; only month and day are shown.
      Iterable startParts = (Iterable) kotlin.text.StringsKt.split(startDateStr, new String[]{"/"}, false, 0);
      // Used only as the list's initial capacity.
      int startSize = CollectionUtils.sizeOrDefault(startParts, 10);
      ArrayList startValues = new ArrayList<>(startSize);
      for (String part : (Iterable<String>) startParts) {
         // Each part must be a plain integer or parseInt throws NumberFormatException, e.g.
         // "2023/4/28" gives [2023, 4, 28], so startMonth is 4 and startDay is 28.
         startValues.add(Integer.valueOf(Integer.parseInt(part)));
      }
      // A date with fewer than three parts makes the get(2) on the next line throw.
      int startMonth = ((Number) startValues.get(1)).intValue();
      int startDay = ((Number) startValues.get(2)).intValue();
      // Follows the same steps as the start date, so the default "2023/5/5" yields endMonth 5 and
      // endDay 5.
      Iterable endParts = (Iterable) kotlin.text.StringsKt.split(endDateStr, new String[]{"/"}, false, 0);
      int endSize = CollectionUtils.sizeOrDefault(endParts, 10);
      ArrayList endValues = new ArrayList<>(endSize);
      for (String part : (Iterable<String>) endParts) {
         endValues.add(Integer.valueOf(Integer.parseInt(part)));
      }
      int endMonth = ((Number) endValues.get(1)).intValue();
      int endDay = ((Number) endValues.get(2)).intValue();

      TextView dateView = this.tvDate;
      if (dateView == null) {
         RuntimeChecks.throwUninitialized("tvDate");
         throw null;
      }
      // The format resource takes start month, start day, end month and end day, in that order.
      dateView.setText(this.getString(StringResources.easter_date, Integer.valueOf(startMonth),
              Integer.valueOf(startDay), Integer.valueOf(endMonth), Integer.valueOf(endDay)));

      View getMoreView = this.vgGetMore;
      if (getMoreView == null) {
         RuntimeChecks.throwUninitialized("vgGetMore");
         throw null;
      }
      // The three floating buttons share one listener class and are told apart by its last
      // argument: 0, 1 or 2.
      getMoreView.setOnClickListener(new ButtonClickListener(this, parentActivity, 0));
      View startView = this.vgStart;
      if (startView == null) {
         RuntimeChecks.throwUninitialized("vgStart");
         throw null;
      }
      startView.setOnClickListener(new ButtonClickListener(this, parentActivity, 1));
      View purchaseView = this.vgPurchase;
      if (purchaseView == null) {
         RuntimeChecks.throwUninitialized("vgPurchase");
         throw null;
      }
      purchaseView.setOnClickListener(new ButtonClickListener(this, parentActivity, 2));
      View closeView = this.ivClose;
      if (closeView == null) {
         RuntimeChecks.throwUninitialized("ivClose");
         throw null;
      }
      closeView.setOnClickListener(new ViewClickListener(this, 1));

      FragmentActivity hostActivity = this.getActivity();
      if (hostActivity != null) {
         Application application = hostActivity.getApplication();
         // The task list view model comes from a factory given the application, a fixed id string
         // and "gallery", and it is scoped to this fragment.
         EventGalleryViewModelFactory galleryViewModelFactory = new EventGalleryViewModelFactory(application, "5iKwYwQcOQ", "gallery", false);
         ((TaskListViewModel2) new ViewModelProvider(this, galleryViewModelFactory).get(TaskListViewModel2.class))
                 .loadTasks().observe(this, new SwitchedLiveDataObserver(8, this, hostActivity));
         // This view model is scoped to the activity, so any other user of that activity's
         // provider sees the same processing task set.
         ProcessingTaskSetViewModel activityViewModel = new ViewModelProvider(hostActivity).get(ProcessingTaskSetViewModel.class);
         StateUpdateFunction activityObserver = new StateUpdateFunction(this, 1);
         ObserverWrapper activityObserverWrapper = new ObserverWrapper(20, activityObserver);
         activityViewModel.processingTaskSet.observe(this, activityObserverWrapper);
         // Also activity scoped; it is kept in eventViewModel, and its unlock task data is
         // observed.
         LiveData eventData = (this.eventViewModel = (EventViewModel) new ViewModelProvider(hostActivity)
                 .get(EventViewModel.class)).getUnlockTasks();
         StateUpdateFunction eventObserver = new StateUpdateFunction(this, 2);
         eventData.observe(this, new ObserverWrapper(20, eventObserver));
      }
   }

   /**
    * Recomputes enabled and activated states by reading PrincessEventInfo again for each check
    * instead of taking one snapshot.
    */
   public final void refreshButtons() {
      PrincessEventInfo.Companion companion = PrincessEventInfo.Companion;
      // Get more, and purchase further down, stay enabled only while at least one task is still
      // locked.
      boolean canGetMore = !companion.getPrincessEventInfo().isAllUnlocked();
      View getMoreView = this.vgGetMore;
      if (getMoreView == null) {
         RuntimeChecks.throwUninitialized("vgGetMore");
         throw null;
      }
      getMoreView.setEnabled(canGetMore);
      View getMoreText = this.tvGetMore;
      if (getMoreText == null) {
         RuntimeChecks.throwUninitialized("tvGetMore");
         throw null;
      }
      getMoreText.setEnabled(canGetMore);

      boolean allUnlocked = companion.getPrincessEventInfo().isAllUnlocked();
      // Starting needs at least 300 hearts and at least one locked task.
      boolean canStart;
      // E.g. 299 hearts keeps start inactive and 300 with a locked task activates it; once every
      // task is unlocked, start stays inactive whatever the count.
      if (companion.getPrincessEventInfo().getHeartCount() >= 300 && !allUnlocked) {
         canStart = true;
      } else {
         canStart = false;
      }
      View startView = this.vgStart;
      if (startView == null) {
         RuntimeChecks.throwUninitialized("vgStart");
         throw null;
      }
      startView.setActivated(canStart);
      // The first pass that reaches here creates the lazy animator, and each later pass starts it
      // again.
      if (canStart) {
         Object animator = this.startButtonAnimator.getValue();
         ((ValueAnimator) animator).start();
      }

      // With every task unlocked, the start label and count are hidden and tvX shows the
      // all-unlocked text instead.
      if (allUnlocked) {
         View startText = this.tvStart;
         if (startText == null) {
            RuntimeChecks.throwUninitialized("tvStart");
            throw null;
         }
         startText.setVisibility(8);
         View startCountView = this.tvStartCount;
         if (startCountView == null) {
            RuntimeChecks.throwUninitialized("tvStartCount");
            throw null;
         }
         startCountView.setVisibility(8);
         TextView xText = this.tvX;
         if (xText == null) {
            RuntimeChecks.throwUninitialized("tvX");
            throw null;
         }
         xText.setText(this.getString(StringResources.princess_event_unlocked_all));
      } else {
         View startCountView = this.tvStartCount;
         if (startCountView == null) {
            RuntimeChecks.throwUninitialized("tvStartCount");
            throw null;
         }
         startCountView.setEnabled(canStart);
         TextView startCountText = this.tvStartCount;
         if (startCountText == null) {
            RuntimeChecks.throwUninitialized("tvStartCount");
            throw null;
         }
         // The count label shows the raw heart number, e.g. "250".
         startCountText.setText(String.valueOf(companion.getPrincessEventInfo().getHeartCount()));
      }

      boolean canPurchase = !companion.getPrincessEventInfo().isAllUnlocked();
      View purchaseView = this.vgPurchase;
      if (purchaseView == null) {
         RuntimeChecks.throwUninitialized("vgPurchase");
         throw null;
      }
      purchaseView.setEnabled(canPurchase);
      View priceView = this.tvPrice;
      if (priceView == null) {
         RuntimeChecks.throwUninitialized("tvPrice");
         throw null;
      }
      priceView.setEnabled(canPurchase);
   }

   /**
    * Logs the call, then, for a non-null intent, passes it to BrandSafetyUtils.detectAdClick
    * before starting the activity from the given context.
    */
   public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (p1 == null) {
         return;
      }
      BrandSafetyUtils.detectAdClick(p1, "com.airbnb.lottie");
      p0.startActivity(p1);
   }
}
