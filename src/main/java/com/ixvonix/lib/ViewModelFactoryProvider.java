/*
 * Kotlin zero-argument function that builds a new TaskViewModelFactory from the captured
 * activity's Application each time invoke runs.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.app.Application;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

   public final android.app.Activity activity;

   public ViewModelFactoryProvider(android.app.Activity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Application application = activity.getApplication();
      // The application must be non-null before the factory is built.
      Intrinsics.checkValueNotNull(application, "application");
      return new TaskViewModelFactory((application));
   }
}
