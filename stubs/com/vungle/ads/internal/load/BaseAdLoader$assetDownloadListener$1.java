// Stand-in for Vungle's internal class com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

public final class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader loader, DownloadRequest request, AssetDownloadListener.DownloadError error) {
    }
}
