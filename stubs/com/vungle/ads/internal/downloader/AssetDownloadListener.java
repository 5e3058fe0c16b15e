// Stand-in for Vungle's internal class com.vungle.ads.internal.downloader.AssetDownloadListener (in no served library): the listener type, with its error type, that the project's runnable passes on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    final class DownloadError {
    }
}
