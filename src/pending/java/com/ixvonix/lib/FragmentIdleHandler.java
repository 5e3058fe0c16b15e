/*
 * Runs deferred work for TaskListContainerFragment when the main thread's message queue goes idle,
 * choosing the job by mode. Mode 0 finishes showing the gallery. It selects the default tab, moves
 * to any sub page or target list named in the fragment's arguments, logs a category show event
 * and, on first open, a first-open event, and launches CategoryFirstShowCoroutine. It then marks
 * the fragment visible and refreshes it. Any other mode rebuilds the tab strip from the pager
 * adapter, styles the selected and unselected tabs and posts a PagerRunnable. Both branches return
 * false, so the queue drops the handler after one run.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.GradientTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FragmentIdleHandler implements MessageQueue.IdleHandler {
    /**
     * Chooses the branch that queueIdle runs: 0 for the first-show work, any other value for
     * rebuilding the tabs.
     */
    public final int mode;
    public final TaskListContainerFragment fragment;

    public FragmentIdleHandler(TaskListContainerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean queueIdle() {
        switch (this.mode) {
            case 0: {
                TaskListContainerFragment this$0 = this.fragment;
                int i3 = TaskListContainerFragment.defaultTabIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Runs before the argument handling below, so a later selectTabByKey or
                // scrollPagerTo call acts on top of the default selection.
                this$0.selectTab(TaskListContainerFragment.defaultTabIndex);
                this$0.updateTabIcons(false);
                FragmentActivity fragmentActivity = this$0.getActivity();
                final Activity activity = fragmentActivity;
                // All argument handling is skipped when the fragment has no activity. The logging
                // block below checks the activity again on its own.
                if (activity != null) {
                    Bundle arguments = this$0.getArguments();
                    if (arguments != null) {
                        // Open the sub page requested through the arguments, if any
                        String s = arguments.getString("key_move_to_subpage_key");
                        if (s != null) {
                            List<LibraryTaskData> list = this$0.taskDataList;
                            if (list != null) {
                                // The argument may name a list's achievement rather than its key.
                                // The first list whose achievement equals the argument supplies
                                // its key instead; otherwise the argument is used as given.
                                Iterator<LibraryTaskData> it = list.iterator();
                                LibraryTaskData libraryTaskData;
                                while (true) {
                                    if (!it.hasNext()) {
                                        libraryTaskData = null;
                                        break;
                                    }
                                    libraryTaskData = it.next();
                                    if (Intrinsics.areEqual(libraryTaskData.getAchievement(), s)) {
                                        break;
                                    }
                                }
                                // A matching list whose key is null leaves the original argument
                                // in place.
                                if (libraryTaskData != null) {
                                    String key = libraryTaskData.getKey();
                                    if (key != null) {
                                        s = key;
                                    }
                                }
                            }
                            // Called even when taskDataList is null, in which case the raw
                            // argument is passed on.
                            this$0.selectTabByKey(s);
                        }
                        String targetValue = arguments.getString("targetValue");
                        String noun = arguments.getString("themeKey");
                        if (targetValue != null) {
                            List<LibraryTaskData> iterable = this$0.taskDataList;
                            if (iterable != null) {
                                int index = 0;
                                // The scan continues past a match, so each list whose key equals
                                // targetValue scrolls the pager and, when themeKey is present,
                                // starts its own load.
                                for (LibraryTaskData item : iterable) {
                                    int nextIndex = index + 1;
                                    // index turns negative only after int overflow. That case
                                    // throws instead of scrolling to a negative page.
                                    if (index < 0) {
                                        CoroutineLauncher.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(item.getKey(), targetValue)) {
                                        this$0.scrollPagerTo(index);
                                        FragmentActivity fragmentActivity2 = this$0.getActivity();
                                        // Stops the scan when the activity is gone, after the
                                        // pager has already been scrolled.
                                        if (fragmentActivity2 == null) {
                                            break;
                                        }
                                        if (noun != null) {
                                            Application application = activity.getApplication();
                                            Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
                                            EventGalleryViewModelFactory eventGalleryViewModelFactory = new EventGalleryViewModelFactory(application, targetValue, "gallery", false);
                                            // The view model is stored under this fragment as
                                            // owner and is built by a factory carrying the target
                                            // key and the gallery source.
                                            TaskListViewModel2 viewModel = (TaskListViewModel2) new ViewModelProvider(this$0, eventGalleryViewModelFactory).get(TaskListViewModel2.class);
                                            MutableLiveData taskListLoad = viewModel.loadTasks();
                                            HeaderJs headerJs = new HeaderJs();
                                            PushPreviewObserver observer = new PushPreviewObserver(headerJs, targetValue, noun, viewModel, fragmentActivity2, this$0, taskListLoad);
                                            // The observer is bound to the view lifecycle, so
                                            // LiveData stops delivering load updates to it once
                                            // the fragment's view is destroyed.
                                            taskListLoad.observe(this$0.getViewLifecycleOwner(), observer);
                                        }
                                    }
                                    index = nextIndex;
                                }
                            }
                        }
                    }
                }
                FragmentActivity activity5 = this$0.getActivity();
                // The block runs only while isBannerPaused is false and sets it at once, so a
                // later mode 0 run on the same fragment skips the show logging and the coroutine.
                if (activity5 != null && !this$0.isBannerPaused) {
                    this$0.isBannerPaused = true;
                    BooleanHolder booleanHolder = new BooleanHolder();
                    // Starts as true, meaning the default category; consuming any of the source
                    // flags below turns it false.
                    booleanHolder.value = true;
                    Bundle bundle = new Bundle();
                    // The category is added only when defaultTabIndex falls inside the list. For
                    // example, index 2 with three lists adds the third list's key, while a null
                    // list counts as size 0 and adds nothing.
                    if (TaskListContainerFragment.defaultTabIndex >= 0) {
                        List<LibraryTaskData> list2 = this$0.taskDataList;
                        if (TaskListContainerFragment.defaultTabIndex < (list2 != null ? list2.size() : 0)) {
                            String str = null;
                            if (this$0.taskDataList != null) {
                                LibraryTaskData e = (LibraryTaskData) CollectionJoinUtil.getOrNull(TaskListContainerFragment.defaultTabIndex, this$0.taskDataList);
                                if (e != null) {
                                    str = e.getKey();
                                }
                            }
                            bundle.putString("category", str);
                        }
                    }
                    // The static source flags are checked in order, and only the first one set is
                    // cleared. For example, with both isCollectHintShown and isRewardShown set,
                    // from becomes honor and isRewardShown stays set for a later show.
                    if (TaskListContainerFragment.isCollectHintShown) {
                        TaskListContainerFragment.isCollectHintShown = false;
                        booleanHolder.value = false;
                        bundle.putString("from", "honor");
                    } else if (TaskListContainerFragment.isDeepLinkHandled) {
                        TaskListContainerFragment.isDeepLinkHandled = false;
                        booleanHolder.value = false;
                        bundle.putString("from", "push");
                    } else if (TaskListContainerFragment.isRewardShown) {
                        TaskListContainerFragment.isRewardShown = false;
                        booleanHolder.value = false;
                        bundle.putString("from", "mywork");
                    }
                    String str2 = AnalyticsConstants.tag;
                    // The event name is Gallery_DefaultCategory_show when no source flag was
                    // consumed, and Gallery_Category_show otherwise.
                    AnalyticsLogger.logEventWithBundle(bundle, "Gallery" + (booleanHolder.value ? "_DefaultCategory" : "_Category") + "_show");
                    // isLogShown is static, so the first-open event is logged once per process
                    // while isFirstOpen holds, not once per fragment.
                    if (PaintingApplication.isFirstOpen && !TaskListContainerFragment.isLogShown) {
                        TaskListContainerFragment.isLogShown = true;
                        String type = AnalyticsLogger.getPrefString(activity5, "prefDefaultTaskListKey");
                        // Falls back to the default tab's key when no stored default list key
                        // exists or it is blank. The category can still be null when that tab is
                        // missing.
                        if (type == null || StringUtils.isBlank(type)) {
                            String defaultKey = null;
                            List<LibraryTaskData> list3 = this$0.taskDataList;
                            if (list3 != null) {
                                LibraryTaskData defaultData = (LibraryTaskData) CollectionJoinUtil.getOrNull(TaskListContainerFragment.defaultTabIndex, list3);
                                if (defaultData != null) {
                                    defaultKey = defaultData.getKey();
                                }
                            }
                            type = defaultKey;
                        }
                        Bundle bundle1 = BundleFactory.bundleOf("category", type);
                        Lazy s2 = LibraryTaskData.taskFlowA;
                        bundle1.putString("channel", AppHelper.toNetworkName(ChannelSource.current()));
                        AnalyticsLogger.logEventWithBundle(bundle1, "FirstOpen_DefaultCategory_onCreate");
                    }
                    // Passes the flag holder and the show bundle to CategoryFirstShowCoroutine,
                    // launched in the fragment's lifecycle scope.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$0), Defaults3.tertiaryDefault, 0, new CategoryFirstShowCoroutine(this$0, activity5, booleanHolder, bundle, null), 2);
                }
                // Set and refreshed even when the activity is missing, so every mode 0 run ends
                // with the fragment marked visible.
                this$0.isFragmentVisible = true;
                this$0.refresh();
                return false;
            }
            default: {
                TaskListContainerFragment this$02 = this.fragment;
                int i4 = TaskListContainerFragment.defaultTabIndex;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                FragmentActivity fragmentActivity3 = this$02.getActivity();
                // Without an activity nothing is rebuilt. The activity is needed later to look up
                // each tab's indicator view.
                if (fragmentActivity3 == null) {
                    return false;
                }
                List<LibraryTaskData> list4 = this$02.taskDataList;
                // The tab strip is hidden (8 is View.GONE) when there is at most one list or none
                // loaded, and shown (0 is View.VISIBLE) otherwise. The tabs below are rebuilt
                // either way.
                if (list4 == null || list4.size() <= 1) {
                    boolean z = FeatureFlags3.enabled;
                    View tabContainer = this$02.clTabContainer;
                    if (tabContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabContainer");
                        throw null;
                    }
                    tabContainer.setVisibility(8);
                } else {
                    View tabContainer = this$02.clTabContainer;
                    if (tabContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabContainer");
                        throw null;
                    }
                    tabContainer.setVisibility(0);
                }
                TabLayout tabLayout = this$02.tabLayout;
                if (tabLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    throw null;
                }
                TabSelectedListener tabSelectedListener = (TabSelectedListener) this$02.tabSelectionListener.getValue();
                ArrayList arrayList = tabLayout.selectedListeners;
                // Adding the listener only when absent keeps repeated rebuilds from registering it
                // twice, because the Lazy hands back one shared instance.
                if (!arrayList.contains(tabSelectedListener)) {
                    arrayList.add(tabSelectedListener);
                }
                TabLayout tabLayout2 = this$02.tabLayout;
                if (tabLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    throw null;
                }
                // All tabs are removed first, so after the loop the tab count matches the
                // adapter's item count.
                tabLayout2.removeAllTabs();
                ViewPager2 viewPager2 = this$02.pager;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
                // The adapter is attached on the first rebuild and only notified of changes on
                // later ones, so the pager keeps one adapter instance.
                if (viewPager2.getAdapter() == null) {
                    ViewPager2 viewPager22 = this$02.pager;
                    if (viewPager22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                    LibraryPagerAdapter libraryPagerAdapter = this$02.pagerAdapter;
                    if (libraryPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    viewPager22.setAdapter(libraryPagerAdapter);
                } else {
                    LibraryPagerAdapter libraryPagerAdapter2 = this$02.pagerAdapter;
                    if (libraryPagerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    libraryPagerAdapter2.notifyDataSetChanged();
                }
                LibraryPagerAdapter libraryPagerAdapter3 = this$02.pagerAdapter;
                if (libraryPagerAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                // Build one tab per pager page, with a custom indicator layout for special categories
                int itemCount = libraryPagerAdapter3.getItemCount();
                for (int i5 = 0; i5 < itemCount; i5++) {
                    boolean z2 = FeatureFlags3.enabled;
                    SkinManager.instance.update();
                    LibraryPagerAdapter libraryPagerAdapter4 = this$02.pagerAdapter;
                    if (libraryPagerAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    List<LibraryTaskData> list5;
                    LibraryTaskData pageData;
                    String key2;
                    // The index is checked against the adapter's count and a null item list. A
                    // failed check gives a null key, which falls back to the plain indicator
                    // layout.
                    if (i5 >= 0 && i5 < libraryPagerAdapter4.getItemCount() && (list5 = libraryPagerAdapter4.items) != null
                            && (pageData = (LibraryTaskData) CollectionJoinUtil.getOrNull(i5, list5)) != null) {
                        key2 = pageData.getKey();
                    } else {
                        key2 = null;
                    }
                    // Two specific category keys get their own indicator layouts; any other key,
                    // including null, uses view_tab_indicator.
                    int layoutId = Intrinsics.areEqual(key2, "ra3KHGX2fm") ? LayoutRes.view_tab_indicator_push_gift
                            : Intrinsics.areEqual(key2, "KmWcXonF4A") ? LayoutRes.halloween_view_tab_indicator
                            : LayoutRes.view_tab_indicator;
                    TabLayout tabLayout3 = this$02.tabLayout;
                    if (tabLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                        throw null;
                    }
                    Tab tab = tabLayout3.newTab();
                    // The custom view is inflated against the tab's own view without attaching it;
                    // update then makes the tab view pick up the new custom view.
                    tab.customView = LayoutInflater.from(tab.view.getContext()).inflate(layoutId, tab.view, false);
                    TabView tabView = tab.view;
                    if (tabView != null) {
                        tabView.update();
                    }
                    LibraryPagerAdapter libraryPagerAdapter5 = this$02.pagerAdapter;
                    if (libraryPagerAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    List<LibraryTaskData> list6 = libraryPagerAdapter5.items;
                    LibraryTaskData nameData;
                    String localizedName;
                    // The tab text is the list's name for the device language from
                    // Locale.getDefault, or null when the item list is unset.
                    if (list6 != null && (nameData = list6.get(i5)) != null) {
                        String language = Locale.getDefault().getLanguage();
                        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
                        localizedName = nameData.getLocalizedName(language);
                    } else {
                        localizedName = null;
                    }
                    // The name becomes the accessibility description only when the tab has none
                    // and the name is non-empty.
                    if (TextUtils.isEmpty(tab.contentDesc) && !TextUtils.isEmpty(localizedName)) {
                        tab.view.setContentDescription(localizedName);
                    }
                    tab.text = localizedName;
                    TabView tabView2 = tab.view;
                    if (tabView2 != null) {
                        tabView2.update();
                    }
                    TabLayout tabLayout4 = this$02.tabLayout;
                    if (tabLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                        throw null;
                    }
                    // Added with the selected flag false, so adding tabs does not change the
                    // selection itself.
                    tabLayout4.addTab(tab, false);
                }
                // Passes true here after the tabs are rebuilt, while mode 0 passes false.
                this$02.updateTabIcons(true);
                TabLayout owner = this$02.tabLayout;
                if (owner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    throw null;
                }
                // Highlight the selected tab and show its indicator, dim the others
                int tabCount = owner.getTabCount();
                // A tab counts as selected when its position equals the layout's selected
                // position. The selected tab gets the selected text style and a visible indicator.
                // Every other tab gets the unselected style and an invisible indicator (4 is
                // View.INVISIBLE, which keeps the indicator's space).
                for (int index3 = 0; index3 < tabCount; index3++) {
                    TabLayout owner2 = this$02.tabLayout;
                    if (owner2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                        throw null;
                    }
                    Tab tab = owner2.getTabAt(index3);
                    // The loop stops at the first missing tab or tab without a custom view, so
                    // later tabs are left unstyled.
                    if (tab == null) {
                        break;
                    }
                    TabLayout owner3 = tab.parent;
                    if (owner3 == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    if (owner3.getSelectedTabPosition() == tab.position) {
                        View customView = tab.customView;
                        if (customView == null) {
                            break;
                        }
                        TextView textView = (TextView) customView.findViewById(android.R.id.text1);
                        GradientTextView gradientTextView = textView instanceof GradientTextView ? (GradientTextView) textView : null;
                        if (gradientTextView != null) {
                            gradientTextView.showSelectedStyle();
                        }
                        Resources resources = this$02.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        // The indicator is looked up by its resource name inside the tab's custom
                        // view; a null result skips the visibility change.
                        View indicator = ResourceLookup.findViewByName(fragmentActivity3, resources, "indicator", "id", customView);
                        if (indicator != null) {
                            indicator.setVisibility(0);
                        }
                    } else {
                        View customView = tab.customView;
                        if (customView == null) {
                            break;
                        }
                        TextView textView = (TextView) customView.findViewById(android.R.id.text1);
                        GradientTextView gradientTextView = textView instanceof GradientTextView ? (GradientTextView) textView : null;
                        if (gradientTextView != null) {
                            gradientTextView.showUnselectedStyle();
                        }
                        Resources resources = this$02.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        View indicator = ResourceLookup.findViewByName(fragmentActivity3, resources, "indicator", "id", customView);
                        if (indicator != null) {
                            // Hidden rather than removed, so unselected tabs keep the same layout
                            // size as the selected one.
                            indicator.setVisibility(4);
                        }
                    }
                }
                TabLayout owner4 = this$02.tabLayout;
                if (owner4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    throw null;
                }
                // Posting to the tab layout defers the PagerRunnable to a later message on the UI
                // thread, after this idle pass has finished rebuilding the tabs.
                owner4.post(new PagerRunnable(this$02, 1));
                boolean z3 = FeatureFlags3.enabled;
                return false;
            }
        }
    }
}
