/*
 * Gesture listener shared by several screens; gestureType, fixed at construction, decides what
 * host is cast to and which callbacks act. Type 0 turns a confirmed single tap into performClick
 * on a host View. Types 1 and 2 replay vertical scrolls and flings onto a RecyclerView held by the
 * host, an activity or a TaskDetailDialog. Type 3 maps taps, double-tap releases and long presses
 * on a PaintingTaskView into task coordinates via toTaskPoint. Taps are reported to the view's
 * touch listener, and long presses switch the task's activated group to the one under the finger.
 * Unmatched types fall back to GestureDetector defaults.
 */
package com.ixvonix.lib;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.PaintingTaskView;

public final class PaintingGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Must match host's runtime class in every callback that casts host, or ClassCastException
     * follows: type 0 needs a View, 1 a TaskFinishedWithRecommendListActivity, 2 a
     * TaskDetailDialog, and 3 a PaintingTaskView.
     */
    public final int gestureType;
    public final Object host;

    public PaintingGestureListener(Object host, int gestureType) {
        super();
        this.gestureType = gestureType;
        this.host = host;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        switch (gestureType) {
            case 3:
                KotlinIntrinsics.checkParameterNotNull(event, "e");
                // Only the release of the second tap (ACTION_UP, value 1) is handled; down and
                // move events of the double tap go to super.
                if (event.getAction() == 1) {
                    PaintingTaskView view = (PaintingTaskView) this.host;
                    TaskViewTouchListener listener = view.taskViewTouchListener;
                    if (listener != null) {
                        PointF point = PaintingTaskView.toTaskPoint(view, event.getX(), event.getY());
                        // When toTaskPoint yields no task coordinate, the event is reported as not
                        // handled instead of deferring to super.
                        if (point == null) {
                            return false;
                        }
                        listener.onTouch(point);
                        return true;
                    }
                }
                // Reached when the action is not ACTION_UP or the view has no touch listener.
                return super.onDoubleTapEvent(event);
            default:
                return super.onDoubleTapEvent(event);
        }
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        int gestureType = this.gestureType;
        Object host = this.host;
        switch (gestureType) {
            case 1:
                KotlinIntrinsics.checkParameterNotNull(event2, "e2");
                RecyclerView recyclerView = ((TaskFinishedWithRecommendListActivity) host).rvFinishWithRecommendTaskList;
                if (recyclerView != null) {
                    // GestureDetector gives velocityY positive for a downward finger motion, while
                    // RecyclerView.fling takes a velocity in scroll direction, so the sign is
                    // flipped: a downward fling at 1200 px/s becomes fling(0, -1200) and moves the
                    // list back toward its start.
                    recyclerView.fling(0, -ResultUtils.roundToInt(velocityY));
                    return super.onFling(event, event2, velocityX, velocityY);
                }
                // For type 1, a missing list is an error; throw null makes sure this path never
                // returns even if the helper does.
                KotlinIntrinsics.throwUninitializedProperty("rvFinishWithRecommendTaskList");
                throw null;
            case 2:
                KotlinIntrinsics.checkParameterNotNull(event2, "e2");
                RecyclerView recyclerView2 = ((TaskDetailDialog) host).recommendList;
                // Type 2 instead skips the fling when the dialog's list is null and still returns
                // the superclass result.
                if (recyclerView2 != null) {
                    recyclerView2.fling(0, -ResultUtils.roundToInt(velocityY));
                }
                return super.onFling(event, event2, velocityX, velocityY);
            default:
                return super.onFling(event, event2, velocityX, velocityY);
        }
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        switch (gestureType) {
            case 3:
                KotlinIntrinsics.checkParameterNotNull(event, "e");
                PaintingTaskView view = (PaintingTaskView) this.host;
                TaskViewTouchListener listener = view.taskViewTouchListener;
                if (listener != null) {
                    PointF point = PaintingTaskView.toTaskPoint(view, event.getX(), event.getY());
                    if (point != null) {
                        // The touch listener is cast to PaintingTouchHandler to reach its
                        // activity; any other TaskViewTouchListener implementation throws
                        // ClassCastException here.
                        PaintingTaskActivity activity = ((PaintingTouchHandler) listener).activity;
                        // A long press does nothing while the painting is locked, before the task
                        // controller exists, or while the loading view is shown.
                        if (!activity.isPaintingLocked() && activity.taskController != null) {
                            PaintingTask task = activity.paintingTask;
                            if (task != null) {
                                task.getSectionGroupSet();
                                // Coordinates are truncated toward zero, so point (12.8, 40.3)
                                // looks up the group at (12, 40); a null result means no group
                                // there and nothing changes.
                                Integer groupId = task.findGroupId((int) point.x, (int) point.y);
                                if (!activity.isLoadingVisible() && groupId != null) {
                                    PaintingTask current = activity.paintingTask;
                                    // Pressing the already active group is skipped, so it causes
                                    // no redraw, refresh or analytics event.
                                    if (!KotlinIntrinsics.areEqual(groupId, current != null ? Integer.valueOf(current.getActivatedGroup()) : null)) {
                                        task.setActivatedGroup(groupId);
                                        View taskView = activity.taskView;
                                        // Redraw, group refresh and logging need taskView; if it
                                        // is unassigned, the activated group has already been
                                        // switched when the throw happens.
                                        if (taskView != null) {
                                            taskView.invalidate();
                                            activity.refreshGroups();
                                            String tag = AnalyticsConstants.TAG;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("cardName", task.getId());
                                            AnalyticsUtils.logEventWithParams(bundle, "PaintingTaskActivity_LongPress_area");
                                        } else {
                                            KotlinIntrinsics.throwUninitializedProperty("taskView");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                super.onLongPress(event);
                return;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
        int gestureType = this.gestureType;
        Object host = this.host;
        switch (gestureType) {
            case 1 :
                KotlinIntrinsics.checkParameterNotNull(event2, "e2");
                RecyclerView recyclerView = ((TaskFinishedWithRecommendListActivity) host).rvFinishWithRecommendTaskList;
                if (recyclerView != null) {
                    // Scroll distance already has RecyclerView's sign (positive when the finger
                    // moves up), so it is applied unflipped: distanceY 15 scrolls the list 15 px
                    // further.
                    recyclerView.scrollBy(0, ResultUtils.roundToInt(distanceY));
                    return super.onScroll(event, event2, distanceX, distanceY);
                }
                KotlinIntrinsics.throwUninitializedProperty("rvFinishWithRecommendTaskList");
                throw null;
            case 2:
                KotlinIntrinsics.checkParameterNotNull(event2, "e2");
                RecyclerView recyclerView2 = ((TaskDetailDialog) host).recommendList;
                if (recyclerView2 != null) {
                    recyclerView2.scrollBy(0, ResultUtils.roundToInt(distanceY));
                }
                return super.onScroll(event, event2, distanceX, distanceY);
            default:
                return super.onScroll(event, event2, distanceX, distanceY);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        switch (gestureType) {
            case 0:
                ((View) host).performClick();
                return true;
            default:
                return super.onSingleTapConfirmed(event);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        switch (gestureType) {
            case 3:
                KotlinIntrinsics.checkParameterNotNull(event, "e");
                PaintingTaskView view = (PaintingTaskView) this.host;
                TaskViewTouchListener listener = view.taskViewTouchListener;
                if (listener != null) {
                    PointF point = PaintingTaskView.toTaskPoint(view, event.getX(), event.getY());
                    if (point != null) {
                        listener.onTouch(point);
                        return true;
                    }
                }
                // For type 3, an unmapped tap or a missing listener is reported as not handled
                // rather than deferred to the superclass.
                return false;
            default:
                return super.onSingleTapUp(event);
        }
    }
}
