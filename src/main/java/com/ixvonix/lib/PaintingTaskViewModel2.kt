/*
 * A view model keyed by a task id, whose companion holds static helpers that save or restart a
 * painting task cached in TaskTracker.taskResources. Both helpers follow the same order. They skip
 * a task already marked processing (saveTask does so only when not synchronous), mark the task
 * processing, and build a PaintingTaskSaveCallback. Then they either finish at once when the
 * resource has no path, or settle the loader's pending job, set its status LiveData to loading,
 * and run the action on the io scheduler. The result is observed on the main thread by
 * PaintingTaskLoadCallback, which also receives the status value from before loading. releaseTask
 * removes the cached loader and releases it.
 */
package com.ixvonix.lib

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.norsalix.art.model.PaintingTask

class PaintingTaskViewModel2(val appContext: Application, val id: String) :
    AndroidViewModel(appContext) {

    companion object {

        @JvmStatic
        fun isBucketDisplayEnabled(context: Context, isSourceColorTask: Boolean): Boolean {
            // Returns false whenever the feature flag is off or the task is a source color task.
            // Otherwise the AppHelper boolean under PaintingTask_BucketDisplay decides, falling
            // back to the defaultValues entry. That entry is cast with as Boolean, so it must
            // exist and be a Boolean or the call throws.
            if (!FeatureFlags.enableBucket) { return false }  
            if (isSourceColorTask) { return false }
            val appHelper = AppHelper.getInstance(context)
            return appHelper.getBoolean(
                "PaintingTask_BucketDisplay",
                appHelper.defaultValues.get("PaintingTask_BucketDisplay") as Boolean
            ) 
        }

        @JvmStatic
        fun saveTask(
            viewModel: PaintingTaskViewModel2? ,
            paintingTask: PaintingTask,
            paintingCanvasRenderer: PaintingCanvasRenderer?,
            releaseByComplete: Boolean,
            callback: Any?,
            isSync: Boolean,
            imagePath: String? 
        ) {
            val iAction = TaskSaveResultAction(viewModel, callback, 2)

            var cacheTaskResource: TaskLoader?
            val result = java.lang.Boolean.FALSE

            com.facebook.appevents.i.c("PaintingTaskManager", "saveTask: $paintingTask, releaseByComplete: $releaseByComplete")
            // A synchronous save goes ahead even if the task is already processing. An
            // asynchronous save of a processing task returns without calling the result action at
            // all.
            if (isSync || ! TaskTracker.processingTasks.isProcessing(paintingTask.id)) {  
                cacheTaskResource = TaskTracker.taskResources[paintingTask.id] as TaskLoader?
                if (cacheTaskResource == null) {
                    // With no cached loader, the result action gets false and an exception is
                    // recorded, before the task is ever marked processing.
                    iAction.onResult(false)
                    ErrorReporter.recordException(
                       ( RuntimeException ("Fail to save task, cacheTaskResource is ${TaskTracker.taskResources[paintingTask.id]}") )
                    )
                    return
                }

                // Marking the task before any work makes a concurrent restartTask, or an
                // asynchronous saveTask, for the same id return early.
                TaskTracker.processingTasks.markProcessing(paintingTask.id)

                val saveCallback = PaintingTaskSaveCallback(
                    paintingTask,
                    releaseByComplete,
                    cacheTaskResource,
                    paintingCanvasRenderer,
                    iAction
                )

                // An empty resource path means there is nothing to write. The callback gets FALSE
                // directly, and no loading status is published.
                if  (TextUtils.isEmpty(cacheTaskResource.resourcePath) ) {
                    saveCallback.accept(result)  
                    return
                }


                // onComplete3 is called on the loader's job only when shouldRetry reports false.
                cacheTaskResource.loadJob?.run {
                    if (!this.shouldRetry()) {
                        this.onComplete3()
                    }
                }


                cacheTaskResource.statusLiveData.apply {
                    // The current status is captured before it is overwritten with loading, so
                    // PaintingTaskLoadCallback can receive the earlier value.
                    val resource: Any? = this.value
                    this.setValue(LoadingResult.loading(null))

                    // When releasing on completion, the renderer's pending job is settled and the
                    // renderer released before PaintingTaskSaveAction is constructed with it.
                    if (releaseByComplete) {
                        paintingCanvasRenderer?.run {
                            this.pendingJob?.run {
                                if (!this.shouldRetry()) {
                                    this.onComplete3()
                                }
                            }
                            this.release()
                        }
                    }

                    val paintSaveAction = PaintingTaskSaveAction(
                        cacheTaskResource!!,
                        false,
                        paintingCanvasRenderer,
                        imagePath
                    )  
                  
                    // The save action is subscribed on ConstantsHolder2.ioScheduler, and its
                    // result is delivered on the main thread.
                    ObservableSchedule(
                        ObservableSource(paintSaveAction, 0).subscribeOn(ConstantsHolder2.ioScheduler),
                        SchedulerFactory.mainThread(),
                        0
                    ).subscribe(
                           PaintingTaskLoadCallback(2, cacheTaskResource, resource, saveCallback)
                        )
                }
            }
        }
        @JvmStatic
        fun restartTask(
            viewModel: PaintingTaskViewModel2? ,
            taskId: String,
            callback: ResultCallback9? 
        ) {
            val iAction = TaskSaveResultAction(viewModel, callback, 1)

            com.facebook.appevents.i.c("PaintingTaskManager", "restartTask: $taskId")
            // Unlike saveTask, there is no synchronous override here: a processing task is
            // skipped, and the callback is never invoked.
            if (  TaskTracker.processingTasks.isProcessing(taskId)) {
                com.facebook.appevents.i.e("PaintingTaskManager", "restartTask: cancel, the task is in processing")
                return
            }

            // An unknown id returns silently, before the task is marked processing.
            val cacheTaskResource = TaskTracker.taskResources[taskId] as TaskLoader? ?: return

            TaskTracker.processingTasks.markProcessing(taskId)

            val saveCallback = PaintingTaskSaveCallback(
                taskId,
                iAction,
                taskId,
                true,
                cacheTaskResource
            )
            // As in saveTask, an empty path skips TaskRestartAction and completes the callback
            // with FALSE.
            if (TextUtils.isEmpty(cacheTaskResource.resourcePath)) {
                saveCallback.accept(java.lang.Boolean.FALSE)
                return
            }

            cacheTaskResource.loadJob?.run {
                if (!this.shouldRetry()) {
                    this.onComplete3()
                }
            }


            // The prior status is kept for PaintingTaskLoadCallback, then replaced with loading
            // while the restart runs on the io scheduler.
            cacheTaskResource.statusLiveData.apply {
                val resource: Any? = this.value
                this.setValue(LoadingResult.loading(null))

                 ObservableSchedule(
                     ObservableSource(TaskRestartAction(cacheTaskResource, 0), 0).subscribeOn(ConstantsHolder2.ioScheduler),
                     SchedulerFactory.mainThread(),
                     0
                 ).subscribe(
                        PaintingTaskLoadCallback(
                            1,
                            cacheTaskResource,
                            resource,
                            saveCallback
                        )
                    )
            }
        }
    }

    /**
     * Holds the Lazy object itself rather than delegating to it, so the initializer runs on the
     * first read of cacheTaskViewModel.value.
     */
    val cacheTaskViewModel = lazy(ViewModelLazyInitializer(this, 0))


    init {
        lazy(ViewModelLazyInitializer(this, 1))

     }


    /**
     * Removing the loader from the shared map before releasing it means later saveTask or
     * restartTask calls for this id find no resource.
     */
    fun releaseTask() {
        (TaskTracker.taskResources.remove(id) as TaskLoader?)?.run {
            this.release()
        }

    }

}
