/*
 * Builds the list of painting tabs in display order from feature flags. The default tab comes
 * first, then the tabs whose flags are enabled, then my-work. The event and discover tabs are
 * inserted at set positions afterwards. Each call returns a new list, and the shared instance
 * holds no state.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabListProvider extends Lambda<List<PaintingTabInfo>> implements Function0<List<PaintingTabInfo>> {
   public static final TabListProvider instance = new TabListProvider(0);

   @Override
   public final List<PaintingTabInfo> invoke() {
      ArrayList<PaintingTabInfo> tabs = new ArrayList<>();

      tabs.add(PaintingTabInfo.DEFAULT_TAB);
      boolean flag = FeatureFlags3.enabled;

      Boolean enableSkin = FeatureFlags.enableSkin;
      // Each flag is a boxed Boolean, so a null flag makes this check throw instead of counting as
      // false.
      Intrinsics.checkNotNullExpressionValue(enableSkin, "enableSkin");
      if (enableSkin.booleanValue()) {
         tabs.add(PaintingTabInfo.TAB_INFO_THEME);
      }

      Boolean enableDaily = FeatureFlags.enableDaily;
      Intrinsics.checkNotNullExpressionValue(enableDaily, "enableDaily");
      if (enableDaily.booleanValue()) {
         tabs.add(PaintingTabInfo.TAB_INFO_DAILY);
      }

      Boolean enableRanking = FeatureFlags.enableRanking;
      Intrinsics.checkNotNullExpressionValue(enableRanking, "enableRanking");
      if (enableRanking.booleanValue()) {
         tabs.add(PaintingTabInfo.TAB_INFO_RANKING);
      }

      Boolean enableNewEventTab = FeatureFlags.enableNewEventTab;
      Intrinsics.checkNotNullExpressionValue(enableNewEventTab, "enableNewEventTab");
      if (enableNewEventTab.booleanValue()) {
         // One flag adds two tabs, with card event placed before theme event.
         tabs.add(PaintingTabInfo.TAB_INFO_CARD_EVENT);
         tabs.add(PaintingTabInfo.TAB_INFO_THEME_EVENT);
      }

      Boolean enableNewsModule = FeatureFlags.enableNewsModule;
      Intrinsics.checkNotNullExpressionValue(enableNewsModule, "enableNewsModule");
      if (enableNewsModule.booleanValue()) {
         tabs.add(PaintingTabInfo.TAB_INFO_NEWS_MODULE);
      }

      // My-work is always added, after every flag-driven tab added so far.
      tabs.add(PaintingTabInfo.TAB_INFO_MY_WORK);

      Boolean enableEvent = FeatureFlags.enableEvent;
      Intrinsics.checkNotNullExpressionValue(enableEvent, "enableEvent");
      if (enableEvent.booleanValue()) {
         try {
            // The remote config value is one-based: an event_tab_order of 3 inserts at index 2. A
            // missing or non-Long value, or one outside 1 to size+1, throws, and the tab is
            // appended at the end instead.
            tabs.add((int) (long) (Long) RemoteConfigManager.getInstance().defaultValues.get("event_tab_order") - 1,
                    PaintingTabInfo.TAB_INFO_EVENT);
         } catch (Exception e) {
            tabs.add(PaintingTabInfo.TAB_INFO_EVENT);
         }
      }

      Boolean enableDiscover = FeatureFlags.enableDiscover;
      Intrinsics.checkNotNullExpressionValue(enableDiscover, "enableDiscover");
      if (enableDiscover.booleanValue()) {
         // Inserted last, at index 1, so discover always sits second and moves every later tab,
         // including an event tab placed earlier, back by one.
         tabs.add(1, PaintingTabInfo.TAB_INFO_DISCOVER);
      }

      return tabs;
   }

   /**
    * Arity 0 matches Function0.
    */
   public TabListProvider(int arity) {
      super(arity);
   }
}
