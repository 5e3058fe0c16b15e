/*
 * Records a daily use in a preferences-backed store when the store reports that a use should be
 * recorded. recordDailyUse returns 3 when it records a use and 1 when it does not. runPendingTasks
 * runs a task on the executor, but only when the set is non-empty and the user is unlocked.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class DailyUsageReporter implements UsageInfo, UsageController {
   public final Context context;
   public final Supplier2 storage;
   public final Supplier2 provider;
   public final Set globalSet;
   public final Executor executor;

   public DailyUsageReporter(Context context, String name, Set globalSet,
                             Supplier2 provider, Executor executor) {
      // The store is built here from the context and name; the provider passed in by the caller is
      // kept separately.
      this.storage = new UsageStoreProvider(context, name);

      this.globalSet = globalSet;
      this.executor = executor;
      this.provider = provider;
      this.context = context;
   }

   /**
    * The method lock serializes callers, while the store's own lock guards the check and the write
    * as two separate blocks.
    */
   public final synchronized int recordDailyUse() {
      long now = System.currentTimeMillis();
      UsageStore usage = (UsageStore) this.storage.get();
      boolean legit;
      synchronized (usage) {
         legit = usage.shouldRecord(now);
      }

      if (legit) {
         synchronized (usage) {
            String dateKey = usage.formatDate(System.currentTimeMillis());
            // commit writes synchronously, so the date is stored before markUsed runs.
            usage.prefs.edit().putString("last-used-date", dateKey).commit();
            usage.markUsed(dateKey);
         }
         return 3;
      }
      return 1;
   }

   public final void runPendingTasks() {
      if (this.globalSet.size() <= 0) {
         Tasks.forResult((Object)null);
         return;
      }
      // Skips the work until the user has unlocked the device, because credential-protected
      // storage is not available before then.
      if (!UserManagerCompat.isUserUnlocked(this.context)) {
         Tasks.forResult((Object)null);
         return;
      }
      // Runs the task on the executor with this reporter and a mode of 1; the returned Task is not
      // kept.
      DailyUsageTask task = new DailyUsageTask(this, 1);
      Tasks.call(this.executor, task);
   }
}
