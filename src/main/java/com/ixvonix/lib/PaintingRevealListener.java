/*
 * Resets a painting task screen's overlay views whenever the task view reports a scale or center
 * change, reading each view from the activity it holds. Both callbacks first clear and hide the
 * section reveal view, then stop and hide the touch hint view. Only a scale change goes on to work
 * out the zoom and show or hide the reset-scale button. The reveal view, task view and reset-scale
 * view must be initialized on the activity, while a missing touch hint view is simply skipped.
 */
package com.ixvonix.lib;

import android.graphics.PointF;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.PaintingTaskView;
import com.norsalix.art.view.PaintingRevealImageView;
import com.norsalix.art.view.PaintingTaskView;

public final class PaintingRevealListener
        implements TaskViewStateChangedListener {
    /**
     * Activity fields are read again before each use rather than held in locals, so every step
     * sees the view the activity holds at that moment.
     */
    public final PaintingTaskActivity activity;

    public PaintingRevealListener(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScaleChanged(float scale, int sectionId) {
        PaintingTaskActivity host = this.activity;
        PaintingRevealImageView revealView = host.ivSectionReveal;
        // If ivSectionReveal is null, NullChecks reports the property name and the following throw
        // null ends the method, so no view is cleared or hidden.
        if (revealView != null) {
            revealView.clearReveal();
            revealView = host.ivSectionReveal;
            if (revealView != null) {
                // 8 is View.GONE, so the reveal view is hidden and takes no layout space.
                revealView.setVisibility(8);
                View hintView = host.getIvTouchAnimation();
                // A null touch hint view is skipped without error, unlike the other views.
                if (hintView != null) {
                    hintView.clearAnimation();
                }

                hintView = host.getIvTouchAnimation();
                if (hintView != null) {
                    hintView.setVisibility(8);
                }

                PaintingTaskView taskView = host.taskView;
                if (taskView != null) {
                    // With a width or height of zero or less, the method returns without computing
                    // the zoom, so the reset button keeps its current visibility.
                    if (taskView.getWidth() > 0) {
                        taskView = host.taskView;
                        if (taskView != null) {
                            if (taskView.getHeight() > 0) {
                                taskView = host.taskView;
                                if (taskView != null) {
                                    // Zoom is the larger of getSWidth() times scale over the view
                                    // width and getSHeight() times scale over the view height; for
                                    // example getSWidth() 2000, scale 0.5 and width 500 give 2.0,
                                    // getSHeight() 1000, scale 0.5 and height 800 give 0.625, so
                                    // zoom is 2.0.
                                    float scaledSize = taskView.getSWidth() * scale;
                                    taskView = host.taskView;
                                    if (taskView != null) {
                                        float zoom = scaledSize / (float)taskView.getWidth();
                                        taskView = host.taskView;
                                        if (taskView != null) {
                                            scaledSize = taskView.getSHeight() * scale;
                                            taskView = host.taskView;
                                            if (taskView != null) {
                                                zoom = Math.max(zoom, scaledSize / (float)taskView.getHeight());
                                                View resetScaleView = host.ivResetScale;
                                                if (resetScaleView != null) {
                                                    // The reset button only shows once zoomed in past 1.5x
                                                    byte visibility;
                                                    // With zoom 2.0 the button gets 0, View.VISIBLE; a
                                                    // zoom of exactly 1.5 or less gets 8, View.GONE.
                                                    if (zoom > (float)1.5) {
                                                        visibility = 0;
                                                    } else {
                                                        visibility = 8;
                                                    }

                                                    resetScaleView.setVisibility(visibility);
                                                    return;
                                                }

                                                // This path is reached only after the reveal and
                                                // hint views were already hidden, so those changes
                                                // stay in place when it throws.
                                                NullChecks.throwUninitializedProperty("ivResetScale");
                                                throw null;
                                            }

                                            NullChecks.throwUninitializedProperty("taskView");
                                            throw null;
                                        }

                                        NullChecks.throwUninitializedProperty("taskView");
                                        throw null;
                                    }

                                    NullChecks.throwUninitializedProperty("taskView");
                                    throw null;
                                }

                                NullChecks.throwUninitializedProperty("taskView");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitializedProperty("taskView");
                            throw null;
                        }
                    }
                } else {
                    NullChecks.throwUninitializedProperty("taskView");
                    throw null;
                }

            } else {
                NullChecks.throwUninitializedProperty("ivSectionReveal");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedProperty("ivSectionReveal");
            throw null;
        }
    }

    @Override
    public void onCenterChanged(int sectionId, PointF imagePoint) {
        PaintingTaskActivity host = this.activity;
        PaintingRevealImageView revealView = host.ivSectionReveal;
        if (revealView != null) {
            revealView.clearReveal();
            revealView = host.ivSectionReveal;
            if (revealView != null) {
                revealView.setVisibility(8);
                View hintView = host.getIvTouchAnimation();
                if (hintView != null) {
                    hintView.clearAnimation();
                }

                hintView = host.getIvTouchAnimation();
                if (hintView != null) {
                    hintView.setVisibility(8);
                }

            } else {
                NullChecks.throwUninitializedProperty("ivSectionReveal");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedProperty("ivSectionReveal");
            throw null;
        }
    }
}
