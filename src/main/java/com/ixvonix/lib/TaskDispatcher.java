package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Work posted after a list update, chosen by kind. Kind 25 (ObserverCallback kind 6): once the
 * task list fragment's adapter holds the new list, the scroll that was asked for (startScroll)
 * runs once: the prepared smooth scroller goes to the list's layout manager when its target lies
 * within the new list.
 */
public final class TaskDispatcher implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaskDispatcher(Object owner, Object first, Object second, Object third, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25: {
                PaintingTaskListFragment fragment = (PaintingTaskListFragment) owner;
                Ref.BooleanRef startScroll = (Ref.BooleanRef) first;
                Ref.ObjectRef smoothScroll = (Ref.ObjectRef) second;
                Ref.ObjectRef filtered = (Ref.ObjectRef) third;
                if (!startScroll.element) {
                    return;
                }
                startScroll.element = false;
                RecyclerView list = fragment.recyclerView;
                List items = (List) filtered.element;
                if (list == null || items == null || !(smoothScroll.element instanceof RecyclerView.SmoothScroller)) {
                    return;
                }
                RecyclerView.SmoothScroller scroller = (RecyclerView.SmoothScroller) smoothScroll.element;
                RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
                int target = scroller.getTargetPosition();
                if (layoutManager != null && target >= 0 && target < items.size()) {
                    layoutManager.startSmoothScroll(scroller);
                }
                return;
            }
            default:
                throw new IllegalStateException("TaskDispatcher has no work of kind " + kind);
        }
    }
}
