package com.ixvonix.lib;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class PaintingTaskSaveAction implements DownloadCallback {
    public final TaskLoader task;
    public final boolean isRepaint;
    public final PaintingCanvasRenderer resource;
    public final String fromSource;

   public PaintingTaskSaveAction(TaskLoader paintingTaskResource, boolean isRepaint, PaintingCanvasRenderer paintingCanvasRenderer, String fromSource) {
      this.task = paintingTaskResource;
      this.isRepaint = isRepaint;
      this.resource = paintingCanvasRenderer;
      this.fromSource = fromSource;
   }

   @Override
   public final void onResult(DownloadResult emitter) {
      long start = System.currentTimeMillis();
      String sections = this.task.task.getExecutedSectionsInfo();
      ExecuteStatus executeStatus = this.task.task.getExecuteStatus();
      int usedTime = this.task.task.getUseTimeSecondsAndClean();

      String taskId = this.task.taskId;
      ExecuteState result = PaintingRepository.getExecuteState(taskId);
      if (result != null) {
         if (result.seconds > 0) {
            usedTime += result.seconds;
         } else {
            usedTime = -1;
         }
      } else {
         Bundle paramsFirstBack = new Bundle();
         paramsFirstBack.putString("cardName", taskId);
         paramsFirstBack.putInt("time", usedTime);
         AnalyticsUtils.logEvent(paramsFirstBack, "PaintingTaskActivity_FirstBack");
      }

      if (ExecuteStatus.Done == executeStatus && usedTime > 0) {
         Bundle paramsPaintingFinished = new Bundle();
         paramsPaintingFinished.putString("cardName", taskId);
         paramsPaintingFinished.putInt("time", usedTime);
         String from = this.fromSource;
         if (from != null) {
            paramsPaintingFinished.putString("from", from);
         }

         AnalyticsUtils.logEvent(paramsPaintingFinished, "TaskFinishedActivity_PaintingFinished");
      }

      long ret = PaintingRepository.insertExecuteState(this.task.taskId, sections, executeStatus, this.task.task.getSectionCount(), usedTime, this.task.task.getNeedLockColor());
      this.task.task.setStartColorTime(0L);
      if (!this.isRepaint && this.resource != null && this.resource.task.getExecutedSectionCount() != this.resource.task.getSectionCount()) {
         try {
            Bitmap paintingBitmap;
            if (this.resource.svgReady) {
               paintingBitmap = this.resource.baseBitmap;
            } else {
               paintingBitmap = this.resource.exportImage();
            }

            Application appContext = this.task.appContext;
            if (paintingBitmap != null) {
               String executedPath = paintingBitmap.getConfig() == Bitmap.Config.RGB_565
                       ? this.task.task.getExecuted565Path(appContext)
                       : this.task.task.getExecutedPath(appContext);
               File file = new File(executedPath);
               file.delete();
               String executedTmpPath = this.task.task.getExecutedTmpPath(appContext);
               FileOutputStream output = new FileOutputStream(executedTmpPath);
               paintingBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

               try {
                  output.flush();
               } catch (IOException ignored) {
               } finally {
                  try {
                     output.close();
                  } catch (IOException ignoredOnClose) {
                  }
               }

               // Write to a temp file first, then move it over the target
               File tmpFile = new File(executedTmpPath);
               tmpFile.renameTo(file);
               tmpFile.delete();
            }

            PaintingTask cache = this.task.task;
            PaintingTaskBrief brief = this.task.brief;
            paintingBitmap = this.resource.createThumbnail(brief != null ? brief.getTaskType() : 0, this.task.appContext);
            String path = cache.getPreviewPath(appContext);
            String previewTmpPath = cache.getPreviewTmpPath(appContext);
            FileOutputStream previewOutput = new FileOutputStream(previewTmpPath);
            paintingBitmap.compress(Bitmap.CompressFormat.PNG, 100, previewOutput);
            paintingBitmap.recycle();

            try {
               previewOutput.flush();
            } catch (IOException e) {
               DescriptorHashUtil.logException(e);
            } finally {
               try {
                  previewOutput.close();
               } catch (IOException e) {
                  DescriptorHashUtil.logException(e);
               }
            }

            File previewFile = new File(path);
            File previewTmpFile = new File(previewTmpPath);
            previewTmpFile.renameTo(previewFile);
            previewTmpFile.delete();
            // Drop the stale cached preview for this path
            if (FileUtils.cacheEnabled && !kotlin.text.StringsKt.isBlank(path)) {
               ((ConcurrentHashMap) FileUtils.cache.getValue()).remove(path);
            }
         } catch (FileNotFoundException e) {
            DescriptorHashUtil.logException(e);
         }
      }

      long elapsed = System.currentTimeMillis() - start;
      CommonUtils.logFacebookEvent("Save executed data tasks ", elapsed, " ms", "TaskLoader");
      emitter.onSuccess(ret >= 0L);
   }
}
