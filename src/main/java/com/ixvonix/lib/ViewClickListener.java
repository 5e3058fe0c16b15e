/*
 * Click handler bound to a StartButtonHolder; kind 0 handles taps on a PrincessEventTaskView card,
 * and any other kind dismisses the holder unless a countdown is running. A locked card shows a
 * toast. An unfinished card either opens directly or first goes through the holder's tracker,
 * depending on ad settings and on whether the task is in pendingTasks. A finished card opens a
 * TaskDetailDialog unless it is still processing, and every unlocked card tap is logged.
 */
package com.ixvonix.lib;

import android.widget.Toast;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.PrincessEventTaskView;

import java.util.Collection;
import java.util.Iterator;

public final class ViewClickListener implements View.OnClickListener {
    public final StartButtonHolder fragment;
    public final int kind;

    public ViewClickListener(StartButtonHolder fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int state = this.kind;
        StartButtonHolder startButtonHolder = this.fragment;

        switch (state) {
            case 0: {
                int countSetter = StartButtonHolder.DEFAULT_ZERO;
                Intrinsics.t(startButtonHolder, "this$0");
                // Taps are ignored when the fragment has no activity, the view is not a
                // PrincessEventTaskView, the card has no brief, or a countdown is running.
                FragmentActivity context = startButtonHolder.getActivity();
                if (context == null)
                    return;

                PrincessEventTaskView princessEventTaskView = view instanceof PrincessEventTaskView ? (PrincessEventTaskView) view : null;
                if (princessEventTaskView == null)
                    return;

                PaintingTaskBrief brief = princessEventTaskView.getTaskBrief();
                if (brief == null || startButtonHolder.isCountingDown)
                    return;

                if (princessEventTaskView.getLocked()) {
                    Toast d = ToastUtils.makeText(context, StringResources.constellation_locked, 1);
                    View view2 = d.getView();
                    // Because getView can return null, the toast's message TextView may be
                    // missing; centering (gravity 17, Gravity.CENTER) is applied only when it is
                    // found.
                    TextView textView = view2 == null ? null : (TextView) view2.findViewById(android.R.id.message);
                    textView = textView instanceof TextView ? (TextView) textView : null;
                    if (textView != null)
                        textView.setGravity(17);
                    d.show();
                } else {
                    FragmentActivity context2 = startButtonHolder.getActivity();
                    if (context2 != null) {
                        ExecuteStatus s = brief.getExecuteStatus();
                        ExecuteStatus d1 = ExecuteStatus.Done;
                        // Any status other than Done, including null, goes down the unlock path.
                        if (s != d1) {
                            AdManager.class.getClass();
                            if (AdState.adsEnabled) {
                                Iterable iterable = (Iterable) startButtonHolder.pendingTasks;
                                // A task already unlocked opens directly without the ad flow.
                                boolean isPending = false;
                                // The scan is skipped only for an empty Collection; other
                                // iterables are always walked, and the first matching taskId stops
                                // it.
                                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                    Iterator iterator = iterable.iterator();
                                    while (iterator.hasNext()) {
                                        if (Intrinsics.j(((UnlockTaskInfo) iterator.next()).taskId, brief.getId())) {
                                            isPending = true;
                                            break;
                                        }
                                    }
                                }
                                if (isPending) {
                                    startButtonHolder.openTask(brief);
                                } else if (!AdPolicy.getBoolean(context2, "ad_special_card", true)) {
                                    startButtonHolder.openTask(brief);
                                } else {
                                    FragmentActivity context3 = startButtonHolder.getActivity();
                                    if (context3 != null) {
                                        View view2 = startButtonHolder.loadingView;
                                        if (view2 == null) {
                                            Intrinsics.R0("loadingView");
                                            throw null;
                                        }
                                        // 0 is View.VISIBLE, so the loading view is shown before
                                        // tracker.load starts. SwitchingCallback is given the
                                        // holder, the activity and the brief.
                                        view2.setVisibility(0);
                                        SwitchingCallback callback = new SwitchingCallback(9, startButtonHolder, context3, brief);
                                        startButtonHolder.tracker.load(context3, callback);
                                    }
                                }
                            } else {
                                // With ads disabled, an unfinished card always opens immediately.
                                startButtonHolder.openTask(brief);
                            }
                        } else if (startButtonHolder.isAdded()) {
                            String taskId = brief.getId();
                            // A task already in processingTaskIds is only logged, so repeated taps
                            // do not stack dialogs.
                            if (startButtonHolder.processingTaskIds.contains(taskId)) {
                                LogUtils.log("Task ", taskId, " is in processing.", "bm3");
                            } else {
                                int fragmentFlags = TaskDetailDialog.DEFAULT_VALUE;
                                TaskDetailDialog paintingDialog = TaskDetailDialogFactory.newPaintingFragment(brief, taskId);
                                // Non-cancelable, so back or an outside tap cannot close it. It is
                                // attached to the child fragment manager under the tag
                                // task_detail_dialog.
                                paintingDialog.setCancelable(false);
                                FragmentManager fragmentManager = startButtonHolder.getChildFragmentManager();
                                Intrinsics.s(fragmentManager, "childFragmentManager");
                                paintingDialog.show(fragmentManager, "task_detail_dialog");
                            }
                        }
                    }
                    // Logged for every unlocked-card tap, even when the activity lookup above
                    // returned null, with the card id as cardName.
                    String str = AnalyticsTag.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("cardName", brief.getId());
                    AnalyticsUtils.logEventWithParams(bundle, "PrincessEvent_Image_onClick");
                }
                break;
            }
            default:
                int countSetter2 = StartButtonHolder.DEFAULT_ZERO;
                Intrinsics.t(startButtonHolder, "this$0");
                // During a countdown the dismiss click does nothing. dismissAllowingStateLoss lets
                // the dialog close even after state has been saved.
                if (!startButtonHolder.isCountingDown)
                    startButtonHolder.dismissAllowingStateLoss();
                break;
        }
    }
}
