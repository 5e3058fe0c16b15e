/*
 * Adapts one stored target to many callback interfaces at once: task continuations, video-player
 * hooks, ad listeners, a scroll handler and others. The constructor fixes a target and a kind, and
 * each callback casts the target to the type it expects and forwards to it. Methods with a switch
 * choose their branch by kind, while the rest ignore kind. A caller must therefore pair each
 * target with the kind and interface it will be used through, or the cast fails with a
 * ClassCastException when the callback fires.
 */
package com.ixvonix.lib;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.maticoo.sdk.utils.ThreadSwitcher;
import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.I;
import com.maticoo.sdk.video.exo.L0;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.audio.V;
import com.maticoo.sdk.video.exo.extractor.B;
import com.maticoo.sdk.video.exo.mediacodec.C;
import com.maticoo.sdk.video.exo.mediacodec.D;
import com.maticoo.sdk.video.exo.o;
import com.maticoo.sdk.video.exo.source.A;
import com.maticoo.sdk.video.exo.upstream.cache.n;
import com.maticoo.sdk.video.guava.Z0;
import com.maticoo.sdk.video.manager.VideoPlayerImpl;
import com.maticoo.sdk.video.view.ExoVideoView;
import com.renlarix.sdk.AdController;
import com.renlarix.sdk.AdLifecycleEvent;
import com.renlarix.sdk.AdLifecycleEventListener;
import com.renlarix.sdk.ExtendedAdType;
import com.renlarix.sdk.RenlaRixBannerAd;
import com.renlarix.sdk.internal.AdRefresher;
import com.norsalix.art.activity.AddWidgetActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.File;
import java.io.IOException;
import java.util.Map;

// Shared callback object; the kind selects which target and behaviour is used.
public final class MultiCallback implements Continuation, SuccessContinuation, ValueTransformer, ThreadSwitcher.Supplier, com.maticoo.sdk.video.exo.util.q, Z0, com.maticoo.sdk.video.exo.audio.q, com.maticoo.sdk.video.exo.extractor.d, com.maticoo.sdk.video.guava.T, C, com.maticoo.sdk.video.exo.scheduler.d, n, com.maticoo.sdk.video.exo.decoder.j, com.maticoo.sdk.video.exo.video.q, com.maticoo.sdk.video.exo.source.z, AdLifecycleEventListener, AdRefresher.Listener, NestedScrollView.OnScrollChangeListener, OnAdInspectorClosedListener, SwipeRefreshLayout.OnRefreshListener, CompletionSource {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, then kind; nothing checks that the two fit together.
     */
    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int a_5(Object obj) {
        return D.a((M) this.target, (com.maticoo.sdk.video.exo.mediacodec.q) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Used as a transformer for session events: the event is encoded to text by the shared
        // encoder, logged at debug level, and returned as bytes in the shared charset.
        SessionEventLogger logger = (SessionEventLogger) this.target;
        SessionEventRecord event = (SessionEventRecord) obj;
        // getClass only dereferences the logger, so a null target fails here, before any encoding
        // work.
        logger.getClass();
        String encoded = SessionEventEncoders.encoder.encode(event);
        e62.s(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        byte[] bytes = encoded.getBytes(DefaultCharsets.charset);
        e62.s(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public final void subscribe(CompletionEmitter emitter) {
        // Kind 27 expects a PaintingTaskActivity; every other kind treats the target as a
        // TaskFinishedWithRecommendListActivity.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 27: {
                PaintingTaskActivity activity = (PaintingTaskActivity) obj;
                int state = PaintingTaskActivity.sharedState;
                e62.t(activity, "this$0");
                PaintingHelper helper = activity.paintingHelper;
                // Attaching is skipped when the activity has no helper, but the emitter completes
                // in either case.
                if (helper != null) {
                    helper.attach(activity);
                }
                emitter.complete();
                return;
            }
            default: {
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) obj;
                e62.t(activity, "this$0");
                // The start time feeds the duration that is logged after the copy.
                long startTime = System.currentTimeMillis();
                PaintingTaskBrief brief = activity.taskBrief;
                b95 result;
                if (brief != null) {
                    // Copies the finished animation GIF into the public Downloads folder.
                    String animGif = PaintingTask.Companion.getAnimGif(activity, brief.getId());
                    File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    FileHelper.copy(new File(animGif), new File(downloadsDir, StringHelper.concat(brief.getId(), ".gif")));
                    boolean flag = TaskFinishedWithRecommendListActivity.sharedFlag;
                    LogHelper.logConcat("downloadGif take ", System.currentTimeMillis() - startTime, " ms",
                            "TaskFinishedWithRecommendListActivity");
                    emitter.complete();
                    // b95.a only marks the success path; a null result below means the brief was
                    // missing.
                    result = b95.a;
                } else {
                    result = null;
                }
                // Without a brief nothing is copied, and the emitter fails with this error instead
                // of completing.
                if (result == null) {
                    emitter.fail(new NullPointerException("paintingTask is Null"));
                }
                return;
            }
        }
    }

    @Override
    public final void c() {
        // Sets the refreshing flag before starting the reload with argument false, then logs the
        // refresh analytics event.
        ModuleThemeActivity activity = (ModuleThemeActivity) this.target;
        int state = ModuleThemeActivity.sharedState;
        e62.t(activity, "this$0");
        activity.refreshing = true;
        ThemeListModel model = activity.model;
        // A missing model is reported through e62.R0, and throw null then ends the call with a
        // NullPointerException, so load is never reached.
        if (model == null) {
            e62.R0("model");
            throw null;
        }
        model.load(false);
        String value = EventConstants.value;
        AnalyticsEvents.log("NoData_Refresh_onCreate");
    }

    @Override
    public final Object get() {
        // Kind 4 returns the video view's cache percent, kind 6 calls c on an I, and kind 14
        // passes an L0 to v.a; any other kind passes the target to v.a as an o.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                return ((ExoVideoView) obj).getCachePercent();
            case 6:
                return ((I) obj).c();
            case 14:
                return com.maticoo.sdk.video.exo.v.a((L0) obj);
            default:
                return com.maticoo.sdk.video.exo.v.a((o) obj);
        }
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        DeveloperActivity activity = (DeveloperActivity) this.target;
        BadgeDialogFactory companion = DeveloperActivity.companion;
        e62.t(activity, "this$0");
        // No toast is shown for a null error; otherwise code and message are joined by one space,
        // so code 3 with message X shows "3 X".
        if (adInspectorError != null) {
            int value = ToastStyles.value;
            ToastHelper.make(activity, adInspectorError.getCode() + " " + adInspectorError.getMessage(), 0, 0).show();
        }
    }

