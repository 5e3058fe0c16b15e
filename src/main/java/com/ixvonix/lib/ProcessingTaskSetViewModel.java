package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.Set;

/**
 * The ids of the pictures being saved or restarted; a screen refuses to open them meanwhile.
 */
public final class ProcessingTaskSetViewModel extends ViewModel {
    public final LiveData<Set<String>> processingTaskSet = TaskTracker.processingTasks.taskIds;
}
