/*
 * Finishes a painting task after its resource download. It finds the task's brief, stores it as
 * Downloaded, and unpacks the content when the task's config file is absent. It then stores it as
 * Ready, loads the task state and completes the download result with the task. A failing step
 * errors the result only if that result is still open, then reports an exception, logs a
 * ResourceError event with the step's errorType and stops. Progress moves through 91, 92 and 93 on
 * the held TaskLoader, and a delayed message carries 95 before completion.
 */
package com.ixvonix.lib;

import android.app.Application;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;

import java.io.File;

public final class ResourceDownloadResultHandler implements DownloadCallback {
    /**
     * The loader whose brief, task id, task, app context and progress this handler reads and
     * updates.
     */
    public final TaskLoader resource;

    public ResourceDownloadResultHandler(TaskLoader paintingTaskResource) {
        this.resource = paintingTaskResource;
    }

    @Override
    public final void onResult(DownloadResult downloadResult) {
        // Start time for the "Save downloaded" timing event, so the brief lookup below is counted
        // in that time too.
        long startTime = System.currentTimeMillis();
        TaskLoader paintingTaskResource = this.resource;
        PaintingTaskBrief paintingTaskBrief = paintingTaskResource.brief;
        String taskId = paintingTaskResource.taskId;
        // Falls back to the repository lookup by task id when the loader holds no brief.
        if (paintingTaskBrief == null) {
            PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
            paintingTaskBrief = PaintingRepository.getPaintingTaskBrief(taskId);
        }
        // With no brief from either source, nothing is saved. The result fails with "Invalid
        // data", and the exception is reported only when the result was still open.
        if (paintingTaskBrief == null) {
            if (!downloadResult.isCompleted()) {
                downloadResult.fail(new Throwable("Invalid data"));
                DescriptorHashUtil.reportException(new RuntimeException("handleTaskResourceDownloadResult invalid data: task is null"));
            }
            return;
        }
        paintingTaskResource.setProgress(91);
        PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
        ResourceStatus resourceStatus = ResourceStatus.Downloaded;
        long downloadedRow = PaintingRepository.saveResourceStatus(paintingTaskBrief, resourceStatus);
        CommonUtils.logFacebookEvent("Save downloaded takes ", System.currentTimeMillis() - startTime, " ms", "PaintingTaskResource");
        // A negative row from the save counts as failure. It leads to the "Fail to save database"
        // error, errorType db, and a return before the in-memory task status changes.
        if (downloadedRow < 0L) {
            if (!downloadResult.isCompleted()) {
                EmitterUtils.emitError("Fail to save database", downloadResult);
            }
            DescriptorHashUtil.reportException(new RuntimeException(ResourceLookup.concat("Failed to save downloaded into database ", taskId)));
            String tag = AnalyticsConstants.tag;
            CommonUtils.logBundleEvent("cardName", taskId, "errorType", "db", "ResourceError");
            return;
        }
        paintingTaskResource.setProgress(92);
        // The in-memory task takes Downloaded only after the stored status succeeded.
        paintingTaskResource.task.setResourceStatus(resourceStatus);
        // Without the task's config on the device the downloaded archive is unpacked; otherwise the
        // task loads straight from what is there.
        if (!new File(PaintingTask.Companion.getConfigPath(paintingTaskResource.appContext, taskId)).exists()) {
            long unzipStartTime = System.currentTimeMillis();
            Boolean encryptedPackFlag = FeatureFlags.encryptedPack;
            NullChecks.checkNotNullExpressionValue(encryptedPackFlag, "encryptedPack");
            boolean encryptedPack = encryptedPackFlag;
            Application application = paintingTaskResource.appContext;
            boolean unzipped;
            // With encrypted packs on and an encrypted content file present for this brief,
            // unpacking is skipped and counted as done. Otherwise the zip is unpacked, and its
            // boolean result decides the outcome.
            if (encryptedPack && PaintingTask.Companion.isContentCryptFileExist(application, paintingTaskBrief.getId())) {
                boolean flag = FeatureFlags3.enabled;
                unzipped = true;
            } else {
                boolean flag = FeatureFlags3.enabled;
                unzipped = paintingTaskResource.unzipContent();
            }
            CommonUtils.logFacebookEvent("Unzip task file takes ", System.currentTimeMillis() - unzipStartTime, " ms", "PaintingTaskResource");
            // On unpack failure the encrypted content is deleted when the flag is on and that file
            // exists, and the zip otherwise. The task's execute state is deleted as well.
            if (!unzipped) {
                if (encryptedPackFlag && PaintingTask.Companion.isContentCryptFileExist(application, paintingTaskBrief.getId())) {
                    paintingTaskResource.deleteContentCrypt();
                } else {
                    paintingTaskResource.deleteContentZip();
                }
                PaintingRepository.deleteExecuteState(taskId);
                if (!downloadResult.isCompleted()) {
                    EmitterUtils.emitError("Fail to unzip", downloadResult);
                }
                DescriptorHashUtil.reportException(new RuntimeException(ResourceLookup.concat("Failed to unzip ", taskId)));
                String tag = AnalyticsConstants.tag;
                CommonUtils.logBundleEvent("cardName", taskId, "errorType", "unzip", "ResourceError");
                return;
            }
            paintingTaskResource.setProgress(93);
            long readyStartTime = System.currentTimeMillis();
            ResourceStatus resourceStatus2 = ResourceStatus.Ready;
            // Ready is stored only after a successful unpack. If the save fails, errorType
            // saveReady is logged and the in-memory status stays at Downloaded.
            long readyRow = PaintingRepository.saveResourceStatus(paintingTaskBrief, resourceStatus2);
            CommonUtils.logFacebookEvent("Save ready takes ", System.currentTimeMillis() - readyStartTime, " ms", "PaintingTaskResource");
            if (readyRow < 0L) {
                if (!downloadResult.isCompleted()) {
                    EmitterUtils.emitError("Fail to save database", downloadResult);
                }
                DescriptorHashUtil.reportException(new RuntimeException(ResourceLookup.concat("Failed to save ready into database ", taskId)));
                String tag = AnalyticsConstants.tag;
                CommonUtils.logBundleEvent("cardName", taskId, "errorType", "saveReady", "ResourceError");
                return;
            }
            paintingTaskResource.task.setResourceStatus(resourceStatus2);
            long prepareStartTime = System.currentTimeMillis();
            // A load exception fails an open result but does not return. The status check below
            // still runs, so a section-info ERROR is still reported and logged even when the
            // result was already failed here.
            try {
                paintingTaskResource.loadTaskState();
            } catch (Exception e) {
                if (!downloadResult.isCompleted()) {
                    downloadResult.fail(e);
                }
            }
            CommonUtils.logFacebookEvent("Prepare task takes ", System.currentTimeMillis() - prepareStartTime, " ms", "PaintingTaskResource");
            // Section info status ERROR counts as a failed prepare. Any other status completes an
            // open result with the task, right after the 95 progress message.
            if (paintingTaskResource.task.getSectionInfoStatus() == PaintingTask.Status.ERROR) {
                if (!downloadResult.isCompleted()) {
                    EmitterUtils.emitError("Fail to prepare painting task", downloadResult);
                }
                DescriptorHashUtil.reportException(new RuntimeException(ResourceLookup.concat("Failed to prepare painting task ", taskId)));
                String tag = AnalyticsConstants.tag;
                CommonUtils.logBundleEvent("cardName", taskId, "errorType", "prepare", "ResourceError");
            } else if (!downloadResult.isCompleted()) {
                paintingTaskResource.sendDelayedMessage(95);
                downloadResult.complete(paintingTaskResource.task);
            }
            return;
        }
        // With the config already on disk, no unpacking or Ready save happens. An open result gets
        // the 95 message, the state loads, and the result completes with the task, or fails with
        // the load exception.
        if (!downloadResult.isCompleted()) {
            paintingTaskResource.sendDelayedMessage(95);
            try {
                paintingTaskResource.loadTaskState();
                downloadResult.complete(paintingTaskResource.task);
            } catch (Exception e2) {
                if (!downloadResult.isCompleted()) {
                    downloadResult.fail(e2);
                }
            }
        }
    }
}
