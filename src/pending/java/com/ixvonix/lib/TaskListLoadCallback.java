/*
 * Finishes loading a fragment's task list. onSuccess receives a set of collected ids. If the
 * fragment is attached and the task list is non-empty, it installs a grid layout, sets each task's
 * collect flag from that set, submits the tasks and shows the list. It then acts on two fragment
 * arguments: taskId, whose matching task's date opens a calendar, and open_today_task, which opens
 * today's task. onError instead submits pendingTasks. Both paths stop the refresh indicator and go
 * through e62.R0 when the adapter or list view is unset.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class TaskListLoadCallback implements ResultCallback9 {
   public final Activity activity;
   public final PagedList pendingTasks;
   public final DailyPageFragment taskListFragment;
   public final PagedList tasks;

   public TaskListLoadCallback(DailyPageFragment fragment, PagedList tasks, Activity activity, PagedList pendingTasks) {
      this.taskListFragment = fragment;
      this.tasks = tasks;
      this.activity = activity;
      this.pendingTasks = pendingTasks;
   }

   @Override
   public final void onError(Throwable error) {
      DailyPageFragment fragment = this.taskListFragment;
      // A detached fragment gets no updates at all, and the refresh indicator is left as it is.
      if(!fragment.isDetached()) {
         DailyDetailAdapter adapter = fragment.paintingTaskAdapter;
         if(adapter != null) {
            // pendingTasks is shown in place of the tasks whose collect state could not be loaded.
            adapter.submitList(this.pendingTasks);
            View listView = fragment.taskList;
            if(listView != null) {
               listView.setVisibility(0);
               SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
               if(refreshLayout != null) {
                  refreshLayout.setRefreshing(false);
                  return;
               }

               return;
            }

            e62.R0("rvTaskList");
            throw null;
         }

         e62.R0("paintingTaskAdapter");
         throw null;
      }
   }

   @Override
   public final void onSuccess(Object value) {
      Set result = (Set)value;
      e62.t(result, "result");
      DailyPageFragment fragment = this.taskListFragment;
      // An empty tasks list also skips every step below, so the list and the refresh indicator
      // stay unchanged.
      if(!fragment.isDetached()) {
         PagedList loadedTasks = this.tasks;
         if(!loadedTasks.isEmpty()) {
            int spanCount;
            // Four columns are used when com.moloco.sdk.internal.publisher.i0.L returns true for
            // the fragment's context, and two otherwise.
            if(com.moloco.sdk.internal.publisher.i0.L(fragment.getContext())) {
               spanCount = 4;
            } else {
               spanCount = 2;
            }

            GridLayoutManager layoutManager = new GridLayoutManager(spanCount);
            layoutManager.k1(1);
            // The span-size lookup gets the fragment, so span sizes are worked out per item from
            // fragment state.
            layoutManager.L = new PaintingSpanSizeLookup2(fragment);
            RecyclerView recyclerView = fragment.taskList;
            if(recyclerView != null) {
               recyclerView.setLayoutManager(layoutManager);
               Iterator iterator = loadedTasks.iterator();

               // Mark each task as collected if its id is in the result set.
               while(iterator.hasNext()) {
                  PaintingTaskBrief brief = (PaintingTaskBrief)iterator.next();
                  if(result.contains(brief.getId())) {
                     brief.setCollect(1);
                  } else {
                     brief.setCollect(0);
                  }
               }

               boolean flagEnabled = FeatureFlags3.enabled;
               DailyDetailAdapter adapter = fragment.paintingTaskAdapter;
               if(adapter != null) {
                  adapter.submitList(loadedTasks);
                  View listView = fragment.taskList;
                  if(listView != null) {
                     listView.setVisibility(0);
                     SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
                     if(refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                     }

                     // Arguments may be null, in which case both argument-driven steps are
                     // skipped.
                     BaseBundle arguments = fragment.getArguments();
                     String taskId = null;
                     if(arguments != null) {
                        taskId = arguments.getString("taskId");
                     } else {
                        taskId = null;
                     }

                     if(taskId != null && !rn4.N1(taskId)) {
                        ArrayList allTasks = new ArrayList();
                        // The search covers every task in the view model's current result, not
                        // only this page's tasks. A missing result leaves the list empty and the
                        // match null.
                        TaskResult taskResult = (TaskResult)((MutableLiveData)fragment.getTaskViewModel().tasksLiveData.getValue()).e();
                        if(taskResult != null) {
                           PagedList pagedTasks = (PagedList)taskResult.data;
                           if(pagedTasks != null) {
                              allTasks.addAll(pagedTasks.p());
                           }
                        }

                        Iterator taskIterator = allTasks.iterator();

                        Object found;
                        while(true) {
                           if(!taskIterator.hasNext()) {
                              found = null;
                              break;
                           }

                           found = taskIterator.next();
                           // The first task whose id equals taskId wins. If none matches, found
                           // ends as null.
                           if(e62.j(((PaintingTaskBrief)found).getId(), taskId)) {
                              break;
                           }
                        }

                        PaintingTaskBrief matchedTask = (PaintingTaskBrief)found;
                        // With no match, showCalendar receives null instead of a date.
                        fragment.showCalendar(matchedTask != null ? matchedTask.getDate() : null);
                        arguments = fragment.getArguments();
                        if(arguments != null) {
                           // The stored taskId is overwritten after the calendar is shown.
                           arguments.putString("taskId", "");
                        }
                     }

                     arguments = fragment.getArguments();
                     // hasLoaded is set once today's task has been opened, so later successful
                     // loads skip this block unless something clears the flag.
                     if(arguments != null && arguments.getBoolean("open_today_task", false) && !loadedTasks.p().isEmpty() && !fragment.hasLoaded) {
                        fragment.getTaskViewModel();
                        PaintingTaskBrief todayTask = ContainerViewModel.getTodayTask(loadedTasks.p());
                        // A finished task opens its detail dialog and clears
                        // DailyPageFragment.TAG. Any other status opens the painting task itself.
                        if(todayTask.getExecuteStatus() == ExecuteStatus.Done) {
                           DailyPageFragment.showTaskDetailDialog(fragment, todayTask.getId());
                           DailyPageFragment.TAG = null;
                        } else {
                           DailyPageFragment.openPaintingTask(fragment, todayTask);
                        }

                        fragment.hasLoaded = true;
                     }

                     return;
                  }

                  e62.R0("rvTaskList");
                  throw null;
               } else {
                  e62.R0("paintingTaskAdapter");
                  throw null;
               }
            } else {
               e62.R0("rvTaskList");
               throw null;
            }
         }
      }
   }
}
