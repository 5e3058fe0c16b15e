/*
 * Handles clicks on a delete confirmation dialog. Kind 0 deletes the painting task of the fragment
 * exposed by the dialog's listener, and any other kind only dismisses the dialog. A delete first
 * checks whether the task is the user's own content. It then either runs a background delete by id
 * or, when a loaded resource exists for that id, stops the resource's job, shows a loading status
 * and runs a reset before completing. Nothing starts while TaskTracker marks the id as processing,
 * and the id is marked before any work is scheduled.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

public final class DeleteTaskClickListener implements View.OnClickListener {
    public final DeleteConfirmDialog owner;
    public final int kind;

    public DeleteTaskClickListener(DeleteConfirmDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The kind fixed at construction selects the behaviour: 0 runs the delete, and every other
        // value just closes the dialog.
        int kind = this.kind;
        final DeleteConfirmDialog owner = this.owner;
        switch (kind) {
            case 0:
                int defaultFlag = DeleteConfirmDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FinishedImageSaver saver = owner.listener;
                // With no listener there is no fragment to act on, so the click logs nothing and
                // only dismisses.
                if (saver != null) {
                    final TaskDetailDialog paintingFragment = saver.getFragment();
                    PaintingTask task = paintingFragment.task;
                    // A null task skips the delete, but the analytics event below still fires.
                    if (task != null) {
                        PaintingTaskBrief brief = ImageLoader.findBriefById(task.getId());
                        // A task missing from the brief lookup counts as not owned, so notUgcOwn
                        // becomes true and is passed to both callables.
                        boolean isUgcOwn = brief != null ? brief.getUgcOwn() : false;
                        TaskDetailModel model = paintingFragment.model;
                        // model behaves like a lateinit property, so reading it before it is set
                        // throws instead of carrying on with null.
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        }
                        String id = task.getId();
                        boolean notUgcOwn = !isUgcOwn;
                        ErrorCallbackHolder errorCallbackHolder = new ErrorCallbackHolder(2, paintingFragment, saver.getActivity());
                        Intrinsics.checkNotNullParameter(id, "taskId");
                        // This handler receives the outcome on both paths below, either through
                        // CallbackObserver or through DeleteCompletion.
                        DeleteResultHandler resultHandler = new DeleteResultHandler(model, errorCallbackHolder, 0);
                        com.facebook.appevents.i.c("PaintingTaskManager", "deleteTask: ".concat(id));
                        TaskTracker.ProcessingTasks processing = TaskTracker.processingTasks;
                        // A second delete for an id already being processed is dropped with an
                        // error log, so repeated taps cannot start overlapping jobs.
                        if (processing.isProcessing(id)) {
                            com.facebook.appevents.i.e("PaintingTaskManager", "deleteTask: cancel, the task is in processing");
                        } else {
                            TaskLoader resource = (TaskLoader) TaskTracker.taskResources.get(id);
                            // The id is marked before either branch schedules work, so a click
                            // arriving in the meantime is stopped by the check above.
                            processing.markProcessing(id);
                            // With no loaded resource, callable mode 0 deletes by id on the IO
                            // scheduler, and its result is observed on the main thread.
                            if (resource == null) {
                                TaskDeleteCallable deleteCallable = new TaskDeleteCallable(0, id, notUgcOwn);
                                new ObservableSchedule(new ObservableSource(deleteCallable, 0).subscribeOn(ConstantsHolder2.ioScheduler), SchedulerFactory.mainThread(), 0).subscribe(new CallbackObserver(id, resultHandler));
                            } else {
                                DeleteCompletion completion = new DeleteCompletion(resultHandler, id, resource);
                                // A resource with an empty taskId completes at once with FALSE,
                                // and nothing is scheduled.
                                if (TextUtils.isEmpty(resource.taskId)) {
                                    completion.onResult(Boolean.FALSE);
                                } else {
                                    ResultCallback3 resultCallback3 = resource.resourceJob;
                                    // The resource's job is completed only when it exists and
                                    // shouldRetry() returns false.
                                    if (resultCallback3 != null && !resultCallback3.shouldRetry()) {
                                        resultCallback3.onComplete3();
                                    }
                                    MutableLiveData mutableLiveData = resource.statusLiveData;
                                    // The previous status is saved before the loading value
                                    // overwrites it, and it is handed to ResetResultObserver
                                    // together with the completion.
                                    TaskResult taskResult = (TaskResult) mutableLiveData.getValue();
                                    mutableLiveData.setValue(LoadingResult.loading(null));
                                    // Callable mode 1 takes the resource instead of the id; it
                                    // also runs on IO and delivers its result on the main thread.
                                    TaskDeleteCallable resetCallable = new TaskDeleteCallable(1, resource, notUgcOwn);
                                    new ObservableSchedule(new ObservableSource(resetCallable, 0).subscribeOn(ConstantsHolder2.ioScheduler), SchedulerFactory.mainThread(), 0).subscribe(new ResetResultObserver(0, resource, taskResult, completion));
                                }
                            }
                        }
                    }
                    String str = AnalyticsConstants.screenName;
                    // This is logged on every click that has a listener, whether or not a delete
                    // started; the label is "MyWorks" plus the fragment's suffix plus "_onClick".
                    Analytics2.logEvent("button", "delete", CommonUtils.concatThree("MyWorks", paintingFragment.getAnalyticsSuffix(), "_onClick"));
                }
                owner.dismissAllowingStateLoss();
                return;
            default:
                // Every non-zero kind ends here and does nothing but close the dialog.
                int defaultFlag2 = DeleteConfirmDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismissAllowingStateLoss();
                return;
        }
    }
}
