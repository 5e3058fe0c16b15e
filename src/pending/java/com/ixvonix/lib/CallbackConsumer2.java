/*
 * Packs twenty different three-argument callbacks into one Consumer class. The constructor fixes a
 * type code and two captured objects, and accept casts those two plus its own argument to the
 * types that code expects and passes them to one static method. Types 0 to 18 each select one
 * call, and every other value falls to the default branch. The fields are final, so one instance
 * runs the same call with the same first two values each time; only the accepted object varies.
 */
package com.ixvonix.lib;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.HashMap;
import java.util.List;

public final class CallbackConsumer2 implements Consumer {

    /**
     * Selects the branch in accept; it is never checked against the range 0 to 18, so a value such
     * as 19 or -1 takes the default branch.
     */
    public final int type;
    /**
     * first and second must match the casts of the chosen type, or accept throws
     * ClassCastException on its first call rather than the constructor failing; null passes any
     * cast.
     */
    public final Object first;
    public final Object second;

    public CallbackConsumer2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order is not uniform: most branches pass first, second, then the accepted object,
     * but type 10 puts the accepted object first. Example: type 13 with first "id", second an
     * Exception ex, and an accepted Consumer c calls RegistryXmlParser.a("id", ex, c).
     */
    @Override
    public final void accept(final Object object) {
        switch (type) {
            case 0:
                BannerViewDelegate.e(
                        ((BannerViewDelegate) first), ((AdContentView) second), ((BannerView) object));
                break;
            case 1:
                BannerViewModel.g(
                        ((BannerViewModel) first), ((BannerError) second), ((BannerView) object));
                break;
            case 2:
                BannerViewModel.n(
                        ((BannerViewModel) first), ((Consumer) second), ((Boolean) object));
                break;
            case 3:
                SmaatoSdkViewDelegate.a(((SmaatoSdkViewDelegate) first), ((AdContentView) second), ((Boolean) object));
                break;
            case 4: SmaatoSdkViewModel.c(((SmaatoSdkViewModel) first), ((Consumer) second), ((Boolean) object));
                break;
            case 5: OMVideoViewabilityTracker.b(((OMVideoViewabilityTracker) first), ((VideoProps) second), ((MediaEvents) object));
                break;
            // Types 6 and 7 capture the request data and take the callback as the accepted object,
            // so one instance can deliver the same request data to different callbacks.
            case 6: BaseWebViewClient.c(((WebResourceRequest) first), ((WebResourceResponse) second), ((BaseWebViewClient.WebViewClientCallback) object));
                break;
            case 7: BaseWebViewClient.e(((WebResourceError) first), ((WebResourceRequest) second), ((BaseWebViewClient.WebViewClientCallback) object));
                break;
            case 8: InterstitialCsmAdLoader.b(((InterstitialCsmAdLoader) first), ((Network) second), ((InterstitialCsmBaseDelegate) object));
                break;
            case 9: RewardedCsmAdLoader.a(((RewardedCsmAdLoader) first), ((Network) second), ((InterstitialCsmBaseDelegate) object));
                break;
            case 10: RewardedAdEventListenerNotifications.l(((EventListener) object), ((RewardedAdEventListenerNotifications) first), ((Throwable) second));
                break;
            case 11: VerificationResourceMapper.a(((HashMap) first), ((Verification) second), ((JavaScriptResource) object));
                break;
            case 12: ArrayXmlClassParser.b(((ArrayXmlClassParser) first), ((List) second), ((Exception) object));
                break;
            case 13: RegistryXmlParser.a(((String) first), ((Exception) second), ((Consumer) object));
                break;
            case 14: RegistryXmlParser.d(((String) first), ((String) second), ((Consumer) object));
                break;
            case 15: VastBeaconParser.a(((VastBeaconParser) first), ((List) second), ((Exception) object));
                break;
            case 16: VerificationParser.c(((Verification.Builder) first), ((List) second), ((ParseResult) object));
                break;
            case 17: VerificationParser.d(((List) first), ((List) second), ((ParseResult) object));
                break;
            case 18: VastEventTracker.a(((VastEventTracker) first), ((PlayerState) second), ((List) object));
                break;
            // Reached for type 19 and for every value outside 0 to 18; the casts then require
            // these three classes.
            default: VastElementPresenterImpl.a(((VastElementPresenterImpl) first), ((VastElementException) second), ((VastElementPresenter.Listener) object));
        }
    }
}
