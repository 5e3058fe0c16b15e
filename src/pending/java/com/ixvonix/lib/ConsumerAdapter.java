/*
 * Packs many one-line actions of the ad SDK into one Consumer: an int fixed at construction picks
 * what accept does with its argument. The actions fall into groups: passing a DiRegistry to module
 * setup methods, notifying lifecycle and web view callbacks, and driving viewability trackers. The
 * rest run Runnables, pass a Consumer on, or tear down views.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class ConsumerAdapter implements Consumer {
    /**
     * Values 0 to 28 select a named case; any other value, including a negative one, reaches the
     * default branch.
     */
    public final int kind;

    public ConsumerAdapter(int i) {
        this.kind = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
                // The argument must match the cast for the kind, or a ClassCastException is
                // thrown; for example, kind 10 with a ViewabilityTracker calls its trackLoaded.
                switch (this.kind) {
            case 0:
                ((BannerView) obj).removeAllViews();
                return;
            case 1:
                DiDataCollectorLayer.h((DiRegistry) obj);
                return;
            case 2:
                DiDns.a((DiRegistry) obj);
                return;
            // Kinds 3 and 4 are opposite notifications: kind 3 is for the last activity stopping
            // and kind 4 for the first one starting.
            case 3:
                ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
                return;
            case 4:
                ((ProcessLifecycleOwner.Listener) obj).onFirstActivityStarted();
                return;
            // Kinds 5, 6 and 19 all run the Runnable on the calling thread.
            case 5:
                ((Runnable) obj).run();
                return;
            case 6:
                ((Runnable) obj).run();
                return;
            case 7:
                DiLocationAware.d((DiRegistry) obj);
                return;
            case 8:
                MvvmCommonInterface.a((DiRegistry) obj);
                return;
            // Kinds 9, 10 and 11 cover a tracker's impression, loaded and stop steps.
            case 9:
                ((ViewabilityTracker) obj).trackImpression();
                return;
            case 10:
                ((ViewabilityTracker) obj).trackLoaded();
                return;
            case 11:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            // Kinds 12 to 14, 17 and 18 take a Consumer rather than a registry.
            case 12:
                SmaatoSdkRepository.i((Consumer) obj);
                return;
            case 13:
                SmaatoSdkRepository.b((Consumer) obj);
                return;
            case 14:
                SmaatoSdkRepository.p((Consumer) obj);
                return;
            case 15:
                ((AdContentView) obj).destroy();
                return;
            case 16:
                ((ViewVisibilityObserver) obj).finishObserving();
                return;
            case 17:
                SmaatoSdkViewModel.a((Consumer) obj);
                return;
            case 18:
                SmaatoSdkViewModel.f((Consumer) obj);
                return;
            case 19:
                ((Runnable) obj).run();
                return;
            case 20:
                OMViewabilityPlugin.d((DiRegistry) obj);
                return;
            case 21:
                UbCommonInterface.d((DiRegistry) obj);
                return;
            // Kind 22 passes the argument on without a cast, so no type check happens here.
            case 22:
                FunctionUtils.a(obj);
                return;
            case 23:
                DiAdQualityViolationReporterLayer.b((DiRegistry) obj);
                return;
            // Kind 24 tells a web view callback that its render process has gone.
            case 24:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
            case 25:
                DiWebViewLayer.b((DiRegistry) obj);
                return;
            case 26:
                IahbModuleInterface.b((DiRegistry) obj);
                return;
            case 27:
                RichMediaLightModuleInterface.p((DiRegistry) obj);
                return;
            case 28:
                RichMediaLightModuleInterface.l((DiRegistry) obj);
                return;
            // Every kind from 29 up, and any negative kind, lands here and needs a DiRegistry.
            default:
                RichMediaLightModuleInterface.b((DiRegistry) obj);
                return;
        }
    }
}
