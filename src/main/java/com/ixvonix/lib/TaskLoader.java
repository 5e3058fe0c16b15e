/*
 * Prepares, downloads, loads and deletes the files of one painting task, and reports loading to
 * observers. The constructor builds the PaintingTask, the two LiveData and a Handler, then starts
 * handleTaskResource and handleTaskAnim. handleTaskResource posts a loading status and runs a
 * prepare callable on the io scheduler, with TaskResourceObserver subscribed on the main thread.
 * The download methods check the brief, its url, free storage and the target path, and emit an
 * error to the DownloadResult at the first failure before handing off to FetchManager.
 * loadTaskState fills the task from its config or encrypted content, then from the stored execute
 * state.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.Job;

public final class TaskLoader {

    public final Application appContext;
    /**
     * Receives LoadingResult values, loading or error, from handleTaskResource.
     */
    public final MutableLiveData statusLiveData;
    /**
     * Receives integer progress through setProgress, which posts rather than sets, so progress may
     * be reported from any thread.
     */
    public final MutableLiveData progressLiveData;
    /**
     * Android's Handler(Callback) binds to the current thread's Looper, so the constructor needs a
     * thread with one. Messages queued by sendDelayedMessage land in TaskHandlerCallback.
     */
    public final Handler handler;
    public final PaintingTask task;
    public final PaintingTaskBrief brief;
    public final String taskId;
    public ResultCallback3 loadJob;
    public ResultCallback3 resourceJob;

    public TaskLoader(Application appContext,
                      String id,
                      PaintingTaskBrief brief) {
        this.appContext = appContext;
        this.taskId = id;
        this.brief = brief;
        String name;
        // The title falls back to the id: with a null brief or a null title, id "42" gives a task
        // named "42".
        if (brief == null || (name = brief.getTitle()) == null) {
            name = id;
        }
        task = new PaintingTask(appContext, id, name);

        // The LiveData and handler must exist before the two calls below, which write status and
        // progress at once. handleTaskResource uses setValue, which LiveData only allows on the
        // main thread, so the constructor must run there.
        statusLiveData = new MutableLiveData<>();
        progressLiveData = new MutableLiveData<>();
        handler = new Handler(new TaskHandlerCallback(this, 3));

        // Both kinds of work start from construction, so every new TaskLoader begins loading right
        // away.
        handleTaskResource();
        handleTaskAnim();
    }

    /**
     * Returns true when at least one counted file or folder was actually removed. Empty paths and
     * missing files are skipped and add nothing.
     */
    public final boolean deleteTaskFiles() {
        boolean deleted = false;
        String id = taskId;
        Application context = appContext;
        // With encrypted packs on and a crypt file present, the config file is kept, and otherwise
        // it is removed. The SVG contour below uses the same condition, written the other way
        // round.
        if (!(FeatureFlags.encryptedPack && PaintingTask.Companion.isContentCryptFileExist(context, id))) {
            String cryptZipPath = PaintingTask.Companion.getConfigPath(context, id);
            if (!TextUtils.isEmpty(cryptZipPath)) {
                File file = new File(cryptZipPath);
                if (file.exists()) {
                    deleted = file.delete();
                }
            }
        }

        String contourPdfImagePath = PaintingTask.Companion.getContourPdfImagePath(context, id);
        if (!TextUtils.isEmpty(contourPdfImagePath)) {
            File file = new File(contourPdfImagePath);
            if (file.exists()) {
                deleted |= file.delete();
            }
        }

        if (!FeatureFlags.encryptedPack || !PaintingTask.Companion.isContentCryptFileExist(context, id)) {
            String contourSvgImagePath = PaintingTask.Companion.getContourSvgImagePath(context, id);
            if (!TextUtils.isEmpty(contourSvgImagePath)) {
                File file = new File(contourSvgImagePath);
                if (file.exists()) {
                    deleted |= file.delete();
                }
            }
        }

        String executedImagePath = PaintingTask.Companion.getExecutedPath(context, id);
        if (!TextUtils.isEmpty(executedImagePath)) {
            File file = new File(executedImagePath);
            if (file.exists()) {
                deleted |= file.delete();
            }
        }
        String executed565ImagePath = PaintingTask.Companion.getExecuted565Path(context, id);
        if (!TextUtils.isEmpty(executed565ImagePath)) {
            File file = new File(executed565ImagePath);
            if (file.exists()) {
                deleted |= file.delete();
            }
        }

        // The finished image is kept for Done tasks and for tasks with no brief url. A task still
        // in progress whose brief has a url loses it.
        boolean statusDone = task.getExecuteStatus() == ExecuteStatus.Done;
        boolean urlNull = brief == null || brief.getUrl() == null;
        if (!statusDone && !urlNull) {
            String finishedImagePath = PaintingTask.Companion.getFinishedImagePath(context, id);
            if (!TextUtils.isEmpty(finishedImagePath)) {
                File file = new File(finishedImagePath);
                if (file.exists()) {
                    deleted |= file.delete();
                }
            }
        }

        String previewImagePath = PaintingTask.Companion.getPreviewPath(context, id);
        if (FileUtils.isFileExists(previewImagePath)) {
            deleted |= new File(previewImagePath).delete();
        }

        {
            String executedImagePath62 = PaintingTask.Companion.getExecutedPath(context, id);
            if (!TextUtils.isEmpty(executedImagePath62)) {
                File file = new File(executedImagePath62);
                if (file.exists()) {
                    file.delete();
                }

                String executed565ImagePath62 = PaintingTask.Companion.getExecuted565Path(context, id);
                File file565 = new File(executed565ImagePath62);
                if (file565.exists()) {
                    file565.delete();
                }
            }
        }
        // When caching is on, the preview path is dropped from the existence cache map, so that
        // map keeps no entry for the file just deleted.
        if (FileUtils.cacheEnabled && !StringUtils.isBlank(previewImagePath)) {
            ((ConcurrentHashMap) FileUtils.existenceCache.getValue()).remove(previewImagePath);
        }

        // Removes whichever content form is in use: the crypt file under encrypted packs when it
        // exists, and otherwise the content zip.
        if (FeatureFlags.encryptedPack && PaintingTask.Companion.isContentCryptFileExist(context, id)) {
            deleted |= deleteContentCrypt();
        } else {
            deleted |= deleteContentZip();
        }

        // animFileDeleted counts once for the anim zip and its unpacked folder together.
        String animPath = PaintingTask.Companion.getAnimZipPath(context, id);
        boolean animFileDeleted = false;
        if (!TextUtils.isEmpty(animPath)) {
            File file = new File(animPath);
            if (file.exists()) {
                animFileDeleted = file.delete();
            }
        }
        String animFolderPath = PaintingTask.Companion.getAnimFolder(context, id);
        if (!TextUtils.isEmpty(animFolderPath)) {
            File file = new File(animFolderPath);
            // File.delete removes a directory only when it is empty, so an unpacked folder that
            // still holds files stays and counts as not deleted.
            if (file.exists()) {
                // the folder is only deleted when the zip was not
                animFileDeleted = animFileDeleted || file.delete();
            }
        }
        deleted |= animFileDeleted;

        return deleted;
    }

    /**
     * True only if the zip existed and File.delete succeeded; an empty path or a missing file
     * gives false.
     */
    public final boolean deleteContentZip() {
        String contentZipPath = PaintingTask.Companion.getContentZipPath(appContext, taskId);
        if (!TextUtils.isEmpty(contentZipPath)) {
            File file = new File(contentZipPath);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * Works like deleteContentZip, but on the encrypted content path.
     */
    public final boolean deleteContentCrypt() {
        String contentCryptPath = PaintingTask.Companion.getContentCryptPath(appContext, taskId);
        if (!TextUtils.isEmpty(contentCryptPath)) {
            File file = new File(contentCryptPath);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * Checks run in order and stop at the first failure: unknown brief, null finish url, low
     * storage, empty target path. Each emits an error only while the result is not disposed. On
     * success the finish url is fetched to the finished image path.
     */
    public final void downloadFinishFile(DownloadResult result) {
        com.facebook.appevents.i.c("PaintingTaskResource", "downloadFinishFile");
        // Queued before any check, so the message is sent even when the download is rejected.
        sendDelayedMessage(22);
        PaintingTaskBrief brief = this.brief;
        String taskId = this.taskId;
        if (brief == null) {
            // A null constructor brief is looked up from the repository by id; only the local copy
            // changes, not the field.
            brief = PaintingRepository.getPaintingTaskBrief(taskId);
        }
        if (brief == null) {
            if (!result.isDisposed()) {
                EmitterUtils.emitError("Unknown task", result);
            }
            return;
        }
        String finish = brief.getFinish();
        if (finish == null) {
            if (!result.isDisposed()) {
                EmitterUtils.emitError("Null finish url", result);
            }
            return;
        }
        Application appCtx = appContext;
        if (!AppUtils.hasEnoughStorage(appCtx)) {
            if (!result.isDisposed()) {
                EmitterUtils.emitError("No enough storage", result);
            }
            return;
        }
        String finishedImagePath = PaintingTask.Companion.getFinishedImagePath(appCtx, taskId);
        if (TextUtils.isEmpty(finishedImagePath)) {
            if (!result.isDisposed()) {
                EmitterUtils.emitError("Fail to download", result);
            }
            return;
        }
        // The start time and code 0 go with this loader and the result to DownloadResultHandler;
        // downloadTaskFile passes 1 here instead.
        long startTime = System.currentTimeMillis();
        FetchManager.startDownload(taskId, finish, finishedImagePath,
                new DownloadResultHandler(startTime, this, result, 0));
    }

    /**
     * Same checks and order as downloadFinishFile, but it fetches brief.getUrl() into the task's
     * content file.
     */
    public final void downloadTaskFile(DownloadResult result) {
        com.facebook.appevents.i.c("PaintingTaskResource", "downloadTaskFile");
        sendDelayedMessage(22);
        PaintingTaskBrief brief = this.brief;
        String taskId = this.taskId;
        if (brief == null) {
            brief = PaintingRepository.getPaintingTaskBrief(taskId);
        }
        if (brief == null) {
            if (!result.isDisposed()) {
                EmitterUtils.emitError("Unknown task", result);
            }
            return;
        }
        String url = brief.getUrl();
        if (url == null) {
            if (!result.isDisposed()) {
                EmitterUtils.emitError("Null url", result);
            }
            return;
        }
        Application appCtx = appContext;
        if (!AppUtils.hasEnoughStorage(appCtx)) {
            if (!result.isDisposed()) {
                EmitterUtils.emitError("No enough storage", result);
            }
            return;
        }
        String targetPath;
        // The crypt path is used only when the flag is on and the url contains "cryptTo". Any
        // other url, or the flag off, targets the content zip, which unzipContent later unpacks.
        if (FeatureFlags.encryptedPack && StringUtils.contains(url, "cryptTo", false)) {
            targetPath = PaintingTask.Companion.getContentCryptPath(appCtx, taskId);
        } else {
            targetPath = PaintingTask.Companion.getContentZipPath(appCtx, taskId);
        }
        if (TextUtils.isEmpty(targetPath)) {
            if (!result.isDisposed()) {
                EmitterUtils.emitError("Fail to download", result);
            }
            return;
        }
        long startTime = System.currentTimeMillis();
        FetchManager.startDownload(taskId, url, targetPath,
                new DownloadResultHandler(startTime, this, result, 1));
    }

    /**
     * Offline tasks whose anim.zip came with them are unpacked and configured at once on the calling
     * thread; the others do the work (a brief lookup and a download where it is missing) on the io
     * scheduler and complete on the main thread.
     */
    public final void handleTaskAnim() {
        String taskId = this.taskId;
        com.facebook.appevents.i.c("PaintingTaskResource", "handleTaskAnim, id: " + taskId);
        // An empty id ends here without scheduling anything.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        if (OfflineTasks.contains(taskId) && new File(PaintingTask.Companion.getAnimZipPath(appContext, taskId)).exists()) {
            prepareAnimFolder();
            loadAnimConfig();
            return;
        }
        ScheduledCompletable animCompletable =
                new ActionCompletable(new LoaderAction(this, 7)).subscribeOn(ConstantsHolder2.ioScheduler);
        new ScheduledCompletable(animCompletable, SchedulerFactory.mainThread(), 0)
                .subscribe(new TaskAnimObserver(3));
    }

    /**
     * Returns false without unpacking when the folder path is empty, and otherwise whatever
     * unpackZip returns.
     */
    public final boolean unzipContent() {
        String taskId = this.taskId;
        Application appCtx = appContext;
        String dirPath = TaskFolders.getFolderPath(appCtx, taskId);
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        // mkdir creates only the last level, so the folder is made only if its parent already
        // exists.
        if (!dir.exists()) {
            dir.mkdir();
        }
        // unpackZip joins the folder and the entry names as they are, so the folder ends in a separator.
        return FileCacheUtils.Companion.unpackZip(PaintingTask.Companion.getContentZipPath(appCtx, taskId), dirPath + File.separator);
    }

    /**
     * Unpacks the anim zip into the anim folder, creating the folder first when missing. An empty
     * folder path stops it, and the unpack result is not reported.
     */
    public final void prepareAnimFolder() {
        String animFolder = PaintingTask.Companion.getAnimFolder(appContext, taskId);
        if (TextUtils.isEmpty(animFolder)) return;
        File dir = new File(animFolder);
        if (!dir.exists()) {
            dir.mkdir();
        }
        FileCacheUtils.Companion.unpackZip(PaintingTask.Companion.getAnimZipPath(appContext, taskId), animFolder);
    }

    /**
     * A missing config file leaves the task unchanged; otherwise its text is parsed into task.
     */
    public final void loadAnimConfig() {
        String animConfig = PaintingTask.Companion.getAnimConfig(appContext, taskId);
        File file = new File(animConfig);
        if (file.exists()) {
            String animJson = FileCacheUtils.Companion.readCacheFile(animConfig);
            PaintingTask.Companion.parseAnimConfig(task, animJson);
        }
    }

    /**
     * Fills the task's content first, then its execute status, sections and lock flag from the
     * repository.
     */
    public final void loadTaskState() {
        // Encrypted content is handled by three coroutines on the tertiaryDefault dispatcher:
        // PrepareTaskCoroutine, LoadAnimConfigBlock and LoadUnlockBlock.
        if (FeatureFlags.encryptedPack && PaintingTask.Companion.isContentCryptFileExist(appContext, taskId)) {
            Job contentCryptJob = CoroutineLauncher.launch(CoroutineScopes.create(CoroutineDispatchers.tertiaryDefault), null, 0, new PrepareTaskCoroutine(this, null), 3);
            Job animConfigJob = CoroutineLauncher.launch(CoroutineScopes.create(CoroutineDispatchers.tertiaryDefault), null, 0, new LoadAnimConfigBlock(this, null), 3);
            Job unlockJob = CoroutineLauncher.launch(CoroutineScopes.create(CoroutineDispatchers.tertiaryDefault), null, 0, new LoadUnlockBlock(this, null), 3);

            // AwaitJobsBlock gets all three jobs and runs through runBlocking, so the execute
            // state below is applied only after that call returns on this thread.
            AwaitJobsBlock action = new AwaitJobsBlock(contentCryptJob, animConfigJob, unlockJob, null);
            CoroutineLauncher.runBlocking(action);
        } else {
            // Unencrypted tasks read their config file and parse it into task in one step.
            String path = PaintingTask.Companion.getConfigPath(appContext, taskId);
            String taskInfo = FileCacheUtils.Companion.readCacheFile(path);
            PaintingTask.Companion.parseTask(task, taskInfo);
        }

        ExecuteState executeState = PaintingRepository.getExecuteState(taskId);
        // With no stored state, the task becomes None with no executed sections, and its lock
        // color flag is left as it was. A stored lockColor of 1 turns that flag on; any other
        // value turns it off.
        if (executeState == null) {
            task.setExecuteStatus(ExecuteStatus.None);
            task.setExecutedSectionsInfo("");
        } else {
            task.setExecuteStatus(ExecuteStatus.valueOf(executeState.status));
            task.setExecutedSectionsInfo(executeState.executedRegions);
            task.setNeedLockColor(executeState.lockColor == 1);
        }
    }

    public final void release() {
        task.release();
    }

    /**
     * postValue works from any thread. Values posted before the main thread handles them collapse
     * into the last one.
     */
    public final void setProgress(int progress) {
        progressLiveData.postValue(progress);
    }

    /**
     * Resets progress to 0, then either reports invalid data for an empty id or starts a fresh
     * load. Offline tasks use PrepareOfflineTaskCallable and the rest PrepareTaskCallable, both
     * subscribed on the io scheduler and observed on the main thread by TaskResourceObserver.
     */
    public final void handleTaskResource() {
        String taskId = this.taskId;

        com.facebook.appevents.i.c("PaintingTaskResource", "handleTaskResource, id: " + taskId);
        setProgress(0);
        // An empty id sets an error status, reports a RuntimeException and starts no load.
        if (TextUtils.isEmpty(taskId)) {
            statusLiveData.setValue(LoadingResult.error(null, "Invalid data"));
            RuntimeException e = new RuntimeException("handleTaskResource invalid data: id is empty");
            ErrorReporter.report(e);
            return;
        }
        if (OfflineTasks.contains(taskId)) {
            if (TextUtils.isEmpty(taskId)) {
                statusLiveData.setValue(LoadingResult.error(null, "Invalid data"));
                RuntimeException e = new RuntimeException("handlePrepareOfflineApkTask invalid data: id is empty");
                ErrorReporter.report(e);
            } else {
                ResultCallback3 loadJob = this.loadJob;
                if (loadJob != null && !loadJob.shouldRetry()) {
                    loadJob.onComplete3();
                }
                statusLiveData.setValue(LoadingResult.loading(null));
                ObservableSchedule loadObservable =
                        new CallableSingle(new PrepareOfflineTaskCallable(this), 0).subscribeOn(ConstantsHolder2.ioScheduler);
                new ObservableSchedule(loadObservable, SchedulerFactory.mainThread(), 0)
                        .subscribe(new TaskResourceObserver(this));
            }
            return;
        }

        ResultCallback3 loadJob = this.loadJob;
        // A previous loadJob gets onComplete3 before the new load only when its shouldRetry is
        // false.
        if (loadJob != null && !loadJob.shouldRetry()) {
            loadJob.onComplete3();
        }
        statusLiveData.setValue(LoadingResult.loading(null));
        ObservableSchedule loadObservable =
                new CallableSingle(new PrepareTaskCallable(this), 0).subscribeOn(ConstantsHolder2.ioScheduler);
        new ObservableSchedule(loadObservable, SchedulerFactory.mainThread(), 0)
                .subscribe(new TaskResourceObserver(this));
    }

    /**
     * Each call pushes delivery back, because codes 22 and 95 are cleared first. Calls at 0 ms and
     * 300 ms leave one message, due near 800 ms. A pending message with any other code is not
     * removed.
     */
    public final void sendDelayedMessage(int arg1) {
        // replaces any pending message with the given one
        handler.removeMessages(22);
        handler.removeMessages(95);
        handler.sendEmptyMessageDelayed(arg1, 500);
    }

    /** Whether the task has been painted on before (its execute status is not None). */
    public final boolean isExecuted() {
        return task.getExecuteStatus() != ExecuteStatus.None;
    }

    /** The folder that holds this task's downloaded files. */
    public final String getResourcePath() {
        return TaskFolders.getFolderPath(appContext, taskId);
    }
}
