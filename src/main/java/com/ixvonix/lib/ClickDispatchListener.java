/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds an integer
 * kind, a target object and an argument, and onClick switches on the kind, casts the two objects
 * to the types that branch expects and runs that branch's action. Most branches start an activity,
 * launch a coroutine, dismiss a dialog or change a setting, and many then log an analytics event
 * built from a Bundle of string values. Activity launches go through the two static helpers at the
 * end, which skip a null intent and report it before starting it.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.inmobi.media.N7;
import com.paintColor.calendarview.weiget.CalendarView;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Calendar;
import kotlin.Lazy;

/**
 * Immutable once built, so one instance can be shared. Its behaviour depends only on the three
 * fields and the clicked view.
 */
public final class ClickDispatchListener implements View.OnClickListener {
	/**
	 * Chooses the branch in onClick. Kind 7 and any number above 28 match no case and so run the
	 * default branch.
	 */
	public final int         kind;
	/**
	 * Usually the object that owns the click. In kinds 6 and 22 the roles are swapped: here it
	 * holds the theme type string or the parent activity.
	 */
	public final Object      target;
	public final Object      argument;
	
	/**
	 * No check that the objects match the kind. A wrong pairing only fails as a ClassCastException
	 * when the view is clicked.
	 */
	public ClickDispatchListener(int kind, Object target, Object argument)
	{
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}
	
	@Override
	public final void onClick(View it)
	{
		// Only the history branch, kind 12, reads this, as the analytics type for puzzle events.
		String puzzleType = "puzzle";
		Object argument = this.argument;
		switch (this.kind) {
			case 0: // com.inmobi.media.N7;
				N7.a((N7) this.target, (com.inmobi.media.m7) argument, it);
				return;
			
			case 1: // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g;
			{
				com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g holder = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g) this.target;
				String url = (String) argument;
				int logTag = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g.e;
				Intrinsics.t(holder, "this$0");
				Intrinsics.t(url, "$url");
				holder.b.a(url);
				return;
			}
			
			case 2: // CalendarDayAdapter;
			{
				CalendarDayAdapter adapter = (CalendarDayAdapter) this.target;
				DateParts date = (DateParts) argument;
				int calendarFlag = CalendarDayAdapter.INIT_VALUE;
				CalendarView calendarView = (CalendarView) adapter.getParent();
				DateChooseListener singleChooseListener = calendarView.getSingleChooseListener();
				// Guide dates only log a tap. They change no selection and do not update
				// lastClickedView.
				if (CalendarDateRules.isGuideDate(date)) {
					((CalendarGuideClickListener) singleChooseListener).getClass();
					String analyticsTag = AnalyticsConstants.TAG;
					EventLogger.logParam("button", "Date", "Daily_Calendar_GuideDialog_onClick");
				}
				else {
					// The third element of dateParts is the day passed to setLastClickDay. The
					// flag chooses whether the day is on the shown page (1), the page before (0)
					// or the page after (2).
					int day = date.dateParts[2];
					int dateFlag = date.dateFlags;
					if (dateFlag == 1) {
						// When chooseMode is 1 a tap on a current-page day does nothing. Otherwise
						// the old highlighted view is reset to state 0 before the tapped view is
						// set to state 1, so only one day stays highlighted.
						if (adapter.config.chooseMode != 1) {
							calendarView.setLastClickDay(day);
							View previousView = adapter.lastClickedView;
							if (previousView != null) adapter.updateDayView(date, previousView, 0, true);
							adapter.updateDayView(date, it, 1, true);
							if (singleChooseListener != null) ((CalendarGuideClickListener) singleChooseListener).scrollToDate(date);
						}
					}
					else if (dateFlag == 0) {
						if (adapter.config.selectAdjacentMonthDays) calendarView.setLastClickDay(day);
						int position = calendarView.currentPosition;
						// Moves back one page only when one exists. Position 3 becomes 2, while
						// position 0 stays put and the listener is still told the date.
						if (position > 0) calendarView.setCurrentItem(calendarView.currentPosition = position - 1, false);
						if (singleChooseListener != null) ((CalendarGuideClickListener) singleChooseListener).scrollToDate(date);
					}
					else if (dateFlag == 2) {
						if (adapter.config.selectAdjacentMonthDays) calendarView.setLastClickDay(day);
						int position = calendarView.currentPosition;
						// With a pageCount of 12, position 10 moves to 11, but 11 is the last
						// index and stays.
						if (position < calendarView.pageCount - 1)
							calendarView.setCurrentItem(calendarView.currentPosition = position + 1, false);
						if (singleChooseListener != null) ((CalendarGuideClickListener) singleChooseListener).scrollToDate(date);
					}
					// Recorded after each non-guide branch, so the next tap on the same page can
					// reset this view's highlight.
					adapter.lastClickedView = it;
				}
				return;
			}
			
			case 3: // com.norsalix.art.activity.CardEventActivity;
			{
				CardEventActivity activity = (CardEventActivity) this.target;
				String eventId = (String) argument;
				CardEventLogTag logTag = CardEventActivity.Companion;
				Intrinsics.t(activity, "this$0");
				Intrinsics.t(eventId, "$eventId");
				// While isProcessing is true, taps are ignored and no second purchase coroutine
				// starts.
				if (!activity.isProcessing) {
					CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new CouponPurchaseContinuation(activity, eventId, null), 3);
				}
				return;
			}
			
