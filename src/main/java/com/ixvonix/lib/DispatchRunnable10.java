/*
 * Packs a target, an int code and a payload into a Runnable whose run() makes one deferred call,
 * chosen by kind. Most branches forward code and payload to a library dispatcher or listener set.
 * Branches 13 to 18 size a Glide request and load it into a task view's preview image. All four
 * fields are final and set in the constructor, so the call made never changes after creation.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.bumptech.glide.RequestBuilder;
import com.norsalix.art.view.BadgeEventTaskView;
import com.norsalix.art.view.CardEventTaskView;
import com.norsalix.art.view.ConstellationsTaskView;
import com.norsalix.art.view.FuriousRacingTaskView;
import com.norsalix.art.view.PrincessEventTaskView;
import com.norsalix.art.view.PuzzleEventTaskView;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable10 implements Runnable {
    /**
     * The int argument for the chosen call. Its meaning depends on kind: a request code, a
     * progress value or an event flag, and in the image branches 1 selects a height 16/9 of the
     * width.
     */
    public final int code;
    public final Object target;
    public final Object payload;
    /**
     * Selects the branch in run(). Any value not listed in the switch, including negatives, falls
     * to the DRM dispatcher default.
     */
    public final int kind;

    @Override
    public final void run() {
        int i = this.kind;
        // This is about 16/9. Only case 17 overwrites f, and it returns right after, so no other
        // branch sees the change.
        float f = 1.7777778f;
        Object obj = this.target;
        Object obj2 = this.payload;
        int i3 = this.code;
        switch (i) {
            // Delivers the value of a result that the contract produced synchronously, under the
            // given request code.
            case 0:
                ((ActivityResultRegistry) obj).dispatchResult(i3, ((ActivityResultContract.SynchronousResult) obj2).getValue());
                return;
            case 1:
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) obj;
                // Reports a failed IntentSender launch as result code 0
                // (Activity.RESULT_CANCELED), with the SendIntentException attached under the
                // contract's extra so the result callback can read it.
                activityResultRegistry.dispatchResult(i3, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) obj2));
                return;
            case 2:
                DeviceProfileWriter deviceProfileWriter = (DeviceProfileWriter) obj;
                // The callback comes from diagnosticsOf. A writer without one has its result
                // dropped.
                diagnosticsOf(deviceProfileWriter).onResultReceived(i3, obj2);
                return;
            case 3:
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = (ProfileInstaller.DiagnosticsCallback) obj;
                diagnosticsCallback.onResultReceived(i3, obj2);
                return;
            case 4:
                MaxAdPlacer.c((MaxAdPlacer) obj, i3, (Collection) obj2);
                return;
            case 5:
                ProgressUpdate progressUpdate = (ProgressUpdate) obj;
                DownloadListener progressListener = (DownloadListener) obj2;
                progressUpdate.getClass();
                progressListener.onProgress(progressUpdate.first, progressUpdate.second, i3);
                return;
            // Notifies each listener entry that is not yet released. A code of -1 records no flag;
            // any other code is added to the entry's flags before it is marked pending and the
            // event is invoked. Iterating the copy-on-write set walks a snapshot, so listeners
            // added or removed meanwhile do not disturb the loop.
            case 6:
                Mapper event = (Mapper) obj2;
                for (ListenerWrapper listenerEntry : (CopyOnWriteArraySet<ListenerWrapper>) obj) {
                    if (!listenerEntry.released) {
                        if (i3 != -1) {
                            listenerEntry.flags.add(i3);
                        }
                        listenerEntry.pending = true;
                        event.invoke(listenerEntry.listener);
                    }
                }
                return;
            case 7:
                com.inmobi.media.y1.a((com.inmobi.media.y1) obj, (com.inmobi.media.ya) obj2, i3);
                return;
            case 8:
                com.ironsource.a0.i((com.ironsource.a0) obj, i3, (String) obj2);
                return;
            case 9:
                com.ironsource.hd.J((com.ironsource.hd) obj, i3, (String) obj2);
                return;
            case 10:
                com.maticoo.sdk.video.exo.drm.u drmDispatcher = (com.maticoo.sdk.video.exo.drm.u) obj;
                drmDispatcher.a((com.maticoo.sdk.video.exo.drm.v) obj2, i3);
                return;
            case 11:
                com.maticoo.sdk.video.exo.o0 exoTarget = (com.maticoo.sdk.video.exo.o0) obj;
                exoTarget.a((Pair) obj2, i3);
                return;
            case 12:
                com.maticoo.sdk.video.exo.util.t.a((CopyOnWriteArraySet) obj, i3, (com.maticoo.sdk.video.exo.util.q) obj2);
                return;
            // Loads the preview only when com.facebook.appevents.g.y accepts the view's context;
            // otherwise nothing happens. The width is the view's width capped at 512, and 512 is
            // also used while the width is still 0. Example: a 300 px view with code 1 requests
            // 300 x 533 (300 * 1.7777778 = 533.3, truncated), and with code 0 it requests 300 x
            // 300.
            case 13:
                BadgeEventTaskView this$0 = (BadgeEventTaskView) obj;
                String uri = (String) obj2;
                e62.t(this$0, "this$0");
                e62.t(uri, "$uri");
                AppCompatImageView appCompatImageView = this$0.previewImage;
                if (com.facebook.appevents.g.y(appCompatImageView.getContext())) {
                    int width = appCompatImageView.getWidth();
                    if (width <= 0) {
                        width = 512;
                    } else if (width > 512) {
                        width = 512;
                    }
                    // Any code other than 1 gives a square request.
                    int i5 = i3 == 1 ? 1 : 0;
                    int height = (int) (width * (i5 == 0 ? 1.0f : 1.7777778f));
                    ((RequestBuilder) BundleFactory.load(appCompatImageView, uri).addListener(new BadgeLoadListener(this$0, 1)).override(width, height)).into(appCompatImageView);
                    return;
                }
                return;
            // Unlike case 13, the width is fixed at 512 whatever the view measures. The request is
            // 512 x 512, or 512 x 910 when code is 1 (512 * 1.7777778 = 910.2).
            case 14:
                CardEventTaskView this$02 = (CardEventTaskView) obj;
                String uri2 = (String) obj2;
                e62.t(this$02, "this$0");
                e62.t(uri2, "$uri");
                AppCompatImageView appCompatImageView2 = this$02.previewImage;
                if (com.facebook.appevents.g.y(appCompatImageView2.getContext())) {
                    int i7 = i3 == 1 ? 1 : 0;
                    int height2 = (int) (512 * (i7 == 0 ? 1.0f : f));
                    ((RequestBuilder) BundleFactory.load(appCompatImageView2, uri2).addListener(new CardImageLoadListener(this$02, 1)).override(512, height2)).into(appCompatImageView2);
                    return;
                }
                return;
            // Same sizing as case 13, with the constellations listener attached.
            case 15:
                ConstellationsTaskView this$03 = (ConstellationsTaskView) obj;
                String uri3 = (String) obj2;
                e62.t(this$03, "this$0");
                e62.t(uri3, "$uri");
                AppCompatImageView appCompatImageView3 = this$03.previewImage;
                if (com.facebook.appevents.g.y(appCompatImageView3.getContext())) {
                    int width2 = appCompatImageView3.getWidth();
                    if (width2 <= 0) {
                        width2 = 512;
                    } else if (width2 > 512) {
                        width2 = 512;
                    }
                    int i9 = i3 == 1 ? 1 : 0;
                    int height3 = (int) (width2 * (i9 == 0 ? 1.0f : f));
                    ((RequestBuilder) BundleFactory.load(appCompatImageView3, uri3).addListener(new GlideLoadListener3(this$03, 1)).override(width2, height3)).into(appCompatImageView3);
                    return;
                }
                return;
            // Same sizing as case 13, with the racing listener attached.
            case 16:
                FuriousRacingTaskView this$04 = (FuriousRacingTaskView) obj;
                String uri4 = (String) obj2;
                e62.t(this$04, "this$0");
                e62.t(uri4, "$uri");
                AppCompatImageView appCompatImageView4 = this$04.previewImage;
                if (com.facebook.appevents.g.y(appCompatImageView4.getContext())) {
                    int width3 = appCompatImageView4.getWidth();
                    if (width3 <= 0) {
                        width3 = 512;
                    } else if (width3 > 512) {
                        width3 = 512;
                    }
                    int i11 = i3 == 1 ? 1 : 0;
                    int height4 = (int) (width3 * (i11 == 0 ? 1.0f : 1.7777778f));
                    ((RequestBuilder) BundleFactory.load(appCompatImageView4, uri4).addListener(new RacingImageLoadListener(this$04, 1)).override(width3, height4)).into(appCompatImageView4);
                    return;
                }
                return;
            // Fixed 512 width as in case 14, reaching the same sizes by resetting f to 1.0f when
            // code is not 1.
            case 17:
                PrincessEventTaskView this$05 = (PrincessEventTaskView) obj;
                String uri5 = (String) obj2;
                e62.t(this$05, "this$0");
                e62.t(uri5, "$uri");
                AppCompatImageView appCompatImageView5 = this$05.previewImage;
                if (com.facebook.appevents.g.y(appCompatImageView5.getContext())) {
                    int i13 = i3 == 1 ? 1 : 0;
                    if (i13 == 0) {
                        f = 1.0f;
                    }
                    int height5 = (int) (f * 512);
                    ((RequestBuilder) BundleFactory.load(appCompatImageView5, uri5).addListener(new TaskViewLoadListener(this$05, 1)).override(512, height5)).into(appCompatImageView5);
                    return;
                }
                return;
            // Same sizing as case 13, with the puzzle listener attached.
            case 18:
                PuzzleEventTaskView this$06 = (PuzzleEventTaskView) obj;
                String uri6 = (String) obj2;
                e62.t(this$06, "this$0");
                e62.t(uri6, "$uri");
                AppCompatImageView appCompatImageView6 = this$06.previewImage;
                if (com.facebook.appevents.g.y(appCompatImageView6.getContext())) {
                    int width4 = appCompatImageView6.getWidth();
                    if (width4 <= 0) {
                        width4 = 512;
                    } else if (width4 > 512) {
                        width4 = 512;
                    }
                    int i15 = i3 == 1 ? 1 : 0;
                    int height6 = (int) (width4 * (i15 == 0 ? 1.0f : 1.7777778f));
                    ((RequestBuilder) BundleFactory.load(appCompatImageView6, uri6).addListener(new PuzzleImageLoadListener(this$06, 1)).override(width4, height6)).into(appCompatImageView6);
                    return;
                }
                return;
            case 19:
                InterstitialAdDelegate.n((InterstitialAdDelegate) obj, (Activity) obj2, i3);
                return;
            case 20:
                ListenerSet.b((CopyOnWriteArraySet) obj, i3, (ListenerSet.Event) obj2);
                return;
            // Every kind not matched above lands here, so a wrong kind is still dispatched as a
            // DRM event rather than ignored.
            default:
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) obj, (DrmSessionEventListener) obj2, i3);
                return;
        }
    }

    /**
     * The two constructors differ only in the order of code and payload. Both take kind as the
     * last argument.
     */
    public DispatchRunnable10(Object object, int i, Object obj, int i2) {
        this.kind = i2;
        this.target = object;
        this.code = i;
        this.payload = obj;
    }

    public DispatchRunnable10(Object object, Object obj, int i, int i2) {
        this.kind = i2;
        this.target = object;
        this.payload = obj;
        this.code = i;
    }

    /**
     * The writer's diagnostics callback (the library keeps it in the private field mDiagnostics,
     * without a getter); a writer without one reports to a callback that drops the result.
     */
    static ProfileInstaller.DiagnosticsCallback diagnosticsOf(DeviceProfileWriter writer) {
        // NoSuchFieldException, IllegalAccessException and runtime errors such as a refused
        // setAccessible are swallowed, so case 2 never fails here. A field holding another type
        // also falls through to the callback below.
        try {
            java.lang.reflect.Field field = DeviceProfileWriter.class.getDeclaredField("mDiagnostics");
            field.setAccessible(true);
            Object callback = field.get(writer);
            if (callback instanceof ProfileInstaller.DiagnosticsCallback) {
                return (ProfileInstaller.DiagnosticsCallback) callback;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        // A new empty callback is built on each call.
        return new ProfileInstaller.DiagnosticsCallback() {
            @Override
            public void onDiagnosticReceived(int code, Object data) {
            }

            @Override
            public void onResultReceived(int code, Object data) {
            }
        };
    }
}
