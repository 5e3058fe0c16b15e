// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchImpl (the library is not served; renamed in
// the app's package): one Fetch instance. A request handed to it is downloaded with OkHttp on
// OkHttp's own threads into the request's file; its listeners are told of the bytes that arrive,
// the finished file, or the failure (an HTTP error status or a file that can't be written), on the
// ui handler.
package com.ixvonix.lib;

import android.os.Handler;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FetchInstance {
    public final String namespace;
    public final FetchConfiguration configuration;
    public final HandlerWrapper handlerWrapper;
    public final Handler uiHandler;
    public final FetchHandler fetchHandler;
    public final TagLogger logger;
    public final ListenerCoordinator listenerCoordinator;
    public final FetchDatabaseManagerWrapper databaseManagerWrapper;
    public final Object lock = new Object();
    public final Set<DownloadEventListener> listeners = new LinkedHashSet<>();
    public boolean started;
    /** Does the downloads, each on OkHttp's threads. */
    public final OkHttpClient client = new OkHttpClient();

    public FetchInstance(String namespace, FetchConfiguration configuration, HandlerWrapper handlerWrapper, Handler uiHandler, FetchHandler fetchHandler, TagLogger logger, ListenerCoordinator listenerCoordinator, FetchDatabaseManagerWrapper databaseManagerWrapper) {
        this.namespace = namespace;
        this.configuration = configuration;
        this.handlerWrapper = handlerWrapper;
        this.uiHandler = uiHandler;
        this.fetchHandler = fetchHandler;
        this.logger = logger;
        this.listenerCoordinator = listenerCoordinator;
        this.databaseManagerWrapper = databaseManagerWrapper;
    }

    public void addListener(DownloadEventListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public void removeListener(DownloadEventListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    /** Runs the task on this instance's handler thread. */
    public void execute(Runnable task) {
        synchronized (lock) {
            handlerWrapper.post(task);
        }
    }

    /**
     * Queues the request: its url is downloaded into its file off the main thread. Progress comes
     * at most once a progress interval; the file's end, or the failure, is told once.
     */
    public void enqueue(Request request) {
        DownloadInfo download = new DownloadInfo();
        download.id = request.n;
        download.url = request.url;
        download.networkType = request.f;
        client.newCall(new okhttp3.Request.Builder().url(request.url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                tell(listener -> listener.onError(download, new FetchError(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(request.file);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + request.url);
                    }
                    long total = body.contentLength();
                    File folder = file.getParentFile();
                    if (folder != null) {
                        folder.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long downloaded = 0;
                        long reported = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            downloaded += read;
                            long now = System.nanoTime() / 1000000L;
                            if (now - reported >= configuration.progressIntervalMillis || downloaded == total) {
                                reported = now;
                                long bytes = downloaded;
                                tell(listener -> listener.onProgress(download, bytes, total));
                            }
                        }
                    }
                } catch (IOException e) {
                    // A file written only in part is not left for the next open to take.
                    file.delete();
                    tell(listener -> listener.onError(download, new FetchError(), e));
                    return;
                }
                tell(listener -> listener.onCompleted(download));
            }
        });
    }

    /**
     * Tells the listeners of an event on the ui handler; the listeners are read on the handler
     * thread, so a listener added there for the request before it was queued is told too.
     */
    private void tell(Consumer<DownloadEventListener> event) {
        handlerWrapper.post(() -> {
            DownloadEventListener[] targets;
            synchronized (lock) {
                targets = listeners.toArray(new DownloadEventListener[0]);
            }
            for (DownloadEventListener listener : targets) {
                uiHandler.post(() -> event.accept(listener));
            }
        });
    }
}
