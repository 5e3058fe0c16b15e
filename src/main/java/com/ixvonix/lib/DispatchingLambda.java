package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.view.PrincessEventTaskView;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

/**
 * One-argument callbacks of several screens; the kind picks the body, and first and second are what
 * that site captured.
 * 2: the daily page's task list arrived (page, activity): it replaces the placeholder cards.
 * 3: the rewarded ad of the daily page was earned (page, task): the task is marked as having shown
 * its enter ad and opens.
 * 5: the princess event unlock dialog unlocked a picture (fragment, task id).
 * 7: the unlocked tasks changed while the task detail dialog is open (dialog, activity): its preview
 * is drawn again.
 * 9: a paged task list arrived (view model, callback): the load state turns to success with that
 * list.
 * 8: the unlock ad of a task picked in a task detail dialog's recommend list ended (opener, task;
 * TaskInfoObserver mode 2): the task's unlock is no longer processing and it opens.
 * Kind 12 (TaskPagingRepository) belongs to a caller outside the build so
 * far; it is to be added with it.
 * 13: one preloaded image reported (success flag, latch): a failure fails the batch, and the latch
 * counts down.
 * 15: a configurer chained after the one registered before it (previous, configure).
 */
public final class DispatchingLambda implements UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2: {
                DailyPageFragment page = (DailyPageFragment) this.first;
                List tasks = (List) value;
                if (tasks == null) {
                    break;
                }
                page.hasLoaded = true;
                DailyDetailAdapter adapter = page.paintingTaskAdapter;
                if (adapter == null) {
                    Intrinsics.R0("paintingTaskAdapter");
                    throw null;
                }
                adapter.applyOriginList(tasks);
                if (page.loadingView != null) {
                    page.loadingView.setVisibility(android.view.View.GONE);
                }
                if (page.refreshLayout != null) {
                    page.refreshLayout.setRefreshing(false);
                }
                break;
            }
            case 3: {
                DailyPageFragment page = (DailyPageFragment) this.first;
                PaintingTaskBrief task = (PaintingTaskBrief) this.second;
                page.markTaskShown(task.getId(), false);
                DailyPageFragment.openPaintingTask(page, task);
                break;
            }
            case 5: {
                StartButtonHolder fragment = (StartButtonHolder) this.first;
                String taskId = (String) this.second;
                List unlocked = PrincessEventInfo.Companion.getPrincessEventInfo().getUnlockedTaskIdList();
                if (!unlocked.contains(taskId)) {
                    unlocked.add(taskId);
                }
                // Indices 0 to 6 are the views showUnlockDialog searches.
                for (int index = 0; index < 7; index++) {
                    PrincessEventTaskView taskView = fragment.getPrincessTaskView(index);
                    if (taskView != null && taskView.getTaskBrief() != null && taskId.equals(taskView.getTaskBrief().getId())) {
                        taskView.setLock(false);
                    }
                }
                fragment.refreshButtons();
                break;
            }
            case 7:
                ((TaskDetailDialog) this.first).refreshPreview();
                break;
            case 8: {
                TaskDetailOpener opener = (TaskDetailOpener) this.first;
                PaintingTaskBrief task = (PaintingTaskBrief) this.second;
                TaskTracker.processingTasks.remove(task.getId());
                opener.fragment.processingTaskIds.remove(task.getId());
                TaskDetailOpener.openTask(opener, task);
                break;
            }
            case 9: {
                TaskListViewModel viewModel = (TaskListViewModel) this.first;
                viewModel.loadState.setValue(new TaskResult(LoadState.SUCCESS, (PagedList) value, null));
                break;
            }
            case 13: {
                BooleanHolder2 successFlag = (BooleanHolder2) this.first;
                if (!Boolean.TRUE.equals(value)) {
                    successFlag.value = false;
                }
                ((CountDownLatch) this.second).countDown();
                break;
            }
            case 15: {
                UnaryFunction previous = (UnaryFunction) this.first;
                if (previous != null) {
                    previous.invoke(value);
                }
                ((UnaryFunction) this.second).invoke(value);
                break;
            }
            default:
                throw new IllegalArgumentException("DispatchingLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
