package com.ixvonix.lib;

import android.text.TextUtils;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.functions.Action;

import java.io.File;

/**
 * Work of a task loader run off the main thread; kind 7 prepares the task's animation: an anim.zip
 * already on disk is unpacked and its config read, else the brief's animUrl is downloaded to it,
 * with this action as the download's listener, and prepared once it is in.
 */
public final class LoaderAction implements Action, DownloadCallback {
    public final TaskLoader loader;
    public final int kind;

    public LoaderAction(TaskLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        String animZipPath = PaintingTask.Companion.getAnimZipPath(loader.appContext, loader.taskId);
        if (new File(animZipPath).exists()) {
            loader.prepareAnimFolder();
            loader.loadAnimConfig();
            return;
        }
        PaintingTaskBrief brief = loader.brief != null ? loader.brief : PaintingRepository.getPaintingTaskBrief(loader.taskId);
        if (brief != null && !TextUtils.isEmpty(brief.getAnimUrl())) {
            com.facebook.appevents.i.c("PaintingTaskResource", "downloadTaskAnimFile");
            FetchManager.startDownload(loader.taskId, brief.getAnimUrl(), animZipPath, this);
        }
    }

    /** Not a source of its own: the download reports through onDownloadSuccess. */
    @Override
    public void onResult(DownloadResult result) {
    }

    @Override
    public void onDownloadSuccess(String taskId) {
        ConstantsHolder2.ioScheduler.scheduleDirect(this::run);
    }
}
