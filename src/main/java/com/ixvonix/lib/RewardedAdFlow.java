/*
 * Drives two separate flows that share Object-typed fields, and each constructor fills those
 * fields differently. The first constructor sets up a rewarded-ad flow. Its start method registers
 * a lifecycle observer once, then either shows the ad at once if it is loaded, or shows the gift
 * view and launches a timeout coroutine. showRewardAd stops that tracking before showing the ad
 * and telling the listener. The second constructor builds a cancelable, untitled dialog that
 * promotes an app. It fills the dialog's texts, wires its close and install clicks, may load a
 * preview image with Glide, and logs a creation event. After the second constructor, the fields
 * hold views, strings and the dialog instead of the ad objects.
 */
package com.ixvonix.lib;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;

import java.util.Locale;
import kotlinx.coroutines.Job;

public final class RewardedAdFlow {
    public final Context context;
    public final Object rewardedAdSpace;
    public final Object installIcon;
    /**
     * Holds the timeout coroutine started by start when the ad is not yet loaded. stopTracking
     * cancels it and sets it back to null.
     */
    public Object timeoutJob;
    public final Object lifecycleOwner;
    public final View lavGiftView;
    public final int timeoutSec;
    public final Object rewardCallback;
    public final Object dialog;
    public final Object lifecycleObserver;

    /**
     * The result callback is stored in the dialog field, and a VisibilityLifecycleObserver bound
     * to this flow is created for start to register.
     */
    public RewardedAdFlow(AppCompatActivity context, LifecycleOwner lifecycleOwner, AdManager rewardedAdSpace, AdManager installIcon, View lavGiftView, int timeoutSec, RewardListener rewardListener, UnaryFunction resultCallback) {
        ParamChecks.checkNotNullParameter(rewardedAdSpace, "rewardedAdSpace");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.rewardedAdSpace = rewardedAdSpace;
        this.installIcon = installIcon;
        this.lavGiftView = lavGiftView;
        this.timeoutSec = timeoutSec;
        this.rewardCallback = rewardListener;
        this.dialog = resultCallback;
        this.lifecycleObserver = new VisibilityLifecycleObserver(this);
    }

