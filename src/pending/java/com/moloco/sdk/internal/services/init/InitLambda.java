/*
 * A one-argument callback whose behaviour is picked by variant, over four captured objects whose
 * types depend on the branch. Variant 0 adds request headers, 1 enqueues a network call after a
 * successful task result, and 2 shows or hides a search entry depending on a Boolean. Every other
 * value copies a title, text and two bitmaps onto a big-picture config. Each captured object is
 * cast inside its branch, so a variant paired with the wrong objects fails with ClassCastException
 * only when invoked.
 */
package com.moloco.sdk.internal.services.init;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ApiClientProvider;
import com.ixvonix.lib.AppEnvironment;
import com.ixvonix.lib.BigPictureConfig;
import com.ixvonix.lib.BonusRewardDialog;
import com.ixvonix.lib.BonusTaskCallback;
import com.ixvonix.lib.DescriptorHashUtil;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.HotWordsCallback;
import com.ixvonix.lib.HotWordsRepository;
import com.ixvonix.lib.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.RequestHeaders;
import com.ixvonix.lib.ResourceLookup;
import com.ixvonix.lib.TaskListContainerFragment;
import com.ixvonix.lib.TaskResult;
import com.ixvonix.lib.UnaryFunction;
import kotlin.Unit;
import com.moloco.sdk.internal.publisher.i0;
import com.moloco.sdk.internal.services.g0;
import com.moloco.sdk.publisher.MediationInfo;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.safedk.android.internal.partials.MolocoAdsNetworkBridge;

public final class InitLambda extends Lambda implements UnaryFunction {
    /**
     * Values 0, 1 and 2 have their own cases; every other value goes to the default branch.
     */
    public final int variant;
    /**
     * Typed only as Object; in variant 0, for example, first must be an h, second a g0, third a
     * MediationInfo and fourth a v.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public InitLambda(Object first, Object second, Object third, Object fourth, int variant) {
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                RequestHeaders headers = (RequestHeaders) obj;
                Intrinsics.checkNotNullParameter(headers, "$this$headers");
                ((h) this.first).getClass();
                Intrinsics.e(headers, "3.9.0", ((g0) this.second).e, (MediationInfo) this.third);
                headers.append("X-Moloco-App-Bundle", ((com.moloco.sdk.internal.services.v) this.fourth).a);
                return unit;
            case 1:
                TaskResult result = (TaskResult) obj;
                // Only a successful result starts the request; otherwise nothing happens and Unit
                // is returned.
                if (result.isSuccessful()) {
                    // The dialog, the three views and the task result are all handed to the
                    // callback constructor.
                    MolocoAdsNetworkBridge.retrofitCall_enqueue(i0.G(ApiClientProvider.INSTANCE.getService(), LibraryTaskData.emptyString, 1, Integer.MAX_VALUE), new BonusTaskCallback((BonusRewardDialog) this.first, (View) this.second, (ShapeableImageView) this.third, (View) this.fourth, result));
                }
                return unit;
            case 2: {
                Boolean support = (Boolean) obj;
                // The Boolean is checked for null before the if below unboxes it.
                Intrinsics.checkNotNullExpressionValue(support, "support");
                if (support) {
                    AppEnvironment environment = PaintingApplication.environment;
                    // Both conditions must hold: support must be true and the API level at least
                    // 24. If either fails, control drops past this block to the code that hides
                    // the icon.
                    if (AppEnvironment.getSdkInt() >= 24) {
                        boolean flag = FeatureFlags3.isEnabled;
                        ImageView searchIcon = (ImageView) this.first;
                        // Each step on the icon is guarded on its own because first may be null; a
                        // null icon skips those steps, but the rest of the branch still runs.
                        if (searchIcon != null) {
                            searchIcon.setImageResource(DrawableIds3.ic_search);
                        }
                        if (searchIcon != null) {
                            searchIcon.setVisibility(0);
                        }
                        if (searchIcon != null) {
                            searchIcon.setOnClickListener(new ActivityClickListener((FragmentActivity) this.fourth, 6));
                        }
                        TaskListContainerFragment taskListContainerFragment = (TaskListContainerFragment) this.second;
                        View rootView = (View) this.third;
                        Resources resources = taskListContainerFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        FragmentActivity activity = (FragmentActivity) this.fourth;
                        // The view found by the name "cl_search" of type "id" under rootView is
                        // stored on the fragment before it is shown and passed to setupSearchView,
                        // so those later steps see it. The null check below guards it.
                        taskListContainerFragment.searchLayout = ResourceLookup.findViewByName(activity, resources, "cl_search", "id", rootView);
                        View entryView = taskListContainerFragment.searchEntryView;
                        if (entryView != null) {
                            // 0 is View.VISIBLE.
                            entryView.setVisibility(0);
                        }
                        View searchLayout = taskListContainerFragment.searchLayout;
                        if (searchLayout != null) {
                            searchLayout.setVisibility(0);
                            searchLayout.setOnClickListener(new ActivityClickListener(activity, 7));
                        }
                        String eventName = AnalyticsConstants.EVENT_NAME;
                        AnalyticsLogger.logEvent("Library_SearchButton_onCreate");
                        // setupSearchView receives the field as stored, even if the lookup left it
                        // null.
                        taskListContainerFragment.setupSearchView(taskListContainerFragment.searchLayout);
                        Object repository = HotWordsRepository.INSTANCE;
                        com.facebook.appevents.i.c("xt1", "refreshHotWords");
                        // Any Throwable from getting the service or enqueueing the call is
                        // reported rather than rethrown, so the branch still returns Unit.
                        try {
                            MolocoAdsNetworkBridge.retrofitCall_enqueue(ApiClientProvider.INSTANCE.getService().getHotWordsList(), new HotWordsCallback(0));
                        } catch (Throwable th) {
                            DescriptorHashUtil.reportError(th);
                        }
                        return unit;
                    }
                }
                // Reached when support is false or the API level is below 24; 8 is View.GONE,
                // which hides the icon if there is one.
                ImageView hiddenIcon = (ImageView) this.first;
                if (hiddenIcon != null) {
                    hiddenIcon.setVisibility(8);
                }
                boolean flagAfter = FeatureFlags3.isEnabled;
                return unit;
            }
            default:
                // Every variant other than 0, 1 and 2 lands here. first and second must be
                // Strings, and third and fourth Bitmaps, or the casts fail.
                BigPictureConfig config = (BigPictureConfig) obj;
                Intrinsics.checkNotNullParameter(config, "$this$asBigPicture");
                config.title = (String) this.first;
                config.text = (String) this.second;
                config.picture = (Bitmap) this.third;
                config.icon = (Bitmap) this.fourth;
                return unit;
        }
    }
}
