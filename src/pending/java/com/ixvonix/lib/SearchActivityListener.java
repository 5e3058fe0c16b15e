/*
 * Receives painting-task callbacks for SearchActivity, and only three of them do anything.
 * onPointTapped passes the brief and point to i.s, and onItemAction opens the task through the
 * activity's item click listener. onCollectChanged checks that the listener's owner has its model
 * set, then clears every TaskTracker source. All other callbacks are empty.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.PaintingTaskBrief;

public final class SearchActivityListener implements PaintingTaskListener2 {
   public final SearchActivity activity;

   public SearchActivityListener(SearchActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onScroll(float x, float y) {
   }

   @Override
   public final void onRefresh() {
   }

   @Override
   public final void onPaintingSaved(int[] pixels, PaintingTaskBrief brief, int width, boolean success, Bitmap bitmap, boolean modify) {

   }

   @Override
   public final void onDismiss() {
   }

   @Override
   public final void onSwitchView(boolean showMarkView, View markView, View gameView) {

   }

   @Override
   public final void onPointTapped(Point point, PaintingTaskBrief brief) {
      com.facebook.appevents.i.s(brief, point);
   }

   @Override
   public final void onLoadMore() {
   }

   @Override
   public final void onItemAction(int position, PaintingTaskBrief task) {
      Intrinsics.checkParameterNotNull(task, "task");
      // An empty string is passed as the second argument for every search result tap.
      activity.itemClickListener.onSearchItemClick(task, "");
   }

   @Override
   public final void onItemLongPress(int position, PaintingTaskBrief task) {
   }

   @Override
   public final void onItemSelected(PaintingTaskBrief task) {
   }

   @Override
   public final void onEmpty() {
   }

   @Override
   public final void onCollectChanged(PaintingTaskBrief task, boolean success) {
      Intrinsics.checkParameterNotNull(task, "task");

      // A null model ends the method here through throwUninitialized followed by a throw, so the
      // tracker is cleared only once the model has been set.
      if (activity.itemClickListener.owner.model == null) {
         Intrinsics.throwUninitialized("model");
         throw null;
      }

      TaskTracker tracker = TaskTracker.instance;
      // Clears all sources whatever the success flag and whichever task changed.
      TaskTracker.clearAllSources();
   }


}
