/*
 * A zero-argument Kotlin function that, each time it is invoked, returns the activity's default
 * ViewModel provider factory, looking it up then rather than at construction.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public DefaultViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
