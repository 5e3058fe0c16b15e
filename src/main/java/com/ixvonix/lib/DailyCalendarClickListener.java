/*
 * Handles list events from the daily painting page on behalf of a DailyPageFragment, reading that
 * fragment's view models, ad managers and loading view on each call. Most callbacks do nothing.
 * onItemAction decides how a tapped task opens. A finished task shows a detail dialog. An
 * unfinished one opens directly, launches another screen, spends an ad ticket, or starts a
 * rewarded-ad flow that receives the fragment and the task. After that the tap is logged to
 * analytics. onLoadMore opens the calendar unless a calendar guide is active.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class DailyCalendarClickListener implements PaintingTaskListener2 {
   /**
    * Host fragment; its lateinit fields throw if read before they are set.
    */
   public final DailyPageFragment fragment;

   public DailyCalendarClickListener(DailyPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCollectChanged(PaintingTaskBrief task, boolean collected) {
      // Collection changes are only null-checked here.
      Intrinsics.checkNotNullParameter(task, "task");
   }

   @Override
   public final void onDismiss() {
   }

   @Override
   public final void onEmpty() {
   }

   @Override
   public final void onItemAction(int position, PaintingTaskBrief task) {
      Intrinsics.checkNotNullParameter(task, "task");
      DailyPageFragment fragment = this.fragment;
      FragmentActivity activity = fragment.getActivity();
      // If the fragment is detached or its activity is not an AppCompatActivity, the tap is
      // ignored entirely, analytics included.
      AppCompatActivity compatActivity;
      if (activity instanceof AppCompatActivity) {
         compatActivity = (AppCompatActivity)activity;
      } else {
         compatActivity = null;
      }

      if (compatActivity != null) {
         String tag = DailyPageFragment.TAG;
         boolean flag = FeatureFlags3.enabled;
         // Breaking out of handled skips the plain open at the end and goes straight to analytics;
         // breaking out of openDirectly lands on that plain open.
         handled: {
            // A finished task shows its detail dialog instead of opening.
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
               DailyPageFragment.showTaskDetailDialog(fragment, task.getId());
            } else {
               openDirectly: {
                  // Halloween tasks open with no ad for subscribers; for everyone else they fall
                  // through to the ad rules. The billing view model must be initialized for these
                  // tasks, even though isSubscribed is called statically.
                  if (task.isCertainTask("Halloween")) {
                     BillingViewModel2 billingViewModel = fragment.billingViewModel;
                     if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                     }

                     if (BillingViewModel2.isSubscribed(compatActivity)) {
                        break openDirectly;
                     }
                  }

                  // With ads off, every unfinished task opens directly.
                  if (!AdState.adsEnabled) {
                     DailyPageFragment.openPaintingTask(fragment, task);
                  } else {
                     String taskId = task.getId();
                     Intrinsics.checkNotNullParameter(taskId, "taskId");
                     // When this flag is on, a task whose id is in the prefTaskIdSetShownEnterAd
                     // set opens with no ad; a detached activity skips this shortcut.
                     if (FeatureFlags.skipAdForShownTasks) {
                        FragmentActivity currentActivity = fragment.getActivity();
                        if (currentActivity != null && AnalyticsLogger.getStringSetPreference(currentActivity, "prefTaskIdSetShownEnterAd").contains(taskId)) {
                           DailyPageFragment.openPaintingTask(fragment, task);
                           break handled;
                        }
                     }

                     // Tasks with sub-script 6 start the screen built by TaskLaunchIntents, and
                     // the task itself is not opened here.
                     if (task.getSubScript() == 6 && !!AdState.adsEnabled && !FeatureFlags.alwaysFalse) {
                        int source = Constants2.defaultValue;
                        safedkStartActivity(fragment, TaskLaunchIntents.createIntent(compatActivity, false, "4.99usd_week", null, "vip", 48));
                     } else {
                        AdManager adManager = fragment.bannerAdManager;
                        // If the banner ad manager's config declines to show an ad, the task opens
                        // with no ad.
                        if (!adManager.config.shouldShowAd(true)) {
                           DailyPageFragment.openPaintingTask(fragment, task);
                        } else {
                           AdTicketViewModel ticketViewModel = fragment.adViewModel;
                           if (ticketViewModel == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                              throw null;
                           }

                           // A held ad ticket replaces the ad. A toast shows the current ticket
                           // count, the task is marked as shown, the show frequency is reported,
                           // and then the task opens.
                           if (ticketViewModel.hasTicket()) {
                              int constant = Constants2.DEFAULT;
                              int messageRes = StringResources.use_ad_ticket_toast;
                              Object[] formatArgs = new Object[1];
                              AdTicketViewModel currentTicketViewModel = fragment.adViewModel;
                              if (currentTicketViewModel == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                 throw null;
                              }

                              formatArgs[0] = currentTicketViewModel.adTicketCount.getValue();
                              String message = fragment.getString(messageRes, formatArgs);
                              Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.use_a\u2026odel.adTicketCount.value)");
                              ToastUtils.makeToast(compatActivity, message, 1, 0).show();
                              fragment.markTaskShown(task.getId(), true);
                              adManager.reportShowFrequency();
                              DailyPageFragment.openPaintingTask(fragment, task);
                           } else {
                              String requestedTaskId = task.getId();
                              Intrinsics.checkNotNullParameter(requestedTaskId, "taskId");
                              // The ad request is tracked only while an activity is attached.
                              Activity hostActivity = fragment.getActivity();
                              if (hostActivity != null) {
                                 fragment.getTaskViewModel();
                                 Application application = hostActivity.getApplication();
                                 Intrinsics.checkNotNullExpressionValue(application, "activity.application");
                                 TaskTracker.trackAdRequest(application, requestedTaskId);
                              }

                              // getView is checked first because getViewLifecycleOwner throws when
                              // there is no view. If either check fails, the rewarded ad never
                              // starts and only analytics run.
                              if (fragment.getView() != null && fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                 LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                                 Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
                                 AdManager interstitialAdManager = fragment.interstitialAdManager;
                                 LoadingView loadingView = fragment.loadingView;
                                 if (loadingView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                                    throw null;
                                 }
                                 // The flow receives both ad managers, the loading view, the int
                                 // from getUnlockPicAdLoad, and a DispatchingLambda with tag 3
                                 // that holds the fragment and the task; the task is not opened
                                 // here.
                                 TaskDetailDialogFactory.createRewardedAd(compatActivity, lifecycleOwner, adManager, interstitialAdManager, loadingView, (int)AppHelper.getConfig().getUnlockPicAdLoad(), null, new DispatchingLambda(3, fragment, task)).start();
                              }
                           }
                        }
                     }
                  }

                  // Every ad-path branch ends here, so the fallback open below is skipped.
                  break handled;
               }

               DailyPageFragment.openPaintingTask(fragment, task);
            }
         }

         // Click analytics run for every tap that reaches this point, whichever branch handled it,
         // including when the rewarded ad could not start.
         String analyticsTag = AnalyticsConstants.TAG;
         Bundle params = new Bundle();
         params.putString("from", "daily");
         AnalyticsLogger.logEventWithParams(params, "Image_onClick");
         AnalyticsLogger.logImageClick(task.getId());
      }
   }

   @Override
   public final void onItemLongPress(int position, PaintingTaskBrief task) {
      Intrinsics.checkNotNullParameter(task, "task");
   }

   @Override
   public final void onItemSelected(PaintingTaskBrief task) {
   }

   @Override
   public final void onLoadMore() {
      // Calendar taps are ignored while the calendar guide is active.
      if (!CalendarGuideHolder.active) {
         String analyticsTag = AnalyticsConstants.TAG;
         AnalyticsLogger.logEvent("Daily_Calendar_onClick");
         String tag = DailyPageFragment.TAG;
         this.fragment.showCalendar("");
      }

   }

   @Override
   public final void onPaintingSaved(int[] colors, PaintingTaskBrief task, int index, boolean finished, Bitmap bitmap, boolean saved) {
   }

   @Override
   public final void onPointTapped(Point point, PaintingTaskBrief task) {
      com.facebook.appevents.i.s(task, point);
   }

   @Override
   public final void onRefresh() {
   }

   @Override
   public final void onScroll(float dx, float dy) {
   }

   @Override
   public final void onSwitchView(boolean switched, View fromView, View toView) {
   }

   // Starts the activity through SafeDK so the launch is reported before it happens.
   public static void safedkStartActivity(Fragment fragment, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
      // A null intent is dropped after the log line, so nothing is started.
      if (intent == null) {
         return;
      }
      BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
      fragment.startActivity(intent);
   }
}
