package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.functions.Action;

/**
 * Brings a task's brief in its list up to date with the task's saved painting state (status and
 * last update), as a task is opened or has just been saved. The list is the module list of the
 * key when fromModule is set (module and daily screens), else the task list of the key. With
 * notifyChange the list's data is posted again, so the screens showing it redraw the task.
 * Runs on a background thread (ImageLoader.submitTaskRequest).
 */
public final class TaskStateAction implements Action {
    public final String taskId;
    public final boolean fromModule;
    public final String taskListKey;
    public final boolean notifyChange;

    public TaskStateAction(String taskId, boolean fromModule, String taskListKey, boolean notifyChange) {
        this.taskId = taskId;
        this.fromModule = fromModule;
        this.taskListKey = taskListKey;
        this.notifyChange = notifyChange;
    }

    @Override
    public void run() {
        MutableLiveData listData = null;
        if (fromModule) {
            ListHolder holder = (ListHolder) TaskTracker.moduleListHolders.get(taskListKey);
            if (holder != null) {
                listData = holder.moduleList;
            }
        } else {
            PaintingTaskListRepository holder = (PaintingTaskListRepository) TaskTracker.taskListHolders.get(taskListKey);
            if (holder != null) {
                listData = holder.loadState;
            }
        }
        if (listData == null) {
            return;
        }
        Object value = listData.getValue();
        Resource resource = Resource.of(value);
        if (resource == null || !(resource.data instanceof PagedList)) {
            return;
        }
        for (Object item : (PagedList) resource.data) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            if (brief != null && taskId.equals(brief.getId())) {
                ExecuteState saved = PaintingRepository.getExecuteState(taskId);
                brief.setExecuteStatus(saved == null ? ExecuteStatus.None : ExecuteStatus.valueOf(saved.status));
                brief.setLastUpdateTime(saved == null ? 0L : saved.updatedTime);
                if (notifyChange) {
                    listData.postValue(value);
                }
                return;
            }
        }
    }
}
