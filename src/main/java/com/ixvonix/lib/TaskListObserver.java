/*
 * Reacts to observed results for an AppFragment, with the type field choosing between two
 * handlers. Type 0 takes a successful task list, stores it on the fragment, remembers the key of
 * the task named "new", inserts extra entries depending on flags and preferences, swaps the list
 * into the pager and selects a page, then drops type-18 gifs that no listed task refers to. Any
 * other type takes a gif list result and either loads, sorts and starts the fragment's image
 * player or, on error, hides it and stops its timer. The static AppFragment.currentTabIndex and
 * isPendingRefresh carry the chosen page across results and fragment instances.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TaskListObserver implements Observer {
   /**
    * 0 selects the task-list handler; every other value selects the gif-list handler.
    */
   public final int type;

   public final AppFragment fragment;

   public TaskListObserver(AppFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      LoadState success = LoadState.SUCCESS;
      int type = this.type;
      AppFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            // A null result or a status other than SUCCESS leaves the fragment untouched.
            TaskResult result = (TaskResult)value;
            int selectedPage = AppFragment.currentTabIndex;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (result != null) {
               LoadState status = result.status;
               if (status != null && status == success) {
                  List data = (List)result.data;
                  ArrayList tasks;
                  if (data != null) {
                     // Each element is cast to LibraryTaskData, so a list holding another type
                     // fails here; every item is kept, so the filtered list has the same contents
                     // as the copy.
                     ArrayList copy = CollectionUtils.toArrayList((Collection)data);
                     ArrayList filtered = new ArrayList<>();
                     for (Object item : copy) {
                        LibraryTaskData task = (LibraryTaskData)item;
                        boolean debug = DebugFlags.enabled;
                        filtered.add(item);
                     }
                     tasks = CollectionUtils.toArrayList(filtered);
                  } else {
                     tasks = null;
                  }
                  // Later steps read the list back through getLibraryList and insert into what it
                  // returns, so the order of the insertions below decides the final positions.
                  fragment.setLibraryList(tasks);
                  String newCategoryKey;
                  if (tasks != null) {
                     // Find the category whose name is "new".
                     Iterator iterator = tasks.iterator();
                     Object found;
                     String lowerName;
                     // Stops at the first task whose English name, lowercased with Locale.ROOT so
                     // the device locale cannot change letters, equals "new"; tasks without a name
                     // or English text give null, which never matches, and an exhausted iterator
                     // leaves found null.
                     do {
                        if (!iterator.hasNext()) {
                           found = null;
                           break;
                        }
                        found = iterator.next();
                        Name name = ((LibraryTaskData)found).getName();
                        String text;
                        if (name != null && (text = name.getEnglish()) != null) {
                           lowerName = text.toLowerCase(Locale.ROOT);
                           Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                        } else {
                           lowerName = null;
                        }
                     } while (!Intrinsics.areEqual(lowerName, "new"));
                     LibraryTaskData newTask = (LibraryTaskData)found;
                     if (newTask != null) {
                        newCategoryKey = newTask.getKey();
                     } else {
                        newCategoryKey = null;
                     }
                  } else {
                     newCategoryKey = null;
                  }
                  // Only a non-blank key is written, so a result without a "new" category leaves
                  // any earlier stored key as it was.
                  if (newCategoryKey != null && !StringUtils.isBlank(newCategoryKey)) {
                     AnalyticsLogger.putString("prefNewCategoryKey", newCategoryKey);
                  }
                  FragmentActivity activity = fragment.getActivity();
                  // The inserts and the pager update need an attached activity; when detached, the
                  // list is still stored on the fragment and the gif pruning below still runs.
                  if (activity != null) {
                     Boolean enableBadgeQuest = FeatureFlags.enableBadgeQuest;
                     Intrinsics.checkNotNullExpressionValue(enableBadgeQuest, "enableBadgeQuest");
                     if (enableBadgeQuest) {
                        KeyValuePair questPosition = AppHelper.getConfig(activity).getQuestPosition();
                        List taskList = fragment.getLibraryList();
                        if (taskList != null) {
                           // questPosition.first is 1-based and the index is capped at the list
                           // size: first = 3 with 10 tasks inserts at index 2, while first = 3
                           // with 1 task appends at index 1.
                           taskList.add(Math.min(taskList.size(), ((Number)questPosition.first).intValue() - 1),
                                 (LibraryTaskData)LibraryTaskData.badgeQuestTask.getValue());
                        }
                     }
                     if (AnalyticsLogger.getBoolean(activity, "prefShowPushGiftTaskList", false)) {
                        List taskList = fragment.getLibraryList();
                        if (taskList != null) {
                           // The gift entry goes at index 4, or at the end when fewer than 4 tasks
                           // are listed (2 tasks gives index 2); a badge quest inserted before it
                           // counts toward those 4.
                           taskList.add(Math.min(taskList.size(), 4), (LibraryTaskData)LibraryTaskData.giftLazy.getValue());
                        }
                     }
                     if (AnalyticsLogger.getBoolean(activity, "prefShowTestList", false)) {
                        List taskList = fragment.getLibraryList();
                        if (taskList != null) {
                           // Both test entries are appended, the test task first and the dev test
                           // task after it.
                           taskList.add((LibraryTaskData)LibraryTaskData.testLazy.getValue());
                        }
                        List secondList = fragment.getLibraryList();
                        if (secondList != null) {
                           secondList.add((LibraryTaskData)LibraryTaskData.testDevLazy.getValue());
                        }
                     }
                     boolean debug = DebugFlags.enabled;
                     ArrayList taskList = fragment.getLibraryList();
                     if (taskList != null) {
                        MainThreadRunner runner = MainThreadRunner.INSTANCE;
                        // Two FragmentTask jobs bracket the pager update: type 1 is scheduled
                        // before the items are swapped, type 0 after the page is selected.
                        runner.runWhenReady(fragment, new FragmentTask(fragment, 1));
                        LibraryPagerAdapter pagerAdapter = fragment.pagerAdapter;
                        if (pagerAdapter == null) {
                           // Reaching this point before pagerAdapter is assigned throws, so
                           // results must not arrive before the fragment has set the adapter up.
                           Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                           throw null;
                        }
                        // The adapter gets the list returned by getLibraryList itself, not a copy.
                        pagerAdapter.items = taskList;
                        ViewPager2 pager = fragment.pager;
                        if (pager == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("pager");
                           throw null;
                        }
                        RecyclerView.Adapter adapter = pager.getAdapter();
                        if (adapter != null) {
                           // A pager with no adapter skips the refresh but still selects a page
                           // below.
                           adapter.notifyDataSetChanged();
                        }
                        // -1 means no page chosen yet. A pending reselect resets to the default
                        // page only within 3000 ms of the fragment's start.
                        if (AppFragment.currentTabIndex == -1) {
                           AppFragment.currentTabIndex = fragment.findDefaultTabIndex();
                        } else if (AppFragment.isPendingRefresh && System.currentTimeMillis() - fragment.getLastStartTime() < 3000L) {
                           AppFragment.isPendingRefresh = false;
                           AppFragment.currentTabIndex = fragment.findDefaultTabIndex();
                        }
                        // Because currentTabIndex is static, a page chosen earlier survives into
                        // later results and later fragment instances and is reselected here.
                        fragment.selectTab(AppFragment.currentTabIndex);
                        runner.runWhenReady(fragment, new FragmentTask(fragment, 0));
                     }
                  }
                  // Runs whenever a gif holder exists, even if the fragment has no activity.
                  GifListViewModel gifState = GifListHolder.current;
                  if (gifState != null) {
                     Iterable taskItems = fragment.getLibraryList();
                     if (taskItems != null) {
                        GifInfoList gifInfoList = gifState.gifInfoList;
                        Iterable<GifInfo> gifList = (Iterable)gifInfoList.getGifList();
                        ArrayList kept = new ArrayList<>();
                        // Type 18 gifs are kept only when a task with the same key is listed.
                        for (Object item : gifList) {
                           GifInfo info = (GifInfo)item;
                           // Gifs of any other type are kept without a lookup.
                           if (info.getGifType() == 18) {
                              Iterator taskIterator = taskItems.iterator();
                              Object match;
                              do {
                                 if (!taskIterator.hasNext()) {
                                    match = null;
                                    break;
                                 }
                                 match = taskIterator.next();
                              } while (!Intrinsics.areEqual(((LibraryTaskData)match).getKey(), info.getReferenceKey()));
                              // Keys are compared with areEqual, which treats two nulls as equal,
                              // so a gif with no reference key matches a task with no key.
                              if ((LibraryTaskData)match == null) {
                                 continue;
                              }
                           }
                           kept.add(item);
                        }
                        // The filtered list replaces the one inside the shared GifInfoList, so
                        // every holder of that object sees the pruned list.
                        gifInfoList.setGifList(kept);
                        // Live data receives the filtered list again.
                        gifState.gifLiveData.setValue(new TaskResult(LoadState.SUCCESS, gifState.gifInfoList, null));
                     }
                  }
               }
            }
            return;
         }
         default: {
            // Any non-zero type handles a gif list result for the fragment's image player.
            TaskResult result = (TaskResult)value;
            int selectedPage = AppFragment.currentTabIndex;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (result != null) {
               LoadState status = result.status;
               if (status != null) {
                  if (status == success) {
                     // A success carrying no data changes nothing.
                     GifInfoList gifInfoList = (GifInfoList)result.data;
                     if (gifInfoList != null) {
                        // Throws if imagePlayer has not been assigned yet, so this observer must
                        // not fire before the player exists.
                        ImagePlayer player = fragment.imagePlayer;
                        if (player == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("imagePlayer");
                           throw null;
                        }
                        List<GifInfo> gifList = gifInfoList.getGifList();
                        if (gifList != null) {
                           player.gifs = gifList;
                           Iterable<GifInfo> iterable = (Iterable)gifList;
                           // The gifs are stored sorted with KindComparator(22); when getGifList
                           // returns null, the player keeps whatever gifs it already had, and
                           // those are shown and iterated below.
                           player.gifs = CollectionUtils.sortedWith(new KindComparator(22), iterable);
                        }
                        if (!((Collection)player.gifs).isEmpty()) {
                           // 0 is View.VISIBLE; an empty list leaves the view's visibility as it
                           // was rather than hiding it.
                           player.gifViewGroup.setVisibility(0);
                        }
                        // This loop uses the listener the player had before this call, since the
                        // fragment's listener is attached only at the end; with no earlier
                        // listener, no GifKeyTask is scheduled on this pass.
                        for (GifInfo info : (List<GifInfo>)player.gifs) {
                           ImagePlayerListener listener = player.listener;
                           if (listener != null) {
                              String referenceKey = info.getReferenceKey();
                              String parentKey = info.getParentKey();
                              FragmentImagePlayerListener fragmentListener = (FragmentImagePlayerListener)listener;
                              // A gif with a null reference key throws here; a gif without a
                              // parent key is skipped.
                              Intrinsics.checkNotNullParameter(referenceKey, "id");
                              if (parentKey != null) {
                                 MainThreadRunner runner = MainThreadRunner.INSTANCE;
                                 AppFragment owner = fragmentListener.fragment;
                                 runner.runWhenReady(owner, new GifKeyTask(owner, referenceKey, parentKey));
                              }
                           }
                        }
                        // The first page is shown before playback starts.
                        player.showPage(0);
                        player.start();
                        FragmentClickListener clickListener = new FragmentClickListener(fragment, 2);
                        player.getImageView().setOnClickListener(clickListener);
                        FragmentImagePlayerListener imagePlayerListener = fragment.imagePlayerListener;
                        Intrinsics.checkNotNullParameter(imagePlayerListener, "listener");
                        // Attached last, so it serves later calls into the player rather than the
                        // loop above.
                        player.listener = imagePlayerListener;
                     }
                  } else if (status == LoadState.ERROR) {
                     // Error path: 8 is View.GONE, and the player's timer is cancelled and purged;
                     // any status other than SUCCESS or ERROR changes nothing.
                     ImagePlayer player = fragment.imagePlayer;
                     if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imagePlayer");
                        throw null;
                     }
                     player.gifViewGroup.setVisibility(8);
                     player.timer.cancel();
                     player.timer.purge();
                  }
               }
            }
            return;
         }
      }
   }
}