    @Override
    public final void onAdLifecycleEvent(AdLifecycleEvent adLifecycleEvent, ExtendedAdType extendedAdType, Map map) throws Throwable {
        ((AdController) this.target).onAdLifecycleEvent(adLifecycleEvent, extendedAdType, map);
    }

    @Override
    public final void onAdRefresh() {
        RenlaRixBannerAd.b((RenlaRixBannerAd) this.target);
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Kind 0 runs the Runnable and returns an already-completed task with a null result; every
        // other kind parses a messaging registration reply.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Runnable) obj).run();
                return Tasks.forResult(null);
            default: {
                ((MessagingRpc) obj).getClass();
                // getResult rethrows the task's failure when it is an IOException; a null bundle
                // is treated as the service being unavailable.
                BaseBundle result = (Bundle) task.getResult(IOException.class);
                if (result == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // A registration id is returned if present, else an "unregistered" value; only
                // when both are missing is the error field inspected.
                String string = result.getString("registration_id");
                if (string == null) {
                    string = result.getString("unregistered");
                    if (string == null) {
                        String error = result.getString("error");
                        // "RST" maps to INSTANCE_ID_RESET and any other error text becomes the
                        // exception message. A reply with none of the three keys is logged with a
                        // stack trace and reported as SERVICE_NOT_AVAILABLE.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return string;
            }
        }
    }

    @Override
    public final long a(long j) {
        return ((B) this.target).a(j);
    }

    @Override
    public final A a(com.maticoo.sdk.video.exo.analytics.l lVar) {
        return VideoPlayerImpl.a((com.maticoo.sdk.video.exo.extractor.q[]) this.target, lVar);
    }

    @Override
    public final Object a_6(Object obj) {
        return ((com.maticoo.sdk.video.exo.extractor.mp4.o) this.target).a((com.maticoo.sdk.video.exo.extractor.mp4.x) obj);
    }

    @Override
    public final void a(long j, long j2, long j3) {
        ((com.maticoo.sdk.video.exo.offline.o) this.target).a(j, j2, j3);
    }

    @Override
    public final void a(Display display) {
        ((com.maticoo.sdk.video.exo.video.v) this.target).a(display);
    }

    @Override
    public final void a(com.maticoo.sdk.video.exo.audio.l lVar) {
        ((V) this.target).a(lVar);
    }

    @Override
    public final void a(com.maticoo.sdk.video.exo.scheduler.f fVar, int i) {
        ((com.maticoo.sdk.video.exo.offline.j) this.target).a(fVar, i);
    }

    @Override
    public final void a(com.maticoo.sdk.video.exo.text.o oVar) {
        ((com.maticoo.sdk.video.exo.text.cea.j) this.target).a((com.maticoo.sdk.video.exo.text.cea.i) oVar);
    }

    @Override
    public final void a(Object obj) {
        // Each listed kind sends the A0 argument to a different target type. Kind 19 calls an
        // instance method on the target and the others use static helpers; any unlisted kind
        // treats the target as a metadata.c.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 5:
                com.maticoo.sdk.video.exo.A.a((com.maticoo.sdk.video.exo.j0) obj2, (A0) obj);
                return;
            case 17:
                com.maticoo.sdk.video.exo.x.a((com.maticoo.sdk.video.exo.video.y) obj2, (A0) obj);
                return;
            case 18:
                com.maticoo.sdk.video.exo.x.a((com.maticoo.sdk.video.exo.text.d) obj2, (A0) obj);
                return;
            case 19:
                ((com.maticoo.sdk.video.exo.x) obj2).a((A0) obj);
                return;
            default:
                com.maticoo.sdk.video.exo.x.a((com.maticoo.sdk.video.exo.metadata.c) obj2, (A0) obj);
                return;
        }
    }

    @Override
    public final void a(NestedScrollView nestedScrollView, int i) {
        AddWidgetActivity activity = (AddWidgetActivity) this.target;
        int state = AddWidgetActivity.sharedState;
        e62.t(activity, "this$0");
        e62.t(nestedScrollView, "v");
        // Logs the reward event once the view is scrolled to within 150dp of the bottom.
        if (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() - i <= MathHelper.roundToInt(DisplayHelper.dpToPx(150.0F)) && !activity.rewardShown) {
            String value = EventConstants.value;
            AnalyticsEvents.log("AddWidget_Reward_Show");
            activity.rewardShown = true;
        }
    }

    @Override
    public final Task then(Object obj) {
        // The incoming value is not used; the continuation yields a completed task that carries
        // the stored target.
        TaskValue value = (TaskValue) this.target;
        TaskInput input = (TaskInput) obj;
        int[] codes = TaskValueSource.codes;
        return Tasks.forResult(value);
    }
}
