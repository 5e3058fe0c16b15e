// Stand-in for the Facebook SDK's model file download (com.facebook.appevents.ml.ModelManager / FileDownloadTask), as
// the project's model loader calls it; the Facebook SDK and its servers are not here, so nothing is downloaded and the
// callback is not called.
package com.ixvonix.lib;

public final class ModelDownloader {
    private ModelDownloader() {
    }

    public static void download(String url, String fileName, FileCallback callback) {
    }
}
