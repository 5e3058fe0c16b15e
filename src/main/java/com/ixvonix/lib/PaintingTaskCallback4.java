/*
 * Completion observer shared by two activities, which picks its behavior by an integer type. Type
 * 0 means a module detail activity and any other value means a painting task activity. On
 * completion, type 0 logs one analytics event for each task in the adapter's current list and then
 * uploads one unlock record; other types redraw the task view. On subscribe, other types store the
 * subscription in the activity. onError does nothing.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

import androidx.paging.PagedListAdapter;

import com.ixvonix.lib.BaseActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PaintingTaskCallback4 implements CompletionObserver, CompletionCallback {
   /**
    * Chooses the branch. The target must be the matching activity class, or the cast throws
    * ClassCastException.
    */
   public final int type;
   public final BaseActivity target;

   public PaintingTaskCallback4(BaseActivity target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onComplete() {
      final int type = this.type;
      final BaseActivity target = this.target;
      switch(type) {
      case 0:
         ModuleDetailActivity activity = (ModuleDetailActivity)target;
         PagedListAdapter adapter = activity.paintingTaskAdapter;
         if (adapter == null) {
            // Throws when the adapter was never assigned, so the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
         }

         AbstractCollection tasks = (AbstractCollection)adapter.getCurrentList();
         if (tasks != null) {
            Iterator iterator = tasks.iterator();
            if (iterator != null) {
               while (iterator.hasNext()) {
                  PaintingTaskBrief brief = (PaintingTaskBrief)iterator.next();
                  // Read on each pass, so every event carries the same theme id taken from the
                  // launch intent.
                  String themeId = activity.getIntent().getStringExtra("extra_module_theme_id");
                  String eventTag = AnalyticsConstants.defaultTag;
                  Bundle bundle = new Bundle();
                  bundle.putString("cardName", brief.getId());
                  bundle.putString("themeName", themeId);
                  AnalyticsLogger.logEvent(bundle, "Explorer_ImagePurchase_onCreate");
               }
            }
         }

         // Runs even when the list is null or empty, so each completion produces one unlock
         // upload.
         Analytics.uploadWithDeviceCheckFromActivity(activity, "type_unlock_task");
         break;
      default:
         View taskView = ((PaintingTaskActivity)target).taskView;
         if (taskView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskView");
            throw null;
         }

         taskView.invalidate();
      }

   }

   @Override
   public final void onError(Throwable error) {
   }

   @Override
   public final void onSubscribe(ResultCallback3 subscription) {
      Intrinsics.checkNotNullParameter(subscription, "d");
      switch(this.type) {
      // Type 0 does not keep the subscription.
      case 0:
         break;
      default:
         ((PaintingTaskActivity)this.target).taskSubscription = subscription;
      }

   }
}
