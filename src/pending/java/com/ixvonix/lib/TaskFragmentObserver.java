/*
 * Observer for a task list dialog that reacts to three kinds of values, chosen by the type code
 * given at construction. Code 0 submits a task list to the lazily obtained primary adapter. Code 1
 * dismisses the dialog when it receives false. Any other code submits items to the lazily obtained
 * secondary adapter. invoke always returns the unit value.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class TaskFragmentObserver extends Lambda implements UnaryFunction {
    public final TaskListDialogFragment fragment;
    public final int type;

    public TaskFragmentObserver(TaskListDialogFragment taskListDialogFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = taskListDialogFragment;
    }

    @Override
    public final Object invoke(Object value) {
        VoidValue unit = VoidValue.INSTANCE;
        TaskListDialogFragment taskListDialogFragment = this.fragment;
        switch (this.type) {
            case 0:
                List list = (List) value;
                int defaultIndex = TaskListDialogFragment.DEFAULT_INDEX;
                ((PrimaryListAdapter) taskListDialogFragment.primaryListLazy.getValue()).submitTasks((Collection) list);
                break;
            case 1:
                // A true value leaves the dialog open. The cast throws if the value is not a
                // Boolean, and unboxing throws on null.
                if (!((Boolean) value).booleanValue()) {
                    taskListDialogFragment.dismissAllowingStateLoss();
                    break;
                }
                break;
            default:
                List items = (List) value;
                int fallbackIndex = TaskListDialogFragment.DEFAULT_INDEX;
                ((SecondaryListAdapter) taskListDialogFragment.secondaryListLazy.getValue()).submitItems((Collection) items);
                break;
        }
        return unit;
    }
}
