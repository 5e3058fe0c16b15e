/*
 * Lifecycle observer that resets task menu and click state when its owner is destroyed. It marks
 * the host fragment dismissed when it is a TaskMenuFragment. It clears the click listener state,
 * touches the list fragment's model, and asks the registered listener at index 2 to refresh.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixvonix.lib.TaskListener
import com.ixvonix.lib.TaskListenerRegistry
import com.ixvonix.lib.TaskMenuFragment

class TaskLongClickObserver(
    private val hostFragment: Fragment,
    private val taskClickListener: TaskClickListener,
    private val taskListFragment: PaintingTaskListFragment
): LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        (hostFragment as? TaskMenuFragment)?.isDismissed = true
        // Clearing the click state before the refresh means the refresh sees no pending selection.
        taskClickListener.updateState(false, null, null)
        // Throws if the model has not been initialized yet
        taskListFragment.model
        (TaskListenerRegistry.listeners[2] as TaskListener?)?.refresh(true)
    }

}
