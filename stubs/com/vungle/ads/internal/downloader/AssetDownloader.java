// Stand-in for Vungle's internal class com.vungle.ads.internal.downloader.AssetDownloader (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.downloader;

public final class AssetDownloader {
    public static void a(AssetDownloader downloader, DownloadRequest request, AssetDownloadListener listener) {
    }
}