			case 4: // com.norsalix.art.activity.ModuleDetailActivity;
			{
				ModuleDetailActivity activity = (ModuleDetailActivity) this.target;
				String url = (String) argument;
				IntentFactory intentFactory = com.norsalix.art.activity.ModuleDetailActivity.Companion;
				Intrinsics.t(activity, "this$0");
				// A VIEW intent for the captured URL. If no installed app can handle it,
				// startActivity throws ActivityNotFoundException and a toast is shown instead of
				// crashing.
				try {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(url));
					startContextActivity(activity, intent);
				}
				catch (ActivityNotFoundException ignored) {
					ToastUtils.makeText(activity, StringResources.toast_message_no_browser, 0).show();
				}
				return;
			}
			
			case 5: // com.norsalix.art.activity.PaintingTaskListActivity;
			{
				PaintingTaskListActivity activity = (PaintingTaskListActivity) this.target;
				PaintingTabInfo tabInfo = (PaintingTabInfo) argument;
				boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
				Intrinsics.t(activity, "this$0");
				Intrinsics.t(tabInfo, "$tabInfo");
				// Tapping the tab that is already open re-runs onSetup on the content fragment,
				// but only when it is a BaseFragment. Tapping another tab switches to it and logs
				// a name built from its label, so a label "Daily" gives "TabDaily_onClick".
				if (activity.currentTab == tabInfo) {
					Fragment fragment = activity.getSupportFragmentManager().findFragmentById(ResourceIds.content);
					BaseFragment listener;
					if (fragment instanceof BaseFragment) listener = (BaseFragment) fragment;
					else listener = null;
					if (listener != null) listener.onSetup();
				}
				else {
					PaintingTaskListActivity.switchTab(activity, tabInfo, null, true, 14);
					if (activity.currentTab == PaintingTabInfo.TAB_INFO_NEW_DAILY) {
						boolean flag = Flags.FALSE_VALUE;
					}
					String analyticsTag = AnalyticsConstants.TAG;
					AnalyticsUtils.logEvent("Tab" + tabInfo.label + "_onClick");
				}
				return;
			}
			
			case 6: // com.norsalix.art.activity.SelectThemeActivity;
			{
				KeyValuePair[] pairs = new KeyValuePair[2];
				String themeType = (String) this.target;
				Activity activity = (SelectThemeActivity) argument;
				Intrinsics.t(themeType, "$themeType");
				Intrinsics.t(activity, "this$0");
				String analyticsTag = AnalyticsConstants.TAG;
				pairs[0] = new KeyValuePair("button", "Close");
				pairs[1] = new KeyValuePair("type", themeType);
				// The close event carries the button name and the theme type, and is logged before
				// finish so it is not lost with the activity.
				AnalyticsUtils.logEventWithParams(BundleFactory.bundleOf(pairs), "Theme_Module_UI_onClick");
				activity.finish();
				return;
			}
			
			case 8: // PaintingTaskViewHolder2;
			{
				PaintingTaskViewHolder2 holder = (PaintingTaskViewHolder2) this.target;
				BadgeInfo badge = (BadgeInfo) argument;
				int viewType = PaintingTaskViewHolder2.VIEW_TYPE;
				Intrinsics.t(holder, "this$0");
				Intrinsics.t(badge, "$badge");
				BadgeParentHolder parentHolder = holder.clickListener;
				// The dialog opens only when a parent holder is attached. Its action listener
				// wraps the parent's callback. The badge-click analytics event is logged either
				// way.
				if (parentHolder != null) {
					String tag = BadgeQuestDialog.TAG;
					BadgeQuestDialog dialog = BadgeQuestDialog.newBadgeDialog(badge, false);
					dialog.actionListener = new TaskClickListener(parentHolder.callback, 0);
					FragmentManager supportFragmentManager = parentHolder.parentActivity.getSupportFragmentManager();
					Intrinsics.s(supportFragmentManager, "parentActivity.supportFragmentManager");
					dialog.show(supportFragmentManager, "badge_quest_detail");
				}
				String analyticsTag = AnalyticsConstants.TAG;
				Bundle bundle = new Bundle();
				bundle.putString("badgeKey", badge.id);
				AnalyticsUtils.logEventWithParams(bundle, "BadgeListPage_Badge_onClick");
				return;
			}
			
			case 9: // BadgeQuestListFragment;
			{
				BadgeQuestListFragment fragment = (BadgeQuestListFragment) this.target;
				FragmentActivity activity = (FragmentActivity) argument;
				int defaultSpan = BadgeQuestListFragment.DEFAULT_SPAN;
				Intrinsics.t(fragment, "this$0");
				Intrinsics.t(activity, "$parentActivity");
				boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
				// Opens the main screen on the default tab and then finishes the quest activity
				// reached through the controller's adapter. A null controller or tab listener
				// leaves that activity open.
				startFragmentActivity(fragment, IntentFactory.createMainIntent(activity, PaintingTabInfo.DEFAULT, null, 12));
				FragmentStarterAState starter = fragment.questListController;
				if (starter != null) {
					BadgeQuestActivityHolder holder = starter.adapter.tabListener;
					if (holder != null) holder.activity.finish();
				}
				return;
			}
			
			case 10: // FragmentStarterB;
			{
				FragmentStarterB starter = (FragmentStarterB) this.target;
				FragmentActivity activity = (FragmentActivity) argument;
				IntentFactory factory = FragmentStarterB.Companion;
				Intrinsics.t(starter, "this$0");
				Intrinsics.t(activity, "$parentActivity");
				boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
				// Same steps as kind 9, reached through this starter's own controller field.
				startFragmentActivity(starter, IntentFactory.createMainIntent(activity, PaintingTabInfo.DEFAULT, null, 12));
				FragmentStarterAState starterState = starter.controller;
				if (starterState != null) {
					BadgeQuestActivityHolder holder = starterState.adapter.tabListener;
					if (holder != null) holder.activity.finish();
				}
				return;
			}
			
			case 11: // CalendarGuideHolder;
			{
				CalendarGuideHolder holder = (CalendarGuideHolder) this.target;
				ViewPager pager = (CalendarView) argument;
				boolean flag = CalendarGuideHolder.INIT_FLAG;
				Intrinsics.t(holder, "this$0");
				String analyticsTag = AnalyticsConstants.TAG;
				EventLogger.logParam("button", "Page", "Daily_Calendar_GuideDialog_onClick");
				int nextMonth = holder.currentMonth + 1;
				Calendar calendar = holder.today;
				// Calendar.get(2) is the month and get(1) the year. The pager moves on only while
				// the month after the shown one is not later than today's month, or the shown year
				// is earlier. For example, with today in month 5, a shown month 4 advances and a
				// shown month 5 of the same year does not.
				if ((nextMonth <= calendar.get(2) || holder.currentYear < calendar.get(1))) {
					pager.setCurrentItem(pager.getCurrentItem() + 1, true);
				}
				return;
			}
			
			case 12: // EventHistoryAdapter;
			{
				EventHistoryAdapter adapter = (EventHistoryAdapter) this.target;
				EventItem item = (EventItem) argument;
				Intrinsics.t(adapter, "this$0");
				Intrinsics.t(item, "$item");
				EventFragmentHolder holder = adapter.listener;
				// Without a listener nothing happens, not even analytics. With one, the event is
				// logged even when the fragment has no activity.
				if (holder != null) {
					String tag = CardEventHistoryFragment.TAG;
					CardEventHistoryFragment fragment = holder.fragment;
					FragmentActivity activity = fragment.getActivity();
					if (activity != null) {
						AdState.Companion.getClass();
						// An ad is shown first only when ads are enabled and the config asks for
						// one. The loading view is made visible and the callback receives the
						// item. In every other case the event opens directly.
						if (AdState.adsEnabled) {
							AdManager adManager = fragment.presenter;
							if (adManager.config.shouldShowAd(true)) {
								View loadingView = fragment.loadingView;
								// A missing loadingView ends in a throw here, before the ad loads.
								if (loadingView == null) {
									Intrinsics.R0("loadingView");
									throw null;
								}
								loadingView.setVisibility(0);
								adManager.loadAndShow(activity, new EventAdCallback(fragment, activity, item, "event", 0));
							}
							else fragment.openEvent(item, "event");
						}
						else fragment.openEvent(item, "event");
					}
					String analyticsTag = AnalyticsConstants.TAG;
					Bundle bundle = new Bundle();
					bundle.putString("eventKey", item.getId());
					bundle.putString("type", !fragment.isPuzzle ? "card" : puzzleType);
					bundle.putString("from", "more");
					AnalyticsUtils.logEventWithParams(bundle, "EventPage_Event_onClick");
				}
				return;
			}
			
			case 13: // EventCardAdapter;
			{
				EventCardAdapter adapter = (EventCardAdapter) this.target;
				EventItem item = (EventItem) argument;
				Intrinsics.t(adapter, "this$0");
				Intrinsics.t(item, "$item");
				HistoryEventController controller = adapter.eventListener;
				if (controller != null) {
					String tag = EventFragment.TAG;
					EventFragment fragment = controller.fragment;
					// The event opens before logging. When the new event UI is on, two analytics
					// events are sent for one tap.
					fragment.onEventClick(item, "event");
					if (fragment.getNewEventUiEnabled()) {
						String analyticsTag = AnalyticsConstants.TAG;
						Bundle bundle = new Bundle();
						bundle.putString("eventName", item.getId());
						AnalyticsUtils.logEventWithParams(bundle, "EventPage_Historyevent_onClick");
					}
					String analyticsTag = AnalyticsConstants.TAG;
					Bundle bundle = new Bundle();
					bundle.putString("eventKey", item.getId());
					bundle.putString("type", "card");
					bundle.putString("from", "history");
					AnalyticsUtils.logEventWithParams(bundle, "EventPage_Event_onClick");
				}
				return;
			}
			
			case 14: // CouponDialogFragment;
			{
				GachaEventHolder fragment = (GachaEventHolder) this.target;
				FragmentActivity activity = (FragmentActivity) argument;
				ModuleDetailLogTag couponTag = GachaEventHolder.companion;
				Intrinsics.t(fragment, "this$0");
				Intrinsics.t(activity, "$parentActivity");
				// All of the work runs in a coroutine tied to this fragment's lifecycle scope,
				// which receives both the activity and the fragment.
				CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new GachaEventCoroutine(activity, fragment, null), 3);
				return;
			}
			
			case 15: // EventAdapter;
			{
				EventAdapter adapter = (EventAdapter) this.target;
				EventItem item = (EventItem) argument;
				Intrinsics.t(adapter, "this$0");
				Intrinsics.t(item, "$item");
				PuzzleEventController controller = adapter.listener;
				controller.getClass();
				int visible = EventPageFragment.LOCK_VISIBLE;
				EventPageFragment fragment = controller.fragment;
				fragment.getClass();
				int type = item.getType();
				int type1 = EventType.CARD.getType();
				FragmentActivity activity = controller.activity;
				// Card events get an event intent and puzzle events a puzzle-event intent. Any
				// other type does nothing.
				if (type == type1)
					startFragmentActivity(fragment,
							IntentFactory.createEventIntent(activity, "event", item.getId()));
				else if (type == EventType.PUZZLE.getType()) {
					int initialIndex = PuzzleEventActivity.DEFAULT_INDEX;
					startFragmentActivity(fragment, ModuleDetailLogTag.createPuzzleEventIntent(activity, item, "event"));
				}
				return;
			}
			
			case 16: // ModuleTitleHolder;
			{
				ModuleTitleHolder holder = (ModuleTitleHolder) this.target;
				String key = (String) argument;
				int initValue = Constants2.VALUE;
				Intrinsics.t(holder, "this$0");
				Intrinsics.t(key, "$key");
				// The routing depends on the text shown in the title view. Exactly "Themes" opens
				// a theme module built from the key. Any other title opens a category detail page
				// with both key and title.
				String title = holder.titleView.getText().toString();
				ModuleCategoryController controller = holder.controller;
				controller.getClass();
				Intrinsics.t(title, "title");
				boolean isThemes = Intrinsics.j(title, "Themes");
				FragmentActivity activity = controller.activity;
				ModuleCategoryHost host = controller.host;
				if (isThemes) {
					com.norsalix.art.model.Module module = new com.norsalix.art.model.Module(key, "Themes", 1, null, null,
							24, null);
					int themeInit = ModuleThemeActivity.oaInterstitialDefault;
					startFragmentActivity(host, BadgeDialogFactory.createThemeIntent(activity, module, null));
				}
				else
					startFragmentActivity(host, CategoryDetailActivity.Companion.createIntent(activity, key, title));
				return;
			}
			
			case 17: // ConstellationsDialog;
			{
				BaseDialogFragment dialog = (ConstellationsDialog) this.target;
				FragmentActivity activity = (FragmentActivity) argument;
				Lazy dispatcher = ConstellationsDialog.SHARED_INSTANCE;
				Intrinsics.t(dialog, "this$0");
				Intrinsics.t(activity, "$parentActivity");
				boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
				// Opens the main screen on the tab that AppHelper returns, then dismisses the
				// dialog with state loss allowed, so this works even after state is saved.
				startFragmentActivity(dialog,
						IntentFactory.createMainIntent(activity, AppHelper.getInstance(activity).getTarget(), null, 12));
				dialog.dismissAllowingStateLoss();
				String analyticsTag = AnalyticsConstants.TAG;
				AnalyticsUtils.logEvent("GachaEvent_GetStars_onClick");
				return;
			}
			
			case 18: // EventFragment;
			{
				EventFragment fragment = (EventFragment) this.target;
				EventItem item = (EventItem) argument;
				String tag = EventFragment.TAG;
				Intrinsics.t(fragment, "this$0");
				Intrinsics.t(item, "$event");
				fragment.onEventClick(item, "event");
				String analyticsTag = AnalyticsConstants.TAG;
				Bundle bundle = new Bundle();
				bundle.putString("eventKey", item.getId());
				bundle.putString("type", "card");
				bundle.putString("from", "latest");
				AnalyticsUtils.logEventWithParams(bundle, "EventPage_Event_onClick");
				return;
			}
			
			case 19: // AnimEffectDialog;
			{
				AnimEffectDialog dialog = (AnimEffectDialog) this.target;
				Context context = (Context) argument;
				int unusedIndex = AnimEffectDialog.STABILITY;
				Intrinsics.t(dialog, "this$0");
				Intrinsics.t(context, "$context");
				SettingsAnimEffectItem item;
				// Only clicks on a SettingsAnimEffectItem count. For any other view the pref, the
				// changed flag and analytics all stay untouched.
				if (it instanceof SettingsAnimEffectItem) item = (SettingsAnimEffectItem) it;
				else item = null;
				if (item != null) {
					dialog.selectedItems.selectItem((SettingsAnimEffectItem) it);
					// Saves the item's on/off choice under prefAnimEffectThumbnail and marks the
					// dialog changed so the new setting is picked up.
					AnalyticsUtils.putBoolean(context, "prefAnimEffectThumbnail", item.getAnimEffect());
					dialog.changed = true;
					String analyticsTag = AnalyticsConstants.TAG;
					Bundle bundle = new Bundle();
					bundle.putString("type", item.getAnimEffect() ? "on" : "off");
					AnalyticsUtils.logEventWithParams(bundle, "SettingsPaintAnimEffect_onClick");
				}
				return;
			}
			
			case 20: // HighlightAreaController;
			{
				HighlightAreaController controller = (HighlightAreaController) this.target;
				Context context = (Context) argument;
				int unusedIndex = HighlightAreaController.INITIAL_STATE;
				Intrinsics.t(controller, "this$0");
				Intrinsics.t(context, "$context");
				SettingsHighlightAreaItem item;
				if (it instanceof SettingsHighlightAreaItem) item = (SettingsHighlightAreaItem) it;
				else item = null;
				if (item != null) {
					// The stored pattern is read before the new one is written, so only a real
					// change is logged. Pattern 1 logs "grey", 4 "pink", 5 "grey mosaic" and any
					// other value "blue".
					if (AnalyticsUtils.getInt(context, "prefHighlightAreaPattern") != item.getHighlightPattern()) {
						String analyticsTag = AnalyticsConstants.TAG;
						int highlightPattern;
						AnalyticsUtils.logEventWithParams(BundleFactory.bundleOf(new KeyValuePair("button",
								(highlightPattern = item.getHighlightPattern()) != 1 ?
										highlightPattern != 4 ? highlightPattern != 5 ? "blue" :
												"grey mosaic" : "pink" : "grey")), "Highlight_Color_onClick");
					}
					controller.selectedItems.select((SettingsHighlightAreaItem) it);
					AnalyticsUtils.putInt(context, item.getHighlightPattern(), "prefHighlightAreaPattern");
				}
				// Set even when the clicked view was not a highlight item.
				controller.changed = true;
				return;
			}
			
			case 21: // ThemeGuideDialog;
			{
				BaseDialogFragment dialog = (ThemeGuideDialog) this.target;
				String themeKey = (String) argument;
				int defaultFlag = ThemeGuideDialog.DEFAULT_FLAG;
				Intrinsics.t(dialog, "this$0");
				Intrinsics.t(themeKey, "$themeKey");
				String analyticsTag = AnalyticsConstants.TAG;
				// Logs the cancel button with the theme name under the dialog's create event name,
				// then closes the dialog.
				EventLogger.logEvent("themeName", themeKey, "button", "cancel", "Theme_GuideDialog_onCreate");
				dialog.dismissAllowingStateLoss();
				return;
			}
			
			case 22: // LogoutDialog;
			{
				FragmentActivity activity = (FragmentActivity) this.target;
				LogoutDialog dialog = (LogoutDialog) argument;
				int logoutFlag = LogoutDialog.INIT_VALUE;
				Intrinsics.t(activity, "$parentActivity");
				Intrinsics.t(dialog, "this$0");
				// The sync state is set to LOGGING_OUT before logout starts. The callback receives
				// the dialog, and the dialog is dismissed right after the call rather than waiting
				// for the logout to finish.
				Analytics.setLastSyncState(activity, "LOGGING_OUT");
				AppLoader.logout(activity, new MultiCallback(dialog, 0));
				dialog.dismissAllowingStateLoss();
				String analyticsTag = AnalyticsConstants.TAG;
				Bundle bundle = BundleFactory.create("btn", "confirm");
				bundle.putString("from", dialog.getSource());
				AnalyticsUtils.logEventWithParams(bundle, "Logout_Window_onClick");
				return;
			}
			
			case 23: // PrincessEventUnlockDialog;
			{
				PrincessEventUnlockDialog dialog = (PrincessEventUnlockDialog) this.target;
				String taskId = (String) argument;
				int defaultIndex = PrincessEventUnlockDialog.defaultIndex;
				Intrinsics.t(dialog, "this$0");
				Intrinsics.t(taskId, "$taskId");
				AdState.Companion.getClass();
				// With ads off, or the config not asking for an ad, the callback gets the task id
				// right away and the dialog closes. If the ad is not loaded yet, the clicked view
				// is made visible and a coroutine takes over with the dialog, task id and view. If
				// it is loaded, loading is shown and the dialog closes. Every path logs the card
				// name.
				if (!AdState.adsEnabled) {
					UnaryFunction callback = dialog.binding;
					if (callback != null) callback.invoke(taskId);
					dialog.dismissAllowingStateLoss();
				}
				else {
					AdManager adManager = dialog.ticker;
					if (!adManager.config.shouldShowAd(true)) {
						UnaryFunction callback = dialog.binding;
						if (callback != null) callback.invoke(taskId);
						dialog.dismissAllowingStateLoss();
					}
					else if (!adManager.isLoaded()) {
						Intrinsics.s(it, "it");
						it.setVisibility(0);
						CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineScopes.defaultContext()), null, 0, new ImageLoadCoroutine(dialog, taskId, it, null), 3);
					}
					else {
						dialog.showLoading();
						dialog.dismissAllowingStateLoss();
					}
				}
				String analyticsTag = AnalyticsConstants.TAG;
				EventLogger.logParam("cardName", taskId, "PrincessEvent_GetImageDialog_onClick");
				return;
			}
			
			case 24: // PushPreviewDialog;
			{
				PushPreviewDialog dialog = (PushPreviewDialog) this.target;
				String pushId = (String) argument;
				int defaultValue = PushPreviewDialog.DEFAULT_VALUE;
				Intrinsics.t(dialog, "this$0");
				String analyticsTag = AnalyticsConstants.TAG;
				EventLogger.logParam("push_id", pushId, "Push_Window_ColorButton_onClick");
				SourcedText sourcedText = dialog.taskManager;
				// The image coroutine runs on the IO dispatcher and starts only when a task
				// manager exists, its fragment is added and it still has an activity. The dialog
				// is dismissed in every case.
				if (sourcedText != null) {
					AppFragment fragment = sourcedText.source;
					if (fragment.isAdded()) {
						int defaultTabIndex = AppFragment.defaultTabIndex;
						FragmentActivity activity = fragment.getActivity();
						if (activity != null) CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineScopes.defaultContext()), kotlinx.coroutines.Dispatchers.getIO(), 0, new PushImageCoroutine(sourcedText.text, activity, fragment, null), 2);
						EventLogger.logParam("from", "push", "Image_onClick");
					}
				}
				dialog.dismissAllowingStateLoss();
				return;
			}
			
			case 25: // CouponAdapter;
			{
				CouponAdapter adapter = (CouponAdapter) this.target;
				VipCoupon coupon = (VipCoupon) argument;
				Intrinsics.t(adapter, "this$0");
				Intrinsics.t(coupon, "$coupon");
				ActivityHolder holder = adapter.itemClickListener;
				if (holder != null) {
					FragmentActivity activity;
					BillingViewModel2 billing = (BillingViewModel2) new ViewModelProvider(activity = holder.activity).get(BillingViewModel2.class);
					// Premium users only get a toast. Others first start observing the
					// subscription status on the fragment's view lifecycle and then launch the
					// purchase, so the result can reach the coupon observer.
					if (billing.isPremium()) {
						ToastUtils.makeText(activity, StringResources.toast_message_already_subscribe, 0).show();
					}
					else {
						LiveData liveData = billing.subscriptionStatus;
						VipFragment fragment = holder.listener;
						LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
						VipCouponObserver observer = new VipCouponObserver(coupon, fragment);
						liveData.observe(viewLifecycleOwner, new ObserverWrapper(7, observer));
						int couponType = coupon.getCouponType();
						String productId;
						// Coupon type 0 maps to the yearly product, 1 to the monthly one and 2 to
						// the weekly one. Any other type starts no purchase but is still logged,
						// with an empty type.
						if (couponType != 0) {
							if (couponType != 1) {
								if (couponType != 2) productId = null;
								else productId = "1.99usd_week_discount";
							}
							else productId = "3.99usd_month_discount";
						}
						else productId = "8.99usd_year_discount";
						if (productId != null) {
							BillingViewModel2.launchPurchase(billing, holder.activity, productId, "subs", null, 56);
						}
					}
				}
				// Logged for every coupon tap, even when no listener is attached or the user is
				// already premium.
				String analyticsTag = AnalyticsConstants.TAG;
				Bundle bundle = new Bundle();
				int couponType = coupon.getCouponType();
				bundle.putString("type", couponType != 0 ?
						couponType != 1 ? couponType != 2 ? "" : "week" : "month" : "year");
				AnalyticsUtils.logEventWithParams(bundle, "RemainingVIP_onClick");
				return;
			}
			
			case 26: // ShareCardDialog;
			{
				GreetCardFragment dialog = (GreetCardFragment) this.target;
				FragmentActivity activity = (FragmentActivity) argument;
				int unusedIndex = GreetCardFragment.INIT_VALUE;
				Intrinsics.t(dialog, "this$0");
				Intrinsics.t(activity, "$parentActivity");
				String analyticsTag = AnalyticsConstants.TAG;
				EventLogger.logParam("button", "share greeting cards", "ShareCard_Page_onClick");
				View cardView = dialog.cardView;
				if (cardView == null) {
					Intrinsics.R0("cardView");
					throw null;
				}
				// The share work is posted to the card view's queue, so it runs later on the UI
				// thread and not inside this click. A missing cardView ends in a throw first.
				cardView.post(new TaskRunnable(3, dialog, activity));
				return;
			}
			
			case 27: // EventThemeAdapter;
			{
				EventThemeAdapter adapter = (EventThemeAdapter) this.target;
				EventItem item = (EventItem) argument;
				Intrinsics.t(adapter, "this$0");
				Intrinsics.t(item, "$item");
				HistoryEventController controller = adapter.eventListener;
				if (controller != null) {
					String tag = EventFragment.TAG;
					EventFragment fragment = controller.fragment;
					// Same as kind 13 except that this event is logged with type "puzzle".
					fragment.onEventClick(item, "event");
					if (fragment.getNewEventUiEnabled()) {
						String analyticsTag = AnalyticsConstants.TAG;
						Bundle bundle = new Bundle();
						bundle.putString("eventName", item.getId());
						AnalyticsUtils.logEventWithParams(bundle, "EventPage_Historyevent_onClick");
					}
					String analyticsTag = AnalyticsConstants.TAG;
					Bundle bundle = new Bundle();
					bundle.putString("eventKey", item.getId());
					bundle.putString("type", "puzzle");
					bundle.putString("from", "history");
					AnalyticsUtils.logEventWithParams(bundle, "EventPage_Event_onClick");
				}
				return;
			}
			
			case 28: // AchievementHolder;
			{
				AchievementHolder holder = (AchievementHolder) this.target;
				Achievement achievement = (Achievement) argument;
				Intrinsics.t(holder, "this$0");
				Intrinsics.t(achievement, "$achievement");
				Tagged tagged = holder.getListener();
				if (tagged != null) {
					// The listener must be a HonorClickHandler. The achievement screen opens from
					// its host, and the captured achievement is only checked, not passed on.
					HonorClickHandler activityHolder = (HonorClickHandler) tagged;
					Achievement.Companion.startAchievement(activityHolder.host);
					String analyticsTag = AnalyticsConstants.TAG;
					AnalyticsUtils.logEvent("MyWorks_Honor_onClick");
				}
				return;
			}
			
			// Runs for kind 7 and for every kind that no case above matches.
			default: // RewardedAdFlow;
			{
				RewardedAdFlow rewardedAdFlow = (RewardedAdFlow) this.target;
				String app = (String) argument;
				Intrinsics.t(rewardedAdFlow, "this$0");
				((TransferController) rewardedAdFlow.lifecycleObserver).dismiss();
				String analyticsTag = AnalyticsConstants.TAG;
				Bundle bundle = new Bundle();
				bundle.putString("type", (String) rewardedAdFlow.lifecycleOwner);
				bundle.putString("app", app);
				AnalyticsUtils.logEventWithParams(bundle, "AppTransfer_Dialog_onClick");
			}
		}
	}
	
	/**
	 * Logs the call and returns quietly on a null intent. Otherwise it passes the intent and a
	 * package name to detectAdClick and then starts it from the given context. Any
	 * ActivityNotFoundException reaches the caller, as in kind 4.
	 */
	public static void startContextActivity(Context context, Intent intent)
	{
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) return;
		BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
		context.startActivity(intent);
	}
	
	/**
	 * Same steps as startContextActivity, but starts the activity from the fragment. Used by every
	 * branch that launches an in-app screen.
	 */
	public static void startFragmentActivity(Fragment fragment, Intent intent)
	{
		Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) return;
		BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
		fragment.startActivity(intent);
	}
}
