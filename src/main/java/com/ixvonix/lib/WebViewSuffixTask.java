package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * WebView keeps a lock file in its data directory; a lock left behind by a dead process makes the
 * next WebView of this process fail. This task, run off the main thread at startup, takes the lock
 * of this process's WebView directory once and, when another holder keeps it, deletes and recreates
 * the file.
 */
public final class WebViewSuffixTask implements SuspendAction {
    public final Context context;
    public final String suffix;

    public WebViewSuffixTask(Context context, String suffix, Context application, Continuation continuation) {
        this.context = context;
        this.suffix = suffix;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The main process (suffix = package name) uses WebView's default directory.
        String dirName = suffix.equals(context.getPackageName()) ? "app_webview" : "app_webview_" + suffix;
        File lockFile = new File(context.getApplicationInfo().dataDir, dirName + "/webview_data.lock");
        if (!lockFile.exists()) {
            return Unit.INSTANCE;
        }
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw")) {
            FileLock lock = file.getChannel().tryLock();
            if (lock != null) {
                lock.release();
                return Unit.INSTANCE;
            }
        } catch (Exception e) {
            // Locked by another holder: recreate below.
        }
        if (lockFile.delete()) {
            try {
                lockFile.createNewFile();
            } catch (Exception e) {
                Log.w("WebViewSuffixTask", "could not recreate " + lockFile, e);
            }
        }
        return Unit.INSTANCE;
    }
}
