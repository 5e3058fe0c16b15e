/*
 * Packs a deferred call into a Runnable. The constructor stores a kind code and three untyped
 * operands. run() switches on the kind, casts the operands to the types that branch expects, and
 * either makes one call or runs one short block. Most kinds forward to a helper in an ad SDK.
 * Kinds 3 to 9 do app work such as loading a card preview, reporting a tapped card's centre or
 * hiding a new-content label. Nothing is checked when the object is built, so a kind paired with
 * operands of the wrong types fails with ClassCastException only when run() executes.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.maticoo.sdk.video.exo.M;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.ad.VideoAdResponseParser;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable7 implements Runnable {

    /**
     * Explicit cases exist for 0 through 28; any other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Usually the receiver or the first argument of the call that the kind selects.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Stores the operands as given; their types are checked only by the casts in run(), on
     * whichever thread runs it.
     */
    public DispatchRunnable7(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every branch returns right after its work, so no case falls through into the next.
        switch (this.kind) {
            case 28:
                VungleWebClient.d((VungleWebClient) target, (android.webkit.WebView) first, (String) second);
                return;
            case 27:
                TpatSender.a((TpatSender) target, (String) first, (String) second);
                return;
            case 26:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) target, (Placement) first, (Response) second);
                return;
            case 25:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) target, (DownloadRequest) first, (AssetDownloadListener.DownloadError) second);
                return;
            case 24:
                AssetDownloader.a((AssetDownloader) target, (DownloadRequest) first, (AssetDownloadListener) second);
                return;
            case 23:
                AnalyticsClient.c((Sdk.SDKError.Reason) target, (String) first, (LogEntry) second);
                return;
            case 22:
                WebView.a((WebView) target, (String) first, (ValueCallback) second);
                return;
            case 21:
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) first, (String) second);
                return;
            case 20:
                LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) first, (String) second);
                return;
            case 19:
                VastEventTracker.b((VastEventTracker) target, (Tracking) first, (PlayerState) second);
                return;
            case 18:
                VideoAdResponseParser.a((VideoAdResponseParser) target, (InputStream) first, (BlockingQueue) second);
                return;
            case 17:
                // Here the listener comes from first and the notifications object from target, the
                // reverse of the target-first order most cases use; case 15 does the same.
                RewardedAdEventListenerNotifications.f((com.smaato.sdk.rewarded.EventListener) first, (RewardedAdEventListenerNotifications) target, (Throwable) second);
                return;
            case 16:
                NativeAdRepository.r((NativeAdRepository) target, (Uri) first, (ImageView) second);
                return;
            case 15:
                EventListenerNotifications.g((EventListener) first, (EventListenerNotifications) target, (Throwable) second);
                return;
            case 14:
                // Cases 14 and 13 share an AtomicReference passed as target; 14 pairs it with a
                // NullableSupplier and a CountDownLatch, 13 with a Supplier and an AtomicBoolean.
                Threads.d((AtomicReference) target, (NullableSupplier) first, (CountDownLatch) second);
                return;
            case 13:
                Threads.a((AtomicReference) target, (Supplier) first, (AtomicBoolean) second);
                return;
            case 12:
                SmaatoSdkRepository.d((SmaatoSdkRepository) target, (String) first, (Consumer) second);
                return;
            case 11:
                // Cases 11 and 10 call the same class with the content object and the listener,
                // and differ only in whether target is a String or a Context.
                POBDsaHtmlContent.c((String) target, (POBDsaHtmlContent) first, (POBDsaHtmlContent.OnContentListener) second);
                return;
            case 10:
                POBDsaHtmlContent.b((Context) target, (POBDsaHtmlContent) first, (POBDsaHtmlContent.OnContentListener) second);
                return;
            case 9: {
                // The holder's position field picks the aspect ratio below, and the set is handed
                // to the Glide listener together with the holder.
                TaskBriefViewHolder holder = (TaskBriefViewHolder) target;
                String url = (String) first;
                Set set = (Set) second;
                AppCompatImageView imageView = holder.previewImage;
                // When this check on the view's context returns false, no request is made and the
                // image is left as it is.
                if (com.facebook.appevents.g.y(imageView.getContext())) {
                    // Size rule: a view not yet measured (width 0) asks for 512 pixels wide,
                    // otherwise the width is capped at 512, so 300 stays 300 and 800 becomes 512.
                    // With position 1 the height is the width times 1.7777778, truncated, so 512
                    // gives 910; other positions give a square.
                    int width = imageView.getWidth();
                    int targetWidth = 512;
                    if (width > 0) {
                        targetWidth = Math.min(imageView.getWidth(), 512);
                    }
                    // Style 1 cards use a 16:9 height ratio, the rest are square.
                    int targetHeight = (int) (targetWidth * (holder.position == 1 ? 1.7777778F : 1.0F));
                    ((RequestBuilder) Glide.with(imageView.getContext()).asGif().load(url)
                            .addListener(new GlideRequestListener2(holder, set, 2))
                            .override(targetWidth, targetHeight)).into(imageView);
                }
                return;
            }
            case 8:
                ((BannerViewHolder2) target).loadBannerImage((String) first, (UnaryFunction) second);
                return;
            case 7: {
                // Target must really be a TaskBriefViewHolder, because the preview image is read
                // through that cast.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                HalloweenDailyBadgeAdapter adapter = (HalloweenDailyBadgeAdapter) first;
                PaintingTaskBrief brief = (PaintingTaskBrief) second;
                // getLocationOnScreen fills index 0 with the view's left edge and index 1 with its
                // top edge, in screen pixels.
                int[] location = new int[2];
                View content = ((TaskBriefViewHolder) holder).previewImage;
                content.getLocationOnScreen(location);
                PaintingTaskListener2 listener = adapter.getListener();
                // Without a listener the tap is dropped silently. Centre example: a view at (100,
                // 400) sized 201 by 300 gives (200, 550), since integer division drops the half
                // pixel.
                if (listener != null) {
                    int centerX = content.getWidth() / 2 + location[0];
                    int centerY = content.getHeight() / 2 + location[1];
                    listener.onPointTapped(new Point(centerX, centerY), brief);
                }
                return;
            }
            case 6: {
                View view = (AppCompatTextView) target;
                Fragment fragment = (PaintingTaskListFragment) second;
                // 8 is View.GONE, so the label also stops taking layout space.
                view.setVisibility(8);
                Locale locale = Locale.getDefault();
                // The stamp is today's date in the default time zone, written as a four-digit
                // year, a two-digit month and a two-digit day joined by hyphens.
                String today = new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date());
                AnalyticsLogger.putString("prefLastOpenNewDate", today);
                FragmentActivity activity = fragment.getActivity();
                PaintingTaskListActivity listActivity;
                // A detached fragment returns a null activity; instanceof is false for null, so
                // the label step is skipped just as it is for any other host.
                if (activity instanceof PaintingTaskListActivity) {
                    listActivity = (PaintingTaskListActivity) activity;
                } else {
                    listActivity = null;
                }
                if (listActivity != null) {
                    // Only the DEFAULT tab's new label is hidden, and only if that tab view
                    // exists.
                    TaskTabView badge = listActivity.getTabView(PaintingTabInfo.DEFAULT);
                    if (badge != null) {
                        badge.setNewLabelVisibility(View.GONE);
                    }
                }
                return;
            }
            case 5: {
                View view = (View) target;
                View otherView = (View) first;
                AnimatorSet animatorSet = (AnimatorSet) second;
                // Target may be null and is then skipped; first is hidden without such a check, so
                // it must not be null.
                if (view != null) {
                    view.setVisibility(8);
                }
                otherView.setVisibility(8);
                // The animation starts only after both views are hidden.
                animatorSet.start();
                return;
            }
            case 4:
                ((PaintingTaskActivity) target).startTask((PaintingTask) first, (String) second);
                return;
            // The address comes from the static FeedbackActivity.feedbackEmail; first and second
            // fill the other two arguments.
            case 3:
                ((FeedbackActivity) target).sendFeedbackEmail(FeedbackActivity.feedbackEmail, (String) first, (String) second);
                return;
            case 2:
                ((com.maticoo.sdk.video.exo.video.w) target).b((M) first, (com.maticoo.sdk.video.exo.decoder.k) second);
                return;
            case 1:
                ((com.maticoo.sdk.video.exo.source.x) target).a((com.maticoo.sdk.video.exo.source.y) first, (com.maticoo.sdk.video.exo.source.p) second);
                return;
            case 0:
                ((com.maticoo.sdk.video.exo.o0) target).a((Pair) first, (com.maticoo.sdk.video.exo.source.p) second);
                return;
            // Reached by every kind not listed above, so an unexpected kind lands here and fails
            // on the VungleWebClient cast.
            default:
                VungleWebClient.b((VungleWebClient) target, (Handler) first, (android.webkit.WebView) second);
                return;
        }
    }
}
