/*
 * Handles four clicks tied to a badge dialog host, chosen by a fixed action code. Action 0
 * dismisses the dialog; 1 shows a loading view, launches a task that loads the badge guide and
 * logs the click; 2 opens the painting task list, dismisses the dialog and finishes the quest
 * activity reached through the dialog's listener; any other code logs, opens another activity and
 * posts a delayed runnable on the collect-more button. Both activity launches go through
 * startActivityFromFragment.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class BadgeDialogClickListener implements View.OnClickListener {
   public final int action;
   public final BannerHost host;

   public BadgeDialogClickListener(BannerHost host, int action) {
      super();
      this.action = action;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      BannerHost host = this.host;
      switch (action) {
         case 0: {
            e62.t(host, "this$0");
            BadgeDialogCallback callback = host.dialogCallback;
            // A null dialogCallback makes this click do nothing.
            if (callback != null) {
               callback.dialog.dismissAllowingStateLoss();
            }
            return;
         }
         case 1: {
            e62.t(host, "this$0");
            // 0 is View.VISIBLE; the loading view is shown before the task is launched.
            host.loadingView.setVisibility(0);
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineScopes.defaultContext()), null, 0, new LoadBadgeGuideTask(host, null), 3);
            String tag = AnalyticsConstants.TAG;
            // The bundle carries both the button name and the badge key under one event.
            Bundle bundle = BundleFactory.bundleOf("button", "guide");
            bundle.putString("badgeKey", host.badgeKey);
            AnalyticsLogger.logEventWithBundle(bundle, "BadgeDetailPage_Button_onClick");
            return;
         }
         case 2: {
            e62.t(host, "this$0");
            BadgeDialogCallback callback = host.dialogCallback;
            if (callback != null) {
               boolean running = PaintingTaskListActivity.isRunning;
               String category = TaskListCategories.DEFAULT_CATEGORY;
               Intent intent = PaintingTaskListActivity.createIntent(callback.context, category);
               BadgeDetailDialog dialog = callback.dialog;
               // The launch is issued while the dialog fragment is still shown; dismissal follows.
               startActivityFromFragment(dialog, intent);
               dialog.dismissAllowingStateLoss();
               BadgeDialogListener listener = dialog.listener;
               if (listener != null) {
                  // The listener must be a TaskClickListener; its kind picks the fragment type
                  // holding the controller, 0 for BadgeQuestListFragment and any other value for
                  // FragmentStarterB.
                  TaskClickListener finishListener = (TaskClickListener) listener;
                  int kind = finishListener.kind;
                  Fragment fragment = finishListener.fragment;
                  switch (kind) {
                     case 0: {
                        FragmentStarterAState holder = ((BadgeQuestListFragment) fragment).questListController;
                        // A null controller or tab listener skips finishing the activity; the
                        // dialog is still dismissed.
                        if (holder != null) {
                           BadgeQuestActivityHolder finisher = holder.adapter.tabListener;
                           if (finisher != null) {
                              finisher.activity.finish();
                           }
                        }
                        break;
                     }
                     default: {
                        FragmentStarterAState holder = ((FragmentStarterB) fragment).controller;
                        if (holder != null) {
                           BadgeQuestActivityHolder finisher = holder.adapter.tabListener;
                           if (finisher != null) {
                              finisher.activity.finish();
                           }
                        }
                        break;
                     }
                  }
               }
            }
            return;
         }
         default: {
            e62.t(host, "this$0");
            String tag = AnalyticsConstants.TAG;
            AnalyticsLogger.logEvent("ViewOtherBadgeTask_onClick");
            BadgeDialogCallback callback = host.dialogCallback;
            if (callback != null) {
               BadgeDetailDialog dialog = callback.dialog;
               FragmentActivity activity = dialog.getActivity();
               // A dialog without an activity launches nothing, though the click was already
               // logged.
               if (activity != null) {
                  int requestCode = BadgeQuestActivity.DEFAULT_TAB_INDEX;
                  startActivityFromFragment(dialog, CardEventLogTag.createIntent(activity, false));
                  View collectMoreButton = dialog.tvCollectMoreButton;
                  // A null tvCollectMoreButton ends the click with an exception, after the
                  // activity has already been started.
                  if (collectMoreButton == null) {
                     e62.R0("tvCollectMoreButton");
                     throw null;
                  }
                  // The runnable, built with the dialog and code 1, runs 500 ms later on the
                  // button's message queue.
                  collectMoreButton.postDelayed(new BadgeDialogRunnable(dialog, 1), 500L);
               }
            }
            return;
         }
      }
   }

   /**
    * Logs the call, returns without effect for a null intent, passes the intent to
    * BrandSafetyUtils.detectAdClick with a fixed tag string and then starts it from the given
    * fragment.
    */
   public static void startActivityFromFragment(Fragment fragment, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
      if(intent == null) {
         return;
      }
      BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
      fragment.startActivity(intent);
   }
}
