/*
 * Reacts to the outcome of setting up drawing resources for a painting task. On subscribe it keeps
 * the job in the renderer. On completion it sets renderer state 3, attaches the presenter,
 * finishes the loading progress, schedules the task work, may show the paint guide, starts a
 * stopwatch, counts a show for the task's report event, and starts the renderer's asynchronous
 * preparation. On error it sets state 4, shows and logs the message, and closes the activity.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.view.PaintingTaskView;

public final class PaintingTaskSetupObserver implements CompletionObserver {
    public final PaintingCanvasRenderer renderer;
    public final TaskSetupParams setupParams;

    public PaintingTaskSetupObserver(PaintingCanvasRenderer paintingCanvasRenderer, TaskSetupParams taskSetupParams) {
        this.renderer = paintingCanvasRenderer;
        this.setupParams = taskSetupParams;
    }

    @Override
    public final void onComplete() {
        // The state is set before any view work, so it is recorded even if a later initialization
        // check stops the method.
        this.renderer.state = 3;
        TaskSetupParams taskSetupParams = this.setupParams;
        PaintingTaskActivity paintingTaskActivity = taskSetupParams.activity;
        PaintingTaskView paintingTaskView = paintingTaskActivity.taskView;
        // The activity must have set taskView before setup completes, otherwise the method stops
        // here. The same rule holds for the other checked fields below.
        if (paintingTaskView == null) {
            NullChecks.throwUninitialized("taskView");
            throw null;
        }
        paintingTaskView.setDrawingFacility(taskSetupParams.presenter);
        PaintingTaskViewModel2 viewModel = paintingTaskActivity.paintingViewModel;
        if (viewModel == null) {
            NullChecks.throwUninitialized("paintingViewModel");
            throw null;
        }
        ((MutableLiveData) viewModel.getCacheTaskViewModel().getValue()).removeObservers(paintingTaskActivity);
        paintingTaskActivity.getLoadingAnimation().updateProgress(100);
        // The task work runs 100 ms later on the activity's handler, after the progress shows 100.
        paintingTaskActivity.handler.postDelayed(() -> TaskLaunchCoroutineKt.launchTaskWork(paintingTaskActivity), 100L);
        // The dialog and the guide are handled only while the activity is started. The steps after
        // this block run in either case.
        if (paintingTaskActivity.isStarted()) {
            paintingTaskActivity.dismissLoadingDialog();
            boolean enabled = FeatureFlags3.enabled;
            // The guide is inflated only on devices that are not low end, when prefPaintGuideShown
            // reads false and no guide view exists yet.
            if (!PaintingApplication.isLowDevice && !AnalyticsLogger.getBooleanPref(paintingTaskActivity, "prefPaintGuideShown", true) && paintingTaskActivity.paintGuideView == null) {
                View view = paintingTaskActivity.stubPaintGuide;
                if (view == null) {
                    NullChecks.throwUninitialized("stubPaintGuide");
                    throw null;
                }
                // A ViewStub loses its parent once it is inflated, so this check keeps the stub
                // from being inflated twice.
                if (view.getParent() != null) {
                    PaintingTaskView paintingTaskView2 = paintingTaskActivity.taskView;
                    if (paintingTaskView2 == null) {
                        NullChecks.throwUninitialized("taskView");
                        throw null;
                    }
                    paintingTaskView2.startSectionAnimator();
                    ViewStub viewStub = paintingTaskActivity.stubPaintGuide;
                    if (viewStub == null) {
                        NullChecks.throwUninitialized("stubPaintGuide");
                        throw null;
                    }
                    paintingTaskActivity.paintGuideView = viewStub.inflate();
                    AnalyticsLogger.logEvent("PaintingTaskActivity_ColorGuide_onCreate");
                }
            }
        }
        // Any earlier stopwatch is replaced by a fresh one that starts from state "none".
        StopwatchState stopwatchState = new StopwatchState();
        stopwatchState.state = "none";
        paintingTaskActivity.stopwatch = stopwatchState;
        stopwatchState.start();
        String stringExtra = paintingTaskActivity.getIntent().getStringExtra("extra_id");
        // When extra_id is missing, the show is counted under the empty key.
        if (stringExtra == null) {
            stringExtra = "";
        }
        ReportEventItem reportEventItem = (ReportEventItem) AnalyticsConstants.eventReport.getEvents().get(stringExtra);
        // An existing entry has its show count raised by one. Otherwise a new entry is added for
        // this id.
        if (reportEventItem != null) {
            reportEventItem.setShow(reportEventItem.getShow() + 1);
        } else {
            AnalyticsConstants.eventReport.getEvents().put(stringExtra, new ReportEventItem(0, 0, 1, 0, 0, 24, null));
        }
        UserActionTracker.record(4);
        PaintingTaskViewModel2 viewModel2 = paintingTaskActivity.paintingViewModel;
        if (viewModel2 == null) {
            NullChecks.throwUninitialized("paintingViewModel");
            throw null;
        }
        ((MutableLiveData) viewModel2.getCacheTaskViewModel().getValue()).removeObservers(paintingTaskActivity);
        // The renderer's callback is registered on its task before the asynchronous preparation
        // starts.
        this.renderer.task.addOnActivatedGroupChangedListener(this.renderer.callback);
        PaintingCanvasRenderer.prepareAsync(this.renderer);
    }

    @Override
    public final void onError(Throwable th) {
        // State 4 marks failure. The exception message appears both in the toast and in the logged
        // event.
        this.renderer.state = 4;
        TaskSetupParams taskSetupParams = this.setupParams;
        ToastUtils.makeText(taskSetupParams.activity, taskSetupParams.activity.getString(StringResources.toast_message_prepare_drawing_resource_error, new Object[]{th.getMessage()}), 0, 0).show();
        Bundle bundle = new Bundle();
        bundle.putString("type", "Fail to setup drawing resource: " + th.getMessage());
        AnalyticsLogger.logBundleEvent(bundle, "ErrorMessage_onCreate");
        taskSetupParams.activity.finish();
    }

    @Override
    public final void onSubscribe(ResultCallback3 resultCallback3) {
        // The subscription handle is stored as the renderer's section load job.
        this.renderer.sectionLoadJob = resultCallback3;
    }
}
