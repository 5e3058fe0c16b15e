/*
 * One Runnable shape shared by many unrelated deferred tasks: each instance holds two untyped
 * operands, a boolean and a kind code. run switches on the kind, casts the operands to the types
 * that branch expects and forwards them to one target. Most kinds delegate to a single library
 * call. Kind 4 sets up a notification delegate and completes a task, kind 10 animates or hides a
 * reward notice in a painting activity, and kind 11 loads a preview image. The creator must pair
 * each kind with operands of the matching types, or run throws ClassCastException.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.work.impl.Processor;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.L6;
import com.inmobi.media.N3;
import com.inmobi.media.N4;
import com.inmobi.media.N6;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.CardEventSaveInfo;
import com.norsalix.art.view.RewardNotifyView;
import com.tonyodev.fetch2.Download;
import com.unity3d.mediation.LevelPlayAdInfo;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * First operand, cast according to kind; for example a Processor for kind 0, a Context for
     * kind 4 and a View for kind 10.
     */
    public final Object first;
    /**
     * Second operand, also cast per kind; for example a String for kind 0, a TaskCompletionSource
     * for kind 4 and the activity for kind 10.
     */
    public final Object second;
    /**
     * Boolean handed through to the target. Kind 4 uses it to choose between installing and
     * clearing the delegate, kind 10 to decide whether card event counts are refreshed, and kind
     * 11 to bypass the image caches.
     */
    public final boolean flag;

    /**
     * The three constructors differ only in parameter order; each stores the same four fields.
     */
    public DispatchRunnable(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public DispatchRunnable(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Processor) this.first).onExecuted((String) this.second, this.flag);
                return;
            // Kinds 1 to 9, 13 and the default branch only cast the operands and forward them,
            // with flag, to one library call. The argument order differs per target, so first and
            // second are not always passed in that order.
            case 1:
                com.applovin.impl.c0.a((com.applovin.impl.c0) this.first, this.flag, (Runnable) this.second);
                return;
            case 2:
                com.applovin.impl.l2.L(this.flag, (MaxAdRevenueListener) this.first, (MaxAd) this.second);
                return;
            case 3:
                com.applovin.impl.l2.O(this.flag, (MaxAdRequestListener) this.first, (String) this.second);
                return;
            case 4: {
                Context context = (Context) this.first;
                TaskCompletionSource source = (TaskCompletionSource) this.second;
                try {
                    // Binder.getCallingUid returns this process's own uid when no incoming IPC is
                    // being handled, so a direct local run passes this check. On a mismatch only
                    // an error is logged, and the preference is not written.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        SharedPreferences.Editor editor = NotificationPrefs.getPreferences(context).edit();
                        // The initialized marker is written before the delegate is changed, so it
                        // is set even if the change that follows throws.
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        // A true flag installs the proxy delegate. A false flag clears the
                        // delegate only when it is currently the Google Play services package, and
                        // leaves any other delegate in place.
                        if (this.flag) {
                            NotificationDelegates.setProxyDelegate(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            NotificationDelegates.clearDelegate(notificationManager);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // The task is completed in finally, so anyone waiting on it resumes on the
                    // uid-mismatch path and even when the setup throws. trySetResult does not
                    // throw if the task was already completed.
                    source.trySetResult(null);
                }
                return;
            }
            case 5:
                L6.a((L6) this.first, (N6) this.second, this.flag);
                return;
            case 6:
                N3.a((N3) this.first, (com.inmobi.media.pc) this.second, this.flag);
                return;
            case 7:
                com.inmobi.media.h2.c((String) this.first, this.flag, (N4) this.second);
                return;
            case 8:
                com.ironsource.el.u(this.flag, (LevelPlayAdInfo) this.first, (com.ironsource.el) this.second);
                return;
            case 9:
                com.ironsource.sdk.controller.v.r.b((com.ironsource.sdk.controller.v.r) this.first, this.flag, (String) this.second);
                return;
            // Flies the reward notice toward the centre of currentView while fading and shrinking
            // it, or hides it at once when there is nothing to animate toward.
            case 10: {
                int itemCount = 0;
                View currentView = (View) this.first;
                PaintingTaskActivity activity = (PaintingTaskActivity) this.second;
                Intrinsics.checkNotNullParameter(currentView, "$currentView");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A target of zero width gives no point or scale to animate to, so the notice is
                // hidden at once and flag is ignored on this path.
                if (currentView.getWidth() == 0) {
                    RewardNotifyView rewardNotifyView = activity.rewardNotifyView;
                    if (rewardNotifyView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                        throw null;
                    }
                    rewardNotifyView.setVisibility(8);
                    activity.setRewardShown(false);
                    activity.onRewardNotifyHidden();
                    return;
                }
                // Each centre is its position plus half its size, with the size halved by integer
                // division first; a view at x 100 with width 51 gives 100 + 25 = 125.
                float x = currentView.getX() + ((float) (currentView.getWidth() / 2));
                float y = currentView.getY() + ((float) (currentView.getHeight() / 2));
                // rewardNotifyView is read and null-checked again at each use rather than cached.
                // An unset field throws the uninitialized-property exception at whichever read
                // comes first.
                RewardNotifyView viewForX = activity.rewardNotifyView;
                if (viewForX == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
                float notifyLeft = viewForX.getX();
                RewardNotifyView viewForWidth = activity.rewardNotifyView;
                if (viewForWidth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
                float x2 = notifyLeft + ((float) (viewForWidth.getWidth() / 2));
                RewardNotifyView viewForY = activity.rewardNotifyView;
                if (viewForY == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
                float notifyTop = viewForY.getY();
                RewardNotifyView viewForHeight = activity.rewardNotifyView;
                if (viewForHeight == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
                float y2 = notifyTop + ((float) (viewForHeight.getHeight() / 2));
                // The translation moves the notice's centre onto the target's centre; a target
                // centre of 125 and a notice centre of 300 give translationX -175.
                float translationX = x - x2;
                float translationY = y - y2;
                RewardNotifyView widthCheckView = activity.rewardNotifyView;
                if (widthCheckView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
                // The notice width is checked before it is used as a divisor, since a zero width
                // would make the scale infinite or NaN.
                if (widthCheckView.getWidth() != 0) {
                    RewardNotifyView viewForScale = activity.rewardNotifyView;
                    if (viewForScale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                        throw null;
                    }
                    // The scale makes the notice end at the target's width; a target 60 wide and a
                    // notice 240 wide give 0.25.
                    float scale = ((float) currentView.getWidth()) / viewForScale.getWidth();
                    RewardNotifyView animatedView = activity.rewardNotifyView;
                    if (animatedView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                        throw null;
                    }
                    // Alpha, translation and scale animate together once over 500 ms on a linear
                    // curve. The end listener receives flag, so follow-up work happens after the
                    // animation ends.
                    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(animatedView, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f), PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translationX), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationY), PropertyValuesHolder.ofFloat(View.SCALE_X, scale), PropertyValuesHolder.ofFloat(View.SCALE_Y, scale));
                    animator.setRepeatCount(0);
                    animator.setDuration(500);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addListener(new RewardAnimationEndListener(activity, this.flag));
                    animator.start();
                    return;
                }
                // A notice with zero width is hidden without animation. The activity is then
                // either told it is hidden or, when flag is set, its card event count is updated
                // instead.
                RewardNotifyView hiddenView = activity.rewardNotifyView;
                if (hiddenView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
                hiddenView.setVisibility(8);
                activity.setRewardShown(false);
                if (!this.flag) {
                    activity.onRewardNotifyHidden();
                    return;
                }
                // With flag set and an activate event present, the activity's reward count is
                // added to the event. The count shown is then read from the event's save info, or
                // from preferences when FeatureFlags.usePrefsEventCount is set. On the save-info
                // path itemCount stays 0 if no save info is found. Unlike the branch above,
                // onRewardNotifyHidden is not called here.
                CardEventInfo.Companion companion = CardEventInfo.Companion;
                CardEventInfo activateEvent = companion.getActivateEvent();
                if (activateEvent != null) {
                    activateEvent.addItem(activity.getCardRewardCount());
                    if (!FeatureFlags.usePrefsEventCount) {
                        CardEventInfo activateEvent2 = companion.getActivateEvent();
                        if (activateEvent2 != null) {
                            CardEventSaveInfo cardEventSaveInfo = activateEvent2.getCardEventSaveInfo();
                            if (cardEventSaveInfo != null) {
                                itemCount = cardEventSaveInfo.getItemCount();
                            }
                        }
                    } else {
                        itemCount = AnalyticsLogger.readCount(activity, 0, "prefEventsPropsCount");
                    }
                    TextView textView = activity.tvCardEventItemCount;
                    if (textView != null) {
                        textView.setText(activity.getString(StringResources.watch_ad_to_unlock_dialog_button_diamond_count, Integer.valueOf(itemCount)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCardEventItemCount");
                        throw null;
                    }
                }
                return;
            }
            // Loads the preview centre-cropped into the holder's image view, but only when g.y
            // returns true for the view's context; otherwise nothing happens.
            case 11: {
                TaskBriefViewHolder holder = (TaskBriefViewHolder) this.first;
                String previewPath = (String) this.second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(previewPath, "$previewPath");
                AppCompatImageView appCompatImageView = holder.previewImage;
                if (com.facebook.appevents.g.y(appCompatImageView.getContext())) {
                    // The target width is the view's width capped at 512, or 512 when the view has
                    // no width yet; a width of 300 gives 300, and a width of 800 gives 512.
                    int targetWidth = 512;
                    if (appCompatImageView.getWidth() > 0) {
                        targetWidth = Math.min(appCompatImageView.getWidth(), 512);
                    }
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) BundleFactory.load(appCompatImageView, previewPath).transform(new CenterCrop())).addListener(new ImageLoadListener(holder, 0)).skipMemoryCache((this.flag))).diskCacheStrategy(this.flag ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC)).override(targetWidth, (int) (((float) targetWidth) * (holder.position == 1 ? 1.7777778f : 1.0f)))).into(appCompatImageView);
                    return;
                }
                return;
            }
            case 12: {
                DownloadEventListener downloadEventListener = (DownloadEventListener) this.first;
                Download download = (Download) this.second;
                // Only download is null-checked; the listener is called directly, with flag
                // unchanged.
                Intrinsics.checkNotNullParameter(download, "$download");
                downloadEventListener.onStateChanged(download, this.flag);
                return;
            }
            case 13:
                MRAIDView.e((MRAIDView) this.first, this.flag, (String) this.second);
                return;
            // Any kind not listed above, such as 14 or a negative value, lands here.
            default:
                HyBidAdvertisingId.a((HyBidAdvertisingId.Listener) this.first, (String) this.second, this.flag);
                return;
        }
    }
}
