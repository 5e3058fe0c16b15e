/*
 * Wraps one target object and an integer kind as a Runnable; run casts the target to the type that
 * kind names and passes it to a static method of that type. Kinds 0 to 10 each name one class,
 * from ad SDK state and loaders to media and network internals, and any other value treats the
 * target as a PendingRequest for PNHttpClient. The constructor accepts any Object, so a target
 * that does not match its kind only fails, with ClassCastException, when run executes.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider;

import maticoo.okhttp3.internal.connection.RealConnectionPool;
import maticoo.okhttp3.internal.ws.RealWebSocket;

import net.pubnative.lite.sdk.network.PNHttpClient;
import net.pubnative.lite.sdk.network.PendingRequest;

public final class ReleaseTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public ReleaseTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        // Each case returns right after its single call; no kind runs more than one handler.
        switch (this.kind) {
            case 0:
                ShowOperationState.c((ShowOperationState) obj);
                return;
            case 1:
                com.unity3d.services.banners.BannerView.a((com.unity3d.services.banners.BannerView) obj);
                return;
            case 2:
                ScarBannerContainer.a((ScarBannerContainer) obj);
                return;
            case 3:
                BaseAd.a((BaseAd) obj);
                return;
            case 4:
                BaseAdLoader.a((BaseAdLoader) obj);
                return;
            case 5:
                OMInjector.a((OMInjector) obj);
                return;
            case 6:
                UnclosedAdDetector.a((UnclosedAdDetector) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.b((DefaultAnalyticsCollector) obj);
                return;
            case 8:
                CompositingVideoSinkProvider.b((CompositingVideoSinkProvider) obj);
                return;
            case 9:
                RealConnectionPool.a((RealConnectionPool) obj);
                return;
            case 10:
                RealWebSocket.a((RealWebSocket) obj);
                return;
            // Negative values and anything above 10 land here, so the target must then be a
            // PendingRequest.
            default:
                PNHttpClient.a((PendingRequest) obj);
                return;
        }
    }
}