    /**
     * Here lifecycleOwner holds the type string, rewardedAdSpace holds the id, rewardCallback
     * holds the install-text view, and lifecycleObserver holds a TransferController for the
     * package.
     */
    public RewardedAdFlow(FragmentActivity fragmentActivity, String appName, String packageName, String previewUrl, String offlineText, String picsText, String type, int timeoutSec, String id) {
        ParamChecks.checkNotNullParameter(id, "id");
        this.context = fragmentActivity;
        this.lifecycleOwner = type;
        this.timeoutSec = timeoutSec;
        this.rewardedAdSpace = id;
        this.lifecycleObserver = new TransferController(this, packageName);
        // The promote-app layout is used when the package name starts with a fixed prefix; every
        // other package gets the offline-APK layout.
        View inflate = StringsKt.startsWith(packageName, "com.free.puzzle.games.jigsaw.puzzles", false) ? LayoutInflater.from(fragmentActivity).inflate(LayoutRes.dialog_promote_app, null) : LayoutInflater.from(fragmentActivity).inflate(LayoutRes.dialog_offline_apk, null);
        ImageView imageView = (ImageView) inflate.findViewById(ResourceIds.iv_preview);
        View findViewById = inflate.findViewById(ResourceIds.btn_install);
        View findViewById2 = inflate.findViewById(ResourceIds.iv_close);
        TextView textView = (TextView) inflate.findViewById(ResourceIds.tv_name);
        TextView textView2 = (TextView) inflate.findViewById(ResourceIds.tv_offline);
        TextView textView3 = (TextView) inflate.findViewById(ResourceIds.tv_pics);
        this.installIcon = inflate.findViewById(ResourceIds.iv_install_icon);
        // The gift view is looked up by a tag from string resources and can be null, which is why
        // its click wiring below is guarded.
        this.lavGiftView = inflate.findViewWithTag(fragmentActivity.getString(StringRes2.view_tag_lav_gift));
        this.rewardCallback = (TextView) inflate.findViewById(ResourceIds.tv_install_text);
        textView.setText(appName);
        boolean flag = AppFlags.enabled;
        TextView textView4 = (TextView) inflate.findViewById(ResourceIds.tv_download);
        // The download count view is set to INVISIBLE but still gets its formatted text.
        textView4.setVisibility(4);
        int downloadsRes = StringRes2.apk_dialog_downloads;
        Object[] formatArgs = new Object[1];
        Locale locale = Locale.getDefault();
        formatArgs[0] = com.facebook.z.c(new Object[]{0 / 1000.0F}, 1, locale, "%.1fK+ ", "format(...)");
        textView4.setText(fragmentActivity.getString(downloadsRes, formatArgs));
        // Each optional text is set only when it is non-empty and its view exists in the chosen
        // layout.
        if (!TextUtils.isEmpty(offlineText) && textView2 != null) {
            textView2.setText(offlineText);
        }
        if (!TextUtils.isEmpty(picsText) && textView3 != null) {
            textView3.setText(picsText);
        }
        // The close button gets a TaggedClickListener with the code 11. The install button gets a
        // ClickDispatchListener with the code 29, which carries the package name.
        findViewById2.setOnClickListener(new TaggedClickListener(this, 11));
        findViewById.setOnClickListener(new ClickDispatchListener(29, this, packageName));
        // When the gift view exists, it gets a click listener built around the install button.
        if (this.lavGiftView != null) {
            com.facebook.appevents.g.B(this.lavGiftView,
                    (View.OnClickListener) new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w1(findViewById, 2));
        }
        // The preview image is loaded only when a helper check on the context passes.
        if (com.facebook.appevents.g.y(this.context)) {
            Glide.with((Context) fragmentActivity).load(previewUrl).into(imageView);
        }
        Dialog dialog = new Dialog(fragmentActivity);
        // Feature 1 is FEATURE_NO_TITLE, and the ColorDrawable(0) below makes the window
        // background transparent.
        dialog.requestWindowFeature(1);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        this.dialog = dialog;
        ((Dialog) this.dialog).setContentView(inflate);
        ((Dialog) this.dialog).setCancelable(true);
        String tag = AnalyticsTag.tag;
        // Logs the dialog's creation with its type and package, using the event name
        // AppTransfer_Dialog_onCreate.
        EventReporter.logEvent("type", type, "app", packageName, "AppTransfer_Dialog_onCreate");
    }

    /**
     * Can be called more than once: the job is cancelled only if present and then cleared, and the
     * observer is removed only when an owner and lifecycle exist.
     */
    public final void stopTracking() {
        Job job = (Job) this.timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        this.timeoutJob = null;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.lifecycleOwner;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver((VisibilityLifecycleObserver) this.lifecycleObserver);
            }
        }
    }

    /**
     * Tracking stops first, so a pending timeout cannot fire after the ad starts. The listener
     * receives event 0 before the ad manager shows the ad with an AdFlowTask callback.
     */
    public final void showRewardAd() {
        stopTracking();
        // Visibility 0 is VISIBLE.
        this.lavGiftView.setVisibility(0);
        Log.d("AdFlowManager", "show reward ad");
        RewardListener rewardListener = (RewardListener) this.rewardCallback;
        if (rewardListener != null) {
            rewardListener.onEvent(0);
        }
        ((AdManager) this.rewardedAdSpace).show((AppCompatActivity) this.context, new AdFlowTask(this, 1));
    }

    /**
     * Safe to call again, because the observer is removed before it is added, so it is registered
     * at most once.
     */
    public final void start() {
        Log.d("AdFlowManager", "AdFlowManager start, timeoutSec: " + this.timeoutSec);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.lifecycleOwner;
        Object observer = this.lifecycleObserver;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver((VisibilityLifecycleObserver) observer);
            }
        }
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver((VisibilityLifecycleObserver) observer);
            }
        }
        // A loaded ad goes straight to showRewardAd. Otherwise the gift view is shown and a
        // RewardTimeoutTask is launched in the owner's lifecycle scope.
        if (((AdManager) this.rewardedAdSpace).isLoaded()) {
            showRewardAd();
        } else {
            this.lavGiftView.setVisibility(0);
            // Without a lifecycle owner no coroutine is launched, and timeoutJob stays null.
            this.timeoutJob = lifecycleOwner != null ? CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, 0, new RewardTimeoutTask(this, null), 3) : null;
        }
    }
}
