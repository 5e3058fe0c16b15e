/*
 * Runnable that stores a receiver, two argument objects and a boolean, and on run() switches on a
 * type code. Most codes cast these and pass them to one static method; codes 7 and 10 do their
 * work inline. The dedicated constructors fix the code at 6, 7 or 11, and the two general
 * constructors take it explicitly, differing only in argument order. Every branch casts the stored
 * objects, so the code must match their runtime classes or run() throws ClassCastException.
 */
package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;
import java.util.Set;

public final class DispatchTask3 implements Runnable {
    /**
     * Chooses the branch in run(); code 11 from the MRAIDPresenter constructor, and any other code
     * without a case, reaches the default branch.
     */
    public final int type;

    public final boolean flag;
    /**
     * firstArg and secondArg are untyped payloads whose runtime classes each branch assumes
     * through a cast.
     */
    public final Object secondArg;
    public final Object firstArg;

    public final Object target;
    /**
     * Fixes code 6, the EventServiceImpl forwarding branch.
     */
    public DispatchTask3(EventServiceImpl target, String firstArg, Map secondArg, boolean flag) {
        type = 6;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // Codes 0 to 6, 8 and 9 only cast the stored objects and pass them with flag to a
                // static method; each method takes its arguments in its own order, which these
                // calls must match.
                com.applovin.impl.l2.M(this.flag, (MaxAdListener) this.target, (String) this.firstArg, (MaxError) this.secondArg);
                break;
            case 1:
                com.applovin.impl.l2.r(this.flag, (MaxAdListener) this.target, (MaxAd) this.firstArg, (MaxReward) this.secondArg);
                break;
            case 10: {
                // Loads the image at most 512px wide, or at the view's own size for fixed-size holders.
                TaskBriefViewHolder holder = (TaskBriefViewHolder) target;
                String uri = (String) firstArg;
                Set modifications = (Set) secondArg;
                RuntimeChecks.checkNotNullParameter(holder, "this$0");
                RuntimeChecks.checkNotNullParameter(uri, "$uri");
                AppCompatImageView imageView = holder.previewImage;
                if (com.facebook.appevents.g.y(imageView.getContext())) {
                    int width = imageView.getWidth();
                    int targetWidth = 512;
                    // A width of 0 or less, as before layout, keeps the 512 default.
                    if (width > 0) {
                        targetWidth = Math.min(imageView.getWidth(), 512);
                    }
                    // Position 1 gets a tall 16:9 box and every other position gets a square;
                    // width 400 gives height 711 or 400, truncated by the int cast.
                    int targetHeight = (int) (targetWidth * (holder.position == 1 ? 1.7777778F : 1.0F));
                    // Checked last, so the view's own width and height replace the capped,
                    // ratio-based values.
                    if (holder instanceof FixedSizeTaskViewHolder) {
                        targetWidth = imageView.getWidth();
                        targetHeight = imageView.getHeight();
                    }
                    // With flag set, the preview transformation is applied and the listener gets
                    // variant 0; otherwise there is no transform and variant 1. Both branches pass
                    // the same modifications set.
                    if (flag) {
                        ImageRequests.load(imageView, uri).transform(new PreviewTransformation())
                                .addListener(new ImageLoadListener(holder, modifications, 0)).override(targetWidth, targetHeight).into(imageView);
                    } else {
                        ImageRequests.load(imageView, uri).addListener(new ImageLoadListener(holder, modifications, 1))
                                .override(targetWidth, targetHeight).into(imageView);
                    }
                }
                break;
            }
            case 2:
                com.applovin.impl.l2.B(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.firstArg, (MaxAd) this.secondArg);
                break;
            case 3:
                com.applovin.impl.l2.D(this.flag, (MaxAdListener) this.target, (MaxAd) this.firstArg, (MaxError) this.secondArg);
                break;
            case 4:
                com.applovin.impl.l2.h(this.flag, (MaxNativeAdListener) this.target, (String) this.firstArg, (MaxError) this.secondArg);
                break;
            case 5:
                com.applovin.impl.l2.s(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.firstArg, (MaxAd) this.secondArg);
                break;
            case 6:
                EventServiceImpl.a((EventServiceImpl) this.target, (String) this.firstArg, (Map) this.secondArg, this.flag);
                break;
            case 7:
                NonFatalEventWorker logNonFatalEvent = (NonFatalEventWorker) target;
                CrashlyticsReport.Session.Event eventToPersist = (CrashlyticsReport.Session.Event) secondArg;
                String sessionIdToOverwrite = (String) firstArg;
                // getClass() here only throws NullPointerException for a null worker, before
                // anything is logged.
                logNonFatalEvent.getClass();
                AppHelper.logHelper.logDebug("disk worker: log non-fatal event to persistence", null);
                // The event is persisted with the session id and flag exactly as given.
                logNonFatalEvent.persistence.persist(eventToPersist, sessionIdToOverwrite, flag);
                break;
            case 8:
                com.inmobi.media.k8.a((com.inmobi.media.m8) target, flag, (com.inmobi.media.k8) firstArg,
                        (com.inmobi.media.v8) secondArg);
                break;
            case 9:
                com.ironsource.sdk.controller.v.r.c((com.ironsource.sdk.controller.v.r) target, flag, (String) firstArg, (String) secondArg);
                break;
            default:
                // Reached by code 11 and by any unlisted code; the arguments go in the order
                // error, flag, string.
                MRAIDPresenter.b(((MRAIDPresenter) target), (VungleError) secondArg, flag, (String) firstArg);
                break;
        }
    }

    /**
     * Fixes code 7; secondArg precedes firstArg in this parameter list.
     */
    public DispatchTask3(NonFatalEventWorker target, CrashlyticsReport.Session.Event secondArg, String firstArg, boolean flag) {
        type = 7;
        this.target = target;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flag = flag;
    }
    /**
     * Fixes code 11, which run() handles in its default branch.
     */
    public DispatchTask3(MRAIDPresenter target, VungleError secondArg, boolean flag, String firstArg) {
        type = 11;
        this.target = target;
        this.secondArg = secondArg;
        this.flag = flag;
        this.firstArg = firstArg;
    }
    /**
     * General form with the type given explicitly; target comes first, then flag.
     */
    public DispatchTask3(Object target, boolean flag, Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
    /**
     * Same as the previous constructor, except that flag comes first.
     */
    public DispatchTask3(boolean flag, Object target, Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
