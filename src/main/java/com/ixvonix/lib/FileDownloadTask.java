/*
 * Copies the bytes at a URL into a destination file on AsyncTask's background thread. Then, on the
 * main thread, it calls the callback with that file only when the copy finished without an
 * exception. Any failure just yields false, and the callback is not called.
 */
package com.ixvonix.lib;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a file in the background; the callback hears about it only when the download worked.
 */
public final class FileDownloadTask extends AsyncTask<String, Void, Boolean> {
    private final String url;
    private final File destination;
    private final FileCallback callback;

    public FileDownloadTask(String url, File destination, FileCallback callback) {
        this.url = url;
        this.destination = destination;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings passed to execute are ignored; the URL comes from the constructor. Resources
        // open in order, so if the URL cannot be opened the destination is never opened. Both
        // streams are closed on success and on failure.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream, and only the bytes actually read are
            // written, so a final 100-byte chunk writes 100 bytes, not 8192.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // Comparing from Boolean.TRUE also treats a null result as a failure.
        if (Boolean.TRUE.equals(done)) {
            callback.onFile(destination);
        }
    }
}
