/*
 * Coroutine body that logs a gallery category's first display at most once per category key. It
 * reads the default tab index, looks up that tab's entry in the fragment's library list, and
 * checks the key against a string set stored in preferences. The key is logged and then added back
 * to the stored set. create and invoke follow the Kotlin suspend-lambda pattern: invoke builds a
 * fresh copy bound to the new continuation and runs its body.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CategoryFirstShowCoroutine extends SuspendLambda implements SuspendAction {
   public final FragmentActivity activity;
   public final BooleanHolder2 categoryInfo;
   public final Bundle args;
   public final AppFragment fragment;

   public CategoryFirstShowCoroutine(AppFragment fragment, FragmentActivity activity, BooleanHolder2 categoryInfo, Bundle args, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.activity = activity;
      this.categoryInfo = categoryInfo;
      this.args = args;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CategoryFirstShowCoroutine(this.fragment, this.activity, this.categoryInfo, this.args, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((CategoryFirstShowCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      int tabIndex = AppFragment.defaultTabIndex;
      // A negative index skips everything, and so does an index at or past the list size; a null
      // list counts as size 0.
      if (tabIndex >= 0) {
         AppFragment fragment = this.fragment;
         List categories = fragment.getLibraryList();
         if (tabIndex < (categories != null ? categories.size() : 0)) {
            ArrayList categoryList = fragment.getLibraryList();
            LibraryTaskData data;
            String key;
            if (categoryList != null
                    && (data = (LibraryTaskData) CollectionJoinUtil.getOrNull(AppFragment.defaultTabIndex, categoryList)) != null) {
               key = data.getKey();
            } else {
               key = null;
            }
            Context applicationContext = this.activity.getApplicationContext();
            NullChecks.checkExpressionNotNull(applicationContext, "parentActivity.applicationContext");
            HashSet shownKeys = AnalyticsLogger.getStringSet(applicationContext, "prefCategoryFirstShow");
            // A null or empty key is never logged or stored, and a key already in the set is
            // skipped, so each key logs once.
            if (key != null && key.length() != 0 && !shownKeys.contains(key)) {
               // The event name is Gallery_DefaultCategory_First_Show when the holder's flag is
               // true and Gallery_Category_First_Show otherwise, and it is sent with the
               // fragment's arguments bundle.
               String eventName = CommonUtils.concatThree("Gallery",
                       this.categoryInfo.value ? "_DefaultCategory" : "_Category", "_First_Show");
               AnalyticsLogger.logEventWithBundle(this.args, eventName);
               shownKeys.add(key);
               // The updated set is written back only after logging, so a key is recorded only
               // once its event has been sent.
               AnalyticsLogger.putStringSet("prefCategoryFirstShow", shownKeys);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
