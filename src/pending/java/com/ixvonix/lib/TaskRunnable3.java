/*
 * Bundles one of many deferred actions into a Runnable, chosen by an integer type and fed with two
 * untyped objects. run() switches on type (cases 0–28 plus a default), casts target and payload to
 * what that branch needs, and mostly forwards both to a static helper of an ad, media or download
 * library. Case 3 registers a queued download with its manager, runs it on the calling thread,
 * then releases it and broadcasts a backoff reset. Case 4 streams one byte range of a file into
 * the shared output and persists its progress. Case 5 maps a download's status to one listener
 * callback, and case 6 cancels ongoing notifications under a lock. Any Throwable escaping a branch
 * is rethrown unchanged through sneakyThrow.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.core.util.Consumer;

import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchNotificationManager;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.model.FetchGroupInfo;
import com.tonyodev.fetch2core.DownloadBlockInfo;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ActivityManager;
import com.vungle.ads.internal.util.ImageLoader;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskRunnable3
implements Runnable {
    /**
     * Selects the branch in run(); it isn't checked here, and any value outside 0–28 reaches the
     * default branch.
     */
    public final int type;
    /**
     * Cast in run() to whatever the chosen branch expects; a mismatched type throws
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object target;
    public final Object payload;

    /**
     * Stores all three values without checks, so mistakes only surface in run().
     */
    public TaskRunnable3(int n, Object object, Object object2) {
        this.type = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void run() {
        try {
            switch (this.type) {
                case 0: {
                    VastBeaconTracker.a((VastBeaconTracker)this.target, (Set)this.payload);
                    break;
                }
                case 1: {
                    VastErrorTracker.a((VastErrorTracker)this.target, (String)this.payload);
                    break;
                }
                case 2: {
                    VastElementView.g((VastElementView)this.target, (String)this.payload);
                    break;
                }
                case 3: {
                    Download download = (Download)this.target;
                    DownloadManager manager = (DownloadManager)this.payload;
                    NullChecks.checkParameter(download, "$download");
                    NullChecks.checkParameter(manager, "this$0");
                    try {
                        // The thread name is built from download.j0() and the id for logging; any
                        // exception is swallowed so naming can never stop the download.
                        Thread.currentThread().setName(download.j0() + "-" + download.getId());
                    }
                    catch (Exception exception) {}
                    try {
                        // The runnable is built before taking manager.lock, so the lock is held
                        // only for the bookkeeping below.
                        DownloadRunnable downloadRunnable = manager.createRunnable(download);
                        boolean started;
                        // The download starts only if its id is still a key in currentDownloads;
                        // if the key is gone, started stays false, nothing runs and only the
                        // cleanup below happens.
                        synchronized (manager.lock) {
                            if (manager.currentDownloads.containsKey(download.getId())) {
                                DownloadConfig downloadConfig = manager.settings.downloadConfig;
                                boolean bl = manager.autoRetry;
                                int n = manager.progressInterval;
                                DownloadUpdater downloadUpdater = manager.updater;
                                // The delegate is attached before the runnable goes into either
                                // map, so progress reporting is wired before anyone can see or run
                                // it.
                                downloadRunnable.setDelegate(new ProgressReporter(downloadUpdater, downloadConfig, bl, n));
                                manager.currentDownloads.put(download.getId(), downloadRunnable);
                                ActiveDownloads activeDownloads = manager.activeDownloads;
                                int id = download.getId();
                                // activeDownloads.lock is taken while manager.lock is held, so
                                // code that needs both must take them in this order.
                                synchronized (activeDownloads.lock) {
                                    Integer key = id;
                                    ((Map)activeDownloads.runnables).put(key, downloadRunnable);
                                }
                                manager.logger.debug("DownloadManager starting download " + download);
                                started = true;
                            } else {
                                started = false;
                            }
                        }
                        if (started) {
                            // The download runs synchronously on this thread and outside
                            // manager.lock, so the lock isn't held while it runs.
                            downloadRunnable.run();
                        }
                        manager.removeDownload(download);
                        // onFinished is reached only when nothing threw; on an exception the error
                        // is logged instead and nothing is rethrown.
                        manager.downloadCallback.onFinished();
                    }
                    catch (Exception exception) {
                        manager.logger.error("DownloadManager failed to start download " + download, exception);
                    }
                    finally {
                        // Runs on every exit path, including when the download never started, so
                        // the manager's entry is dropped again even after a failure.
                        manager.removeDownload(download);
                        // The broadcast is limited to this app's package and tagged with the
                        // manager's namespace, so only receivers for that namespace should react
                        // to the reset.
                        Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
                        intent.setPackage(manager.context.getPackageName());
                        intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", manager.namespace);
                        manager.context.sendBroadcast(intent);
                    }
                    break;
                }
                case 4: {
                    FileDownloader fileDownloader = (FileDownloader)this.target;
                    FileSlice fileSlice = (FileSlice)this.payload;
                    NullChecks.checkParameter(fileDownloader, "this$0");
                    NullChecks.checkParameter(fileSlice, "$fileSlice");
                    try {
                        // Thread name follows the pattern "<c>-<b>-Slice-<position>"; a failure
                        // only loses the name and is ignored.
                        Thread.currentThread().setName(fileDownloader.getDownloadInfo().c + "-" + fileDownloader.getDownloadInfo().b + "-Slice-" + fileSlice.position);
                    }
                    catch (Exception exception) {}
                    // Copies the slice's id, position, downloaded count and byte bounds into the
                    // progress record; only f (downloaded) is refreshed later in the loop.
                    DownloadBlockInfo downloadBlockInfo = new DownloadBlockInfo();
                    downloadBlockInfo.b = fileSlice.id;
                    downloadBlockInfo.c = fileSlice.position;
                    downloadBlockInfo.f = fileSlice.downloaded;
                    downloadBlockInfo.d = fileSlice.startBytes;
                    downloadBlockInfo.e = fileSlice.endBytes;
                    DownloadInfo downloadInfo = fileDownloader.getDownloadInfo();
                    long l = fileSlice.startBytes;
                    // The request resumes at startBytes + downloaded; for startBytes 1000 and
                    // downloaded 200 it asks from byte 1200, so bytes already saved aren't fetched
                    // again.
                    DownloadRequest request = com.facebook.appevents.g.v(downloadInfo, fileSlice.downloaded + l, 0L, null, fileSlice.position + 1, 12);
                    ServerResponse response = null;
                    RandomAccessFile randomAccessFile = null;
                    try {
                        // Per-slice file in tempDirectory holding the slice's downloaded count as
                        // one long, so a later run can resume from it.
                        File file = FetchUtils.getFile(com.facebook.appevents.g.p(fileSlice.id, fileSlice.position, fileDownloader.tempDirectory));
                        randomAccessFile = new RandomAccessFile(file, "rw");
                        response = fileDownloader.serverDownloader.execute(request, fileDownloader.interruptMonitor);
                        // Reading starts only for a successful, non-null response while the
                        // downloader is neither terminated nor interrupted; otherwise the else
                        // branch names the failure.
                        if (!fileDownloader.terminated && !fileDownloader.interrupted && response != null && response.isSuccessful) {
                            fileDownloader.serverDownloader.onResponse(request);
                            // An absent byte stream is treated like end of data (-1), so the loop
                            // below never starts.
                            byte[] byArray = new byte[8192];
                            InputStream inputStream = response.byteStream;
                            int read;
                            if (inputStream != null) {
                                read = inputStream.read(byArray, 0, 8192);
                            } else {
                                read = -1;
                            }
                            long end = fileSlice.endBytes;
                            // An endBytes below 1 is clamped to 0; with a known length remaining
                            // then comes out zero or negative and the loop runs only when
                            // unknownLength is set.
                            if (end < 1L) {
                                end = 0L;
                            }
                            // For startBytes 1000, endBytes 5000 and downloaded 200, remaining is
                            // 5000 - 1200 = 3800 bytes.
                            long remaining = end - (fileSlice.startBytes + fileSlice.downloaded);
                            long nanoTime = System.nanoTime();
                            // With a known length the loop ends once remaining reaches 0; with
                            // unknownLength it runs until the stream returns -1.
                            while ((fileDownloader.unknownLength || remaining > 0L) && read != -1) {
                                if (fileDownloader.interrupted || fileDownloader.terminated) break;
                                // A read past the slice end is cut short and ends the loop after writing
                                int next;
                                // With remaining 100 and a full 8192-byte read, only 100 bytes are
                                // written and next becomes -1.
                                if (!fileDownloader.unknownLength && read > remaining) {
                                    read = (int)remaining;
                                    next = -1;
                                } else {
                                    next = read;
                                }
                                // Absolute position in the output where this chunk belongs, so
                                // slices can write into the same sink out of order.
                                long offset = fileSlice.startBytes + fileSlice.downloaded;
                                // The stop flags are rechecked inside the lock so no chunk is
                                // written or counted after the downloader has been interrupted or
                                // terminated.
                                synchronized (fileDownloader.lock) {
                                    if (!fileDownloader.interrupted && !fileDownloader.terminated) {
                                        if (fileDownloader.outputSink != null) {
                                            fileDownloader.outputSink.setWriteOffset(offset);
                                        }
                                        if (fileDownloader.outputSink != null) {
                                            fileDownloader.outputSink.write(byArray, read);
                                        }
                                        if (!fileDownloader.interrupted && !fileDownloader.terminated) {
                                            // downloaded advances only after the write, so the
                                            // persisted count never runs ahead of the data
                                            // actually written.
                                            fileSlice.downloaded += (long)read;
                                            // Truncating and writing one 8-byte long leaves
                                            // exactly the latest count in the file after every
                                            // chunk.
                                            randomAccessFile.seek(0L);
                                            randomAccessFile.setLength(0L);
                                            randomAccessFile.writeLong(fileSlice.downloaded);
                                            // Running total across all slices, updated under the
                                            // same lock each slice uses.
                                            fileDownloader.downloadedBytes += (long)read;
                                        }
                                        // Progress is reported at most once per progressInterval;
                                        // nanoTime is reset only when the interval has elapsed, so
                                        // short chunks add up toward the next report.
                                        if (FetchUtils.hasIntervalElapsed(nanoTime, System.nanoTime(), fileDownloader.progressInterval)) {
                                            if (!fileDownloader.interrupted && !fileDownloader.terminated) {
                                                downloadBlockInfo.f = fileSlice.downloaded;
                                                ProgressReporter progressReporter = fileDownloader.delegate;
                                                if (progressReporter != null) {
                                                    progressReporter.onBlockProgress(fileDownloader.getDownloadInfo(), downloadBlockInfo, fileDownloader.estimatedTime);
                                                }
                                            }
                                            nanoTime = System.nanoTime();
                                        }
                                    }
                                }
                                // The next chunk is read only if the slice wasn't cut short and
                                // the downloader is still running; remaining is recomputed only
                                // for a known length.
                                if (!fileDownloader.interrupted && !fileDownloader.terminated && next != -1) {
                                    InputStream stream = response.byteStream;
                                    if (stream != null) {
                                        read = stream.read(byArray, 0, 8192);
                                    } else {
                                        read = -1;
                                    }
                                    if (!fileDownloader.unknownLength) {
                                        remaining = end - (fileSlice.startBytes + fileSlice.downloaded);
                                    }
                                    continue;
                                }
                                // Taking next here makes a truncated chunk end the loop with -1;
                                // if the downloader was stopped instead, the flag check at the top
                                // of the loop breaks out.
                                read = next;
                            }
                        } else {
                            // When the downloader was stopped, none of these throws fire and the
                            // slice ends quietly.
                            if (response == null && !fileDownloader.interrupted && !fileDownloader.terminated) {
                                throw new FetchException("empty_response_body", 0);
                            }
                            if (response != null && !response.isSuccessful && !fileDownloader.interrupted && !fileDownloader.terminated) {
                                throw new FetchException("request_not_successful", 0);
                            }
                            if (!fileDownloader.interrupted && !fileDownloader.terminated) {
                                throw new FetchException("unknown", 0);
                            }
                        }
                    }
                    catch (Exception exception) {
                        // Errors are logged and kept in lastError instead of being rethrown, so
                        // run() returns normally for a failed slice.
                        fileDownloader.logger.error("FileDownloader downloads slice " + fileSlice, exception);
                        fileDownloader.lastError = exception;
                    }
                    finally {
                        // Each cleanup step catches its own exception, so a failed disconnect
                        // can't keep the file from closing, and finishSlice runs on every exit
                        // path.
                        if (response != null) {
                            try {
                                fileDownloader.serverDownloader.disconnect(response);
                            }
                            catch (Exception exception) {
                                fileDownloader.logger.error("FileDownloader", exception);
                            }
                        }
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            }
                            catch (Exception exception) {
                                fileDownloader.logger.error("FileDownloader", exception);
                            }
                        }
                        fileDownloader.finishSlice();
                    }
                    break;
                }
                case 5: {
                    DownloadInfo downloadInfo = (DownloadInfo)this.target;
                    DownloadEventListener listener = (DownloadEventListener)this.payload;
                    NullChecks.checkParameter(downloadInfo, "$it");
                    NullChecks.checkParameter(listener, "$listener");
                    // Index 1 queues with false, 3 pauses, 4 completes, 5 cancels, 6 reports error
                    // l with a null throwable, 7 removes, 8 deletes, and 9 falls out of the switch
                    // to onAdded; any other index, including 0 and 2, does nothing.
                    switch (DownloadExt.statusIndex(downloadInfo.k)) {
                        default: {
                            return;
                        }
                        case 1: {
                            listener.onQueued(downloadInfo, false);
                            return;
                        }
                        case 3: {
                            listener.onPaused(downloadInfo);
                            return;
                        }
                        case 4: {
                            listener.onCompleted(downloadInfo);
                            return;
                        }
                        case 5: {
                            listener.onCancelled(downloadInfo);
                            return;
                        }
                        case 6: {
                            listener.onError(downloadInfo, downloadInfo.l, null);
                            return;
                        }
                        case 7: {
                            listener.onRemoved(downloadInfo);
                            return;
                        }
                        case 8: {
                            listener.onDeleted(downloadInfo);
                            return;
                        }
                        case 9: 
                    }
                    listener.onAdded(downloadInfo);
                    break;
                }
                case 6: {
                    FetchNotificationManagerImpl notificationManager = (FetchNotificationManagerImpl)this.target;
                    FetchNotificationManager fetchNotificationManager = (FetchNotificationManager)this.payload;
                    NullChecks.checkParameter(notificationManager, "this$0");
                    NullChecks.checkParameter(fetchNotificationManager, "$fetchNotificationManager");
                    // Ongoing notifications are cancelled while notificationManager.lock is held,
                    // so this can't interleave with other work on that manager that takes the same
                    // lock.
                    synchronized (notificationManager.lock) {
                        fetchNotificationManager.cancelOngoingNotifications();
                    }
                    break;
                }
                // From here to the end, each branch only casts target and payload and passes both
                // to a static helper of the named library class.
                case 7: {
                    FetchGroupInfo.b((List)this.target, (FetchGroupInfo)this.payload);
                    break;
                }
                case 8: {
                    UnityAdsImplementation.c((IUnityAdsLoadListener)this.target, (String)this.payload);
                    break;
                }
                case 9: {
                    BiddingBaseManager.b((BiddingBaseManager)this.target, (String)this.payload);
                    break;
                }
                case 10: {
                    BiddingBaseManager.c((BiddingBaseManager)this.target, (BiddingSignals)this.payload);
                    break;
                }
                case 11: {
                    ShowOperationState.a((ShowOperationState)this.target, (UnityAds.UnityAdsShowCompletionState)this.payload);
                    break;
                }
                case 12: {
                    ShowOperationState.b((ShowOperationState)this.target, (String)this.payload);
                    break;
                }
                case 13: {
                    Store.a((Integer)this.target, (String)this.payload);
                    break;
                }
                case 14: {
                    BannerAdImpl$adPlayCallback$1.e((BannerAdImpl)this.target, (VungleError)this.payload);
                    break;
                }
                case 15: {
                    VungleInitializer.c((VungleInitializer)this.target, (VungleError)this.payload);
                    break;
                }
                case 16: {
                    VungleInternal.a((BidTokenCallback)this.target, (LazyValue3)this.payload);
                    break;
                }
                case 17: {
                    DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader)this.target, (Throwable)this.payload);
                    break;
                }
                case 18: {
                    TpatSender.b((TpatSender)this.target, (String)this.payload);
                    break;
                }
                case 19: {
                    FilePreferences.a((FilePreferences)this.target, (Serializable)this.payload);
                    break;
                }
                case 20: {
                    AndroidPlatform.b((AndroidPlatform)this.target, (Consumer)this.payload);
                    break;
                }
                case 21: {
                    UnclosedAdDetector.b((UnclosedAdDetector)this.target, (String)this.payload);
                    break;
                }
                case 22: {
                    VungleWebClient.c((VungleWebClient)this.target, (WebView)this.payload);
                    break;
                }
                case 23: {
                    ActivityManager.a((Context)this.target, (ActivityManager)this.payload);
                    break;
                }
                case 24: {
                    ImageLoader.a((String)this.target, (ImageCallback)this.payload);
                    break;
                }
                case 25: {
                    ImageLoader.b((String)this.target, (ImageResultCallback)this.payload);
                    break;
                }
                case 26: {
                    SimpleBasePlayer.a((SimpleBasePlayer)this.target, (ResultFuture)this.payload);
                    break;
                }
                case 27: {
                    NetworkTypeObserver.a((NetworkTypeObserver)this.target, (NetworkTypeObserver.Listener)this.payload);
                    break;
                }
                case 28: {
                    Util.e((PendingResult)this.target, (ResultFuture)this.payload);
                    break;
                }
                // Any type not matched above, including negative values, is dispatched here.
                default: {
                    AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher)this.target, (String)this.payload);
                }
            }
        }
        catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw only tells the compiler that this path
            // ends, and the original throwable is what propagates.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the throwable as it is, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original object is thrown;
        // the compiler sees only the unchecked T, which lets run() pass on checked exceptions even
        // though Runnable declares none.
        throw (T) thrown;
    }
}
