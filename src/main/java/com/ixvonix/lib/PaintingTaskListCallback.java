/*
 * Routes values observed by the painting task list screen to one of several handlers, chosen by
 * the integer mode fixed at construction. The generic invoke casts its argument to the type that
 * mode expects. It either handles the value inline (tabs, consent, visited keys) or passes it to
 * checkDailyQuestHints, applyBooleanState or the String overload, which switch on the same mode
 * again, and it always returns Unit. Handlers read and write state on the activity, such as its
 * view models, shouldCheckUpdate, initialized and visitedKeys, plus the AdState ad switch. An
 * argument of a different type than the mode expects fails with ClassCastException.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.os.Bundle;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class PaintingTaskListCallback extends Lambda implements UnaryFunction {
   /**
    * Selects the branch in every method, for example 7 replaces visitedKeys and 11 checks for the
    * second daily-quest notice; values not listed in a switch fall to its default branch.
    */
   public final int mode;
   public final PaintingTaskListActivity activity;

   public PaintingTaskListCallback(PaintingTaskListActivity activity, int mode) {
      // Arity 1 tells the Kotlin Lambda base that this function takes exactly one argument.
      super(1);
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * Filters the result's display list against the current time, then decides whether to show a
    * daily-quest notice; nothing happens when the result is not a success. Times are compared as
    * the strings formatTimestamp returns with style 2, so a task matches only when its formatted
    * last update equals the formatted current time.
    */
   public final void checkDailyQuestHints(TaskResult result) {
      ArrayList<PaintingTaskBrief> list = null;
      switch (this.mode) {
         // Mode 11 counts every task that matches today's string, whatever its execute status.
         case 11:
            if (result.isSuccess()) {
               String todayDate = AnalyticsLogger.formatTimestamp(System.currentTimeMillis(), 2);
               PaintingTaskBriefList briefList = (PaintingTaskBriefList) result.data;
               if (briefList != null) {
                  List<PaintingTaskBrief> displayList = briefList.getDisplayList();
                  if (displayList != null) {
                     list = new ArrayList<>();
                     // keep only tasks updated today
                     for (PaintingTaskBrief brief : displayList) {
                        if (Intrinsics.areEqual(AnalyticsLogger.formatTimestamp(brief.getLastUpdateTime(), 2), todayDate)) {
                           list.add(brief);
                        }
                     }
                  }
               }
               boolean flag = FeatureFlags3.flagA;
               // Exactly three, not at least three: a fourth matching task makes the size 4 and
               // skips the notice, and a null list (no data or no display list) skips it too.
               if (list != null && list.size() == 3) {
                  PaintingTaskListActivity.showDailyQuestNotice(DrawableIds3.img_daily_quest_hint_2, this.activity, "prefDailyQuestSecondNoticeShownDate");
               }
            }
            return;
         default:
            // Any other mode counts only Processing tasks that match today's string and also looks
            // at the list the tracker currently holds.
            if (result.isSuccess()) {
               String todayDate = AnalyticsLogger.formatTimestamp(System.currentTimeMillis(), 2);
               // Reads the tracker's live data directly; list1 stays null when there is no value,
               // no data or no display list.
               TaskResult current = (TaskResult) TaskTracker.getUpdatedTasks().briefsLiveData.getValue();
               PaintingTaskBriefList currentList;
               List<PaintingTaskBrief> list1;
               if (current != null && (currentList = (PaintingTaskBriefList) current.data) != null) {
                  list1 = currentList.getDisplayList();
               } else {
                  list1 = null;
               }
               PaintingTaskBriefList briefList = (PaintingTaskBriefList) result.data;
               if (briefList != null) {
                  List<PaintingTaskBrief> displayList = briefList.getDisplayList();
                  if (displayList != null) {
                     list = new ArrayList<>();
                     // keep only tasks in progress that were updated today
                     for (PaintingTaskBrief brief : displayList) {
                        if (brief.getExecuteStatus() == ExecuteStatus.Processing
                                && Intrinsics.areEqual(AnalyticsLogger.formatTimestamp(brief.getLastUpdateTime(), 2), todayDate)) {
                           list.add(brief);
                        }
                     }
                  }
               }
               // The first notice needs a missing or empty tracker list and exactly one matching
               // task, e.g. an empty tracker list and one Processing task updated today shows it,
               // while two such tasks or any tracker entries do not.
               if ((list1 == null || list1.isEmpty()) && list != null && list.size() == 1) {
                  PaintingTaskListActivity.showDailyQuestNotice(DrawableIds3.img_daily_quest_hint_1, this.activity, "prefDailyQuestNoticeShownDate");
               }
            }
            return;
      }
   }

   /**
    * Applies a boolean chosen by mode: 1 for unlimited hints, 2 for subscription, 3 for ad
    * removal, while 8 and any other mode only null-check the value. Modes 2 and 3 both end by
    * setting the ad state and the ad-ticket switch.
    */
   public final void applyBooleanState(Boolean value) {
      boolean enabled = false;
      switch (this.mode) {
         case 1: {
            HintRewardViewModel hintRewardViewModel = this.activity.hintRewardViewModel;
            if (hintRewardViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
               throw null;
            }
            // A null value throws here, before any state changes.
            Intrinsics.checkNotNullExpressionValue(value, "isUnlimitedHint");
            boolean flag = value;
            kotlin.Lazy holder = HintRewardManager.hintStoreLazy;
            hintRewardViewModel.setUnlimitedHints(flag);
            // The flag is stored on the activity before pending rewards are dispatched, so the
            // dispatch sees the new value.
            this.activity.hasShownPromotionTip = value;
            this.activity.dispatchPendingRewards();
            return;
         }
         case 2: {
            Intrinsics.checkNotNullExpressionValue(value, "isSubscribed");
            // Stored first because mode 3 reads shouldCheckUpdate, so a later mode 3 call treats a
            // subscribed user as ad-free whatever its own value.
            this.activity.shouldCheckUpdate = value;
            subscription: {
               // Not subscribed and no active billing subscription: ads take the
               // FeatureFlags.alwaysTrue value and the break skips the disabling step below.
               if (!value) {
                  BillingViewModel mBillingViewModel = this.activity.billingViewModel;
                  if (mBillingViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                     throw null;
                  }
                  if (!mBillingViewModel.hasActiveSubscription()) {
                     AdState.setAdsEnabled(FeatureFlags.alwaysTrue);
                     break subscription;
                  }
               }
               // Reached when subscribed or when billing reports an active subscription; with
               // DeveloperActivity.ignoreVip set, the ad state is left unchanged.
               if (!DeveloperActivity.ignoreVip) {
                  AdState.setAdsEnabled(false);
               }
               boolean flag = FeatureFlags3.flagA;
            }
            AdTicketViewModel adTicketViewModel = this.activity.adTicketViewModel;
            if (adTicketViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
               throw null;
            }
            // The ticket is enabled when the value is true or billing has an active subscription,
            // e.g. value false with an active subscription still enables it.
            if (!value) {
               BillingViewModel mBillingViewModel = this.activity.billingViewModel;
               if (mBillingViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                  throw null;
               }
               if (mBillingViewModel.hasActiveSubscription()) {
                  enabled = true;
               }
            } else {
               enabled = true;
            }
            adTicketViewModel.setTicketEnabled(enabled);
            if (this.activity.shouldCheckUpdate) {
               kotlin.Lazy holder = DiamondFormatter.holder;
            }
            return;
         }
         case 3: {
            removeAd: {
               // Ads take the alwaysTrue value only when neither shouldCheckUpdate nor the
               // ad-removal value is set, e.g. shouldCheckUpdate true with value false still goes
               // to the disabling path.
               if (!this.activity.shouldCheckUpdate) {
                  Intrinsics.checkNotNullExpressionValue(value, "isRemoveAd");
                  if (!value) {
                     AdState.setAdsEnabled(FeatureFlags.alwaysTrue);
                     break removeAd;
                  }
               }
               if (!DeveloperActivity.ignoreVip) {
                  AdState.setAdsEnabled(false);
               }
               boolean flag = FeatureFlags3.flagA;
            }
            AdTicketViewModel adTicketViewModel = this.activity.adTicketViewModel;
            if (adTicketViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
               throw null;
            }
            // Same rule for the ticket: enabled if subscribed or ads removed; the null check on
            // value runs only when shouldCheckUpdate is false.
            if (!this.activity.shouldCheckUpdate) {
               Intrinsics.checkNotNullExpressionValue(value, "isRemoveAd");
               if (value) {
                  enabled = true;
               }
            } else {
               enabled = true;
            }
            adTicketViewModel.setTicketEnabled(enabled);
            return;
         }
         case 8: {
            Intrinsics.checkNotNullExpressionValue(value, "it");
            value.booleanValue();
            boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
            return;
         }
         default: {
            Intrinsics.checkNotNullExpressionValue(value, "it");
            value.booleanValue();
            boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
            return;
         }
      }
   }

   /**
    * Mode 0 only validates its key and that taskVM is set, while other modes read a referrer out
    * of a URL.
    */
   public final void invoke(String finalUrl) {
      switch (this.mode) {
         case 0: {
            Intrinsics.checkNotNullParameter(finalUrl, "listKey");
            if (this.activity.taskVM == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paintingTaskListViewModel");
               throw null;
            }
            boolean flag = FeatureFlags3.flagA;
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(finalUrl, "finalUrl");
            List parts = StringUtils.split(finalUrl, new String[]{"referrer="}, 0, 6);
            // Proceeds only when the split around referrer= yields exactly two pieces; otherwise
            // the URL is ignored.
            if (parts.size() == 2) {
               // The referrer value ends at the first &: for a=1&referrer=abc&b=2 the second piece
               // is abc&b=2 and abc goes to handleDeepLink.
               List referrerParts = StringUtils.split((CharSequence) parts.get(1), new String[]{"&"}, 0, 6);
               if (!referrerParts.isEmpty()) {
                  PaintingTaskListActivity.handleDeepLink(this.activity, (String) referrerParts.get(0));
               }
            }
            return;
         }
      }
   }

   /**
    * Dispatches on mode, and each branch returns Unit so the object can serve as a Kotlin
    * one-argument function.
    */
   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      int mode = this.mode;
      switch (mode) {
         case 0:
            this.invoke((String) arg);
            return unit;
         case 1:
            this.applyBooleanState((Boolean) arg);
            return unit;
         case 2:
            this.applyBooleanState((Boolean) arg);
            return unit;
         case 3:
            this.applyBooleanState((Boolean) arg);
            return unit;
         case 4: {
            List tabInfoList = (List) arg;
            // The inner switch repeats the outer mode; both of its branches build the tabs the
            // same way, as mode 6 does.
            switch (mode) {
               case 4:
                  Intrinsics.checkNotNullExpressionValue(tabInfoList, "tabInfoList");
                  PaintingTaskListActivity.setupTabs(this.activity, tabInfoList);
                  break;
               default:
                  Intrinsics.checkNotNullExpressionValue(tabInfoList, "tabInfoList");
                  PaintingTaskListActivity.setupTabs(this.activity, tabInfoList);
                  break;
            }
            return unit;
         }
         case 5: {
            ConsentResult result = (ConsentResult) arg;
            Intrinsics.checkNotNullParameter(result, "result");
            boolean personalizationConsent = result.personalizationConsent;
            ConsentError error = result.error;
            // A consent error is logged as code and message, e.g. code 3 with message timeout
            // gives 3: timeout, and the consent map is not sent; the data-sharing, ad-loading and
            // AppLovin steps below still run.
            if (error != null) {
               boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
               String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.code), error.message}, 2));
               Intrinsics.checkNotNullExpressionValue(message, "format(...)");
               com.facebook.appevents.i.C("PaintingTaskListActivity", message);
            } else {
               EnumMap<ConsentType, ConsentStatus> consentMap = new EnumMap<>(ConsentType.class);
               ConsentStatus denied = ConsentStatus.DENIED;
               ConsentStatus granted = ConsentStatus.GRANTED;
               boolean storageConsent = result.storageConsent;
               // Analytics storage and ad storage both follow the single storage consent flag.
               consentMap.put(ConsentType.ANALYTICS_STORAGE, storageConsent ? granted : denied);
               consentMap.put(ConsentType.AD_STORAGE, storageConsent ? granted : denied);
               consentMap.put(ConsentType.AD_USER_DATA, result.adUserDataConsent ? granted : denied);
               consentMap.put(ConsentType.AD_PERSONALIZATION, personalizationConsent ? granted : denied);
               FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity.getApplication());
               Bundle consentBundle = new Bundle();
               ConsentStatus adStorage = consentMap.get(ConsentType.AD_STORAGE);
               // Each status becomes a bundle string by ordinal: 0 writes granted, 1 writes
               // denied, and any other ordinal or a missing entry leaves the key out.
               if (adStorage != null) {
                  int ordinal = adStorage.ordinal();
                  if (ordinal != 0) {
                     if (ordinal == 1) {
                        consentBundle.putString("ad_storage", "denied");
                     }
                  } else {
                     consentBundle.putString("ad_storage", "granted");
                  }
               }
               ConsentStatus analyticsStorage = consentMap.get(ConsentType.ANALYTICS_STORAGE);
               if (analyticsStorage != null) {
                  int ordinal = analyticsStorage.ordinal();
                  if (ordinal != 0) {
                     if (ordinal == 1) {
                        consentBundle.putString("analytics_storage", "denied");
                     }
                  } else {
                     consentBundle.putString("analytics_storage", "granted");
                  }
               }
               ConsentStatus adUserData = consentMap.get(ConsentType.AD_USER_DATA);
               if (adUserData != null) {
                  int ordinal = adUserData.ordinal();
                  if (ordinal != 0) {
                     if (ordinal == 1) {
                        consentBundle.putString("ad_user_data", "denied");
                     }
                  } else {
                     consentBundle.putString("ad_user_data", "granted");
                  }
               }
               ConsentStatus adPersonalization = consentMap.get(ConsentType.AD_PERSONALIZATION);
               if (adPersonalization != null) {
                  int ordinal = adPersonalization.ordinal();
                  if (ordinal != 0) {
                     if (ordinal == 1) {
                        consentBundle.putString("ad_personalization", "denied");
                     }
                  } else {
                     consentBundle.putString("ad_personalization", "granted");
                  }
               }
               firebaseAnalytics.a.zzc(consentBundle);
            }

            boolean dataSharingAllowed = result.dataSharingAllowed;
            if (dataSharingAllowed) {
               boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
               // getAndSet lets the ads initialization run only once for the activity's
               // initialized flag, even when consent results arrive repeatedly.
               if (!this.activity.initialized.getAndSet(true)) {
                  AdsInitializer.initialize(this.activity.getApplicationContext());
               }
            }

            // Preloads and loads run only when AdState.adsEnabled is true at this moment.
            if (AdState.adsEnabled) {
               WeakHashMap instances = BannerAdView.instances;
               AdUtils.preloadAd(this.activity, "unlock");
               kotlin.Lazy trackerHolder = TrackerHelper.lazyInstance;
               TrackerHelper.getPrimaryAdManager().load(this.activity, null);
               TrackerHelper.getSecondaryAdManager().load(this.activity, null);
               ((AdManager) TrackerHelper.adManager.getValue()).load(this.activity, null);
               ((AdManager) TrackerHelper.adManagerLazy.getValue()).load(this.activity, null);
            }

            try {
               // A NullPointerException here is printed and reported, then swallowed so the method
               // still returns Unit.
               AppLovinPrivacySettings.setHasUserConsent(personalizationConsent, this.activity.getApplicationContext());
            } catch (NullPointerException e) {
               e.printStackTrace();
               DescriptorHashUtil.report(e);
            }

            int adStatsValue = AdStats.count;
            Intrinsics.checkNotNullExpressionValue(this.activity.getApplicationContext(), "applicationContext");
            return unit;
         }
         case 6: {
            List tabInfoList = (List) arg;
            switch (mode) {
               case 4:
                  Intrinsics.checkNotNullExpressionValue(tabInfoList, "tabInfoList");
                  PaintingTaskListActivity.setupTabs(this.activity, tabInfoList);
                  break;
               default:
                  Intrinsics.checkNotNullExpressionValue(tabInfoList, "tabInfoList");
                  PaintingTaskListActivity.setupTabs(this.activity, tabInfoList);
                  break;
            }
            return unit;
         }
         case 7: {
            Set set = (Set) arg;
            // Cleared and refilled rather than reassigned, so the activity keeps the same Set
            // object and entries missing from the new set are dropped.
            this.activity.visitedKeys.clear();
            Set visitedKeys = this.activity.visitedKeys;
            Intrinsics.checkNotNullExpressionValue(set, "set");
            visitedKeys.addAll(set);
            return unit;
         }
         case 8:
            this.applyBooleanState((Boolean) arg);
            return unit;
         case 9:
            this.applyBooleanState((Boolean) arg);
            return unit;
         case 10:
            this.invoke((String) arg);
            return unit;
         case 11:
            // Mode 11 and every unlisted mode reach checkDailyQuestHints, which separates mode 11
            // from the rest.
            this.checkDailyQuestHints((TaskResult) arg);
            return unit;
         default:
            this.checkDailyQuestHints((TaskResult) arg);
            return unit;
      }
   }
}
