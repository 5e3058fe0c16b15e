/*
 * Packages a selector, a target and one argument into a Runnable, so that a two-object call can be
 * posted and run later. run() switches on kind, casts target and arg to the types that branch
 * needs, and forwards them. Most branches are a single SDK call, while kinds 25, 27 and 28 and the
 * default branch carry screen logic for the painting activities. There is no case 26, so kind 26,
 * like any other kind that is not listed, lands in the default branch and must pair a
 * TaskFinishedWithRecommendListActivity with a PaintingTask. A mismatched pairing throws
 * ClassCastException only when run() executes.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.GlobalScope;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.inmobi.media.E0;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.maticoo.sdk.bean.AdBean;
import com.maticoo.sdk.core.AbstractAdsManager;
import com.maticoo.sdk.om.OmFriendlyViewBean;
import com.maticoo.sdk.om.OmSession;
import com.maticoo.sdk.utils.ThreadSwitcher;
import com.maticoo.sdk.utils.event.Event;
import com.maticoo.sdk.utils.event.EventReportManager;
import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.E;
import com.maticoo.sdk.video.exo.F0;
import com.maticoo.sdk.video.exo.I;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.audio.V;
import com.maticoo.sdk.video.exo.source.F;
import com.maticoo.sdk.video.exo.util.G;
import com.maticoo.sdk.videocache.ProxyCacheException;
import com.maticoo.sdk.videocache.preload.PreloadHelper;
import com.maticoo.sdk.videocache.preload.PreloadTaskRunnable;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.lang.ref.SoftReference;
import java.util.concurrent.CountDownLatch;

public final class CallbackRunner implements Runnable {
    public final int kind;
    /**
     * Usually the object the branch acts on. Kind 28 swaps the roles, so there target is the
     * bitmap and arg is the activity.
     */
    public final Object target;
    /**
     * Cast per branch, except in kind 11, which passes it on as a plain Object, so any type is
     * accepted there.
     */
    public final Object arg;

    public CallbackRunner(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.inmobi.media.w0.a((com.inmobi.media.z7) target, (E0) arg);
                return;
            case 1:
                com.inmobi.media.w5.a((com.inmobi.media.w5) target, (com.inmobi.media.s0) arg);
                return;
            case 2:
                com.inmobi.media.ya.a((com.inmobi.media.ya) target, (String) arg);
                return;
            case 3:
                InMobiSdk.c((SdkInitializationListener) target, (String) arg);
                return;
            case 4:
                IronSourceThreadManager.b((Runnable) target, (CountDownLatch) arg);
                return;
            case 5:
                LevelPlayNativeAd.b((LevelPlayNativeAd) target, (IronSourceError) arg);
                return;
            case 6:
                com.ironsource.sdk.controller.v.i((com.ironsource.sdk.controller.v) target, (String) arg);
                return;
            case 7:
                com.ironsource.sdk.controller.v.r.a((com.ironsource.sdk.controller.v.r) target, (String) arg);
                return;
            case 8:
                AbstractAdsManager.a((AbstractAdsManager) target, (View) arg);
                return;
            case 9:
                OmSession.c((OmSession) target, (AdBean) arg);
                return;
            case 10:
                OmSession.a((OmSession) target, (OmFriendlyViewBean) arg);
                return;
            case 11:
                ThreadSwitcher.a((ThreadSwitcher) target, arg);
                return;
            case 12:
                EventReportManager.a((EventReportManager) target, (Event) arg);
                return;
            case 13:
                ((A) target).a((E) arg);
                return;
            case 14:
                ((I) target).b((F0) arg);
                return;
            case 15:
                V.a((AudioTrack) target, (com.maticoo.sdk.video.exo.util.i) arg);
                return;
            case 16:
                ((com.maticoo.sdk.video.exo.audio.w) target).b((String) arg);
                return;
            case 17:
                ((com.maticoo.sdk.video.exo.drm.i) target).b((M) arg);
                return;
            case 18:
                ((F) target).b((com.maticoo.sdk.video.exo.extractor.I) arg);
                return;
            case 19:
                ((com.maticoo.sdk.video.exo.util.I) target).a((G) arg);
                return;
            // Kinds 20, 21 and 22 share the target type and differ only in the overload chosen by
            // the arg type: a video.y, an Exception or a String.
            case 20:
                ((com.maticoo.sdk.video.exo.video.w) target).a((com.maticoo.sdk.video.exo.video.y) arg);
                return;
            case 21:
                ((com.maticoo.sdk.video.exo.video.w) target).a((Exception) arg);
                return;
            case 22:
                ((com.maticoo.sdk.video.exo.video.w) target).b((String) arg);
                return;
            case 23:
                PreloadHelper.a((PreloadHelper) target, (String) arg);
                return;
            case 24:
                PreloadTaskRunnable.a((PreloadTaskRunnable) target, (ProxyCacheException) arg);
                return;
            // Opens the finished screen for this task, then finishes the painting activity so that
            // it leaves the back stack.
            case 25: {
                PaintingTaskActivity activity = (PaintingTaskActivity) target;
                String taskId = (String) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                // Type 0 opens the finished screen with mode 0 and every other type uses mode 1;
                // for example, a task of type 2 opens with mode 1.
                if (activity.getTaskType(taskId) == 0) {
                    activity.startFinishedActivity(taskId, 0);
                } else {
                    activity.startFinishedActivity(taskId, 1);
                }
                activity.finish();
                return;
            }
            case 27: {
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) target;
                String taskId = (String) arg;
                boolean debug = TaskFinishedWithRecommendListActivity.DEBUG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                // Builds a fresh scope from a new job on each run, so no scope is shared between
                // runs. It passes a LoadFinishImageTask for this activity and task id, together
                // with Defaults3.tertiaryDefault, and ignores the launcher's return value.
                CoroutineLauncher.launch(ScopeFactory.createScope(ScopeFactory.createJob()), Defaults3.tertiaryDefault, 0, new LoadFinishImageTask(activity, GlobalScope.INSTANCE, taskId, null), 2);
                return;
            }
            case 28: {
                Bitmap bitmap = (Bitmap) target;
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or recycled bitmap, or an activity that is not resumed, falls back to
                // refreshView instead of showing the image. A recycled bitmap cannot be drawn, so
                // setting it would fail at draw time.
                if (bitmap == null || bitmap.isRecycled() || !activity.isResumed) {
                    boolean debug = TaskFinishedWithRecommendListActivity.DEBUG;
                    activity.refreshView();
                    return;
                }
                AppCompatImageView imageView = activity.imageView;
                // An unset image view drops the bitmap and, unlike the branch above, does not
                // refresh.
                if (imageView == null) {
                    return;
                }
                imageView.setImageBitmap(bitmap);
                return;
            }
            default: {
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) target;
                PaintingTask newTask = (PaintingTask) arg;
                Intrinsics.checkNotNullParameter(taskFinishedWithRecommendListActivity, "this$0");
                boolean debug = TaskFinishedWithRecommendListActivity.DEBUG;
                // The view is refreshed and the new task bound before the cached image is
                // restored, so the restored bitmap is applied last.
                taskFinishedWithRecommendListActivity.refreshView();
                TaskFinishedWithRecommendListActivity.bindTask(taskFinishedWithRecommendListActivity, newTask.getId());
                // The cached bitmap sits behind a SoftReference, which the garbage collector may
                // clear under memory pressure. Then get() returns null and the image view keeps
                // whatever it showed.
                SoftReference softReference = taskFinishedWithRecommendListActivity.cachedBitmapRef;
                if (softReference != null) {
                    Bitmap bitmap = (Bitmap) softReference.get();
                    if (bitmap != null) {
                        AppCompatImageView imageView = taskFinishedWithRecommendListActivity.imageView;
                        if (imageView != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                }
                BillingViewModel billingViewModel = taskFinishedWithRecommendListActivity.mBillingViewModel;
                // mBillingViewModel must be set before this runs; if it is null, this throws
                // before any change to the progress view.
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                } else if (BillingViewModel2.isSubscribed(taskFinishedWithRecommendListActivity) || taskFinishedWithRecommendListActivity.isPremium) {
                    View view = taskFinishedWithRecommendListActivity.progressView;
                    if (view != null) {
                        view.setVisibility(8);
                        return;
                    }
                    return;
                } else {
                    View view2 = taskFinishedWithRecommendListActivity.progressView;
                    // For everyone else the view is shown, 0 being View.VISIBLE, unless it is
                    // already GONE, in which case it stays hidden. For example, an INVISIBLE view
                    // becomes VISIBLE, while a GONE view stays GONE.
                    if (view2 == null || view2.getVisibility() != 8) {
                        View view3 = taskFinishedWithRecommendListActivity.progressView;
                        if (view3 == null) {
                            return;
                        }
                        view3.setVisibility(0);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
