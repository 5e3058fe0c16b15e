/*
 * Ties a NavigationStack to the activity lifecycle for one popup container. On resume it calls
 * popTo for that container, and on stop it clears the stack's lock flag. On destroy it removes the
 * stack entries matched by a predicate built from the container. The other callbacks do nothing
 * beyond argument checks.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {
   public final NavigationStack viewManager;
   public final IntConstants popViewsContainer;

   public ActivityLifecycleTracker2(NavigationStack viewManager, PopViewsContainer popViewsContainer) {
      this.viewManager = viewManager;
      this.popViewsContainer = popViewsContainer;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      KotlinChecks.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      KotlinChecks.checkNotNullParameter(activity, "activity");
      NavigationStack manager = this.viewManager;
      manager.getClass();
      IntConstants container = this.popViewsContainer;
      KotlinChecks.checkNotNullParameter(container, "popViewsContainer");
      // Entries are removed from the stack in place, using a UiCallbackHandler built from the
      // container and 1 as the test.
      ListOps.removeAll(manager.entries, new UiCallbackHandler(container, 1));
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      KotlinChecks.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      KotlinChecks.checkNotNullParameter(activity, "activity");
      IntConstants container = this.popViewsContainer;
      // Runs on every resume, including the first, with true as the second argument.
      this.viewManager.popTo(container, true);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      KotlinChecks.checkNotNullParameter(activity, "activity");
      KotlinChecks.checkNotNullParameter(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      KotlinChecks.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      KotlinChecks.checkNotNullParameter(activity, "activity");
      // Reset on each stop of any activity this tracker receives callbacks for.
      this.viewManager.lockState.value = false;
   }
}
