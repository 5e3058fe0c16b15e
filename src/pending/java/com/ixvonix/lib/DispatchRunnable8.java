/*
 * Defers one of seven static calls into imported library classes until the runnable runs. Each
 * instance stores a type code and four untyped arguments, and run casts the arguments back and
 * passes them on. The two typed constructors fix codes 5 and 6, while the generic one takes any
 * code, so the caller chooses the target.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;

import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.AdPayload;

import io.bidmachine.iab.mraid.MraidPlacementType;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.util.Executable;

import java.io.File;

public final class DispatchRunnable8 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable8(io.bidmachine.rendering.internal.adform.html.a first, MraidPlacementType second, String third, String fourth) {
        this.type = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores arguments for the default branch, which casts third to the rendering j type, first to
     * Context, second to Uri and fourth to Executable.
     */
    public DispatchRunnable8(io.bidmachine.rendering.internal.j third, Context first, Uri second, Executable fourth) {
        this.type = 6;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Parameters come in first, third, second, fourth order, so a caller passing (a, b, c, d)
     * stores b as third and c as second.
     */
    public DispatchRunnable8(Object first, Object third, Object second, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Each case casts the fields to its target's parameter types, so a mismatched object
        // throws ClassCastException when run, not when built. Codes outside 0 to 5, such as the 6
        // set above, all take the default branch.
        switch (type) {
            case 0:
                VungleInitializer.d((Context) first, (String) third, (VungleInitializer) second, (LazyValue3) fourth);
                return;
            case 1:
                BaseAdLoader$assetDownloadListener$1.a((File) first, (BaseAdLoader$assetDownloadListener$1) third, (DownloadRequest) second, (BaseAdLoader) fourth);
                return;
            case 2:
                MraidJsLoader$downloadJs$1$2.b((AssetDownloadListener.DownloadError) first, (DownloadRequest) third, (AdPayload) second, (File) fourth);
                return;
            case 3:
                MraidJsLoader$downloadJs$1$2.a((File) first, (File) third, (AdPayload) second, (File) fourth);
                return;
            case 4:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) first, (MediaSourceEventListener) third, (MediaSource.MediaPeriodId) second, (MediaLoadData) fourth);
                return;
            case 5:
                io.bidmachine.rendering.internal.adform.html.a.g((io.bidmachine.rendering.internal.adform.html.a) first, (MraidPlacementType) second, (String) third, (String) fourth);
                return;
            default:
                io.bidmachine.rendering.internal.j.b((io.bidmachine.rendering.internal.j) third, (Context) first, (Uri) second, (Executable) fourth);
                return;
        }
    }
}
