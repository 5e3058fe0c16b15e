/*
 * Click handler for a fragment's toolbar views, where kind picks the action. 0 opens an activity
 * from an intent built by DialogLauncher and logs a daily-icon click. 1 scrolls to the top and
 * logs it for page "gallery". 2 turns the image player off and stops its timer. 3 toggles the
 * playing-time guide and logs the click. Any other value hides that guide.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ToolbarClickListener implements View.OnClickListener {
    public final AppFragment fragment;

    public final int kind;

    public ToolbarClickListener(AppFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 :
                int defaultTabIndex0 = AppFragment.defaultTabIndex;
                AppFragment fragment = this.fragment;
                e62.t(fragment, "this$0");
                NullingCallback bannerListener = fragment.bannerListener;
                bannerListener.getClass();
                boolean paintFlag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                Fragment hostFragment = bannerListener.fragment;
                Context context = hostFragment.requireContext();
                e62.s(context, "requireContext()");
                // The activity is started from the banner listener's fragment, not from this
                // fragment.
                startFragmentActivity(hostFragment, DialogLauncher.buildIntent(context, null, false, 14));
                String analyticsTag = AnalyticsConstants.defaultTag;
                AnalyticsLogger.logEvent("Gallery_DailyIcon_onClick");
                break;

            case 1 :
                int defaultTabIndex1 = AppFragment.defaultTabIndex;
                AppFragment fragment1 = this.fragment;
                e62.t(fragment1, "this$0");
                fragment1.scrollToTop();
                String analyticsTag1 = AnalyticsConstants.defaultTag;
                String pageName = "gallery";
                Analytics2.logEventWithParam("page", pageName, "ScrollToTop_Button_onClick");
                break;

            case 2 :
                int defaultTabIndex2 = AppFragment.defaultTabIndex;
                AppFragment fragment2 = this.fragment;
                e62.t(fragment2, "this$0");
                // The static flag is cleared first, so it stays false even on the path where
                // imagePlayer is null.
                AppFragment.isImagePlayerEnabled = false;
                ImagePlayer imagePlayer = fragment2.imagePlayer;
                if (imagePlayer != null) {
                    // 8 is View.GONE. The timer is cancelled, then purge removes cancelled tasks
                    // from its queue.
                    imagePlayer.view.setVisibility(8);
                    imagePlayer.timer.cancel();
                    imagePlayer.timer.purge();
                    break;
                } else {
                    e62.R0("imagePlayer");
                    throw null;
                }

            case 3 :
                int defaultTabIndex3 = AppFragment.defaultTabIndex;
                AppFragment fragment3 = this.fragment;
                e62.t(fragment3, "this$0");
                View playingTimeGuide = fragment3.playingTimeGuide;
                if (playingTimeGuide != null) {
                    // 0 is View.VISIBLE, so a click while the guide is shown hides it.
                    if (playingTimeGuide.getVisibility() == 0) {
                        fragment3.hidePlayingTimeGuide();
                    } else {
                        View clockIcon = fragment3.clockIcon;
                        if (clockIcon != null) {
                            // place the guide just below the clock icon
                            float m = clockIcon.getX();
                            float n = (clockIcon.getWidth() / 2);
                            float o = playingTimeGuide.getWidth();
                            float p = 0.63f;
                            // The point at 63% of the guide's width lines up with the icon's
                            // centre. With icon x 100, icon width 40 and guide width 200,
                            // translationX is 100 + 20 - 126 = -6.
                            playingTimeGuide.setTranslationX(m + n - (o * p));
                            float q = clockIcon.getY() + clockIcon.getHeight();
                            float r = DeviceUtils.dpToPx(2.0f);
                            // Vertically, the guide sits 2 dp below the icon's bottom edge.
                            float s = q + r;
                            playingTimeGuide.setTranslationY(s);
                        }
                        // Read again from the fragment before showing. A missing clock icon still
                        // shows the guide, at its current position.
                        View shownGuide = fragment3.playingTimeGuide;
                        if (shownGuide != null) {
                            shownGuide.setVisibility(0);
                        }
                    }
                }
                String analyticsTag3 = AnalyticsConstants.defaultTag;
                // Logged on every click, whether the guide is shown, hidden or absent.
                AnalyticsLogger.logEvent("TimeSpend_GuideIcon_onClick");
                break;
            default :
                int defaultTabIndex = AppFragment.defaultTabIndex;
                AppFragment fragment5 = this.fragment;
                e62.t(fragment5, "this$0");
                fragment5.hidePlayingTimeGuide();
        }
    }

    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored after logging, so nothing is started; kind 0 passes whatever
        // DialogLauncher.buildIntent returns.
        if (intent == null) {
            return;
        }
        // The intent goes through SafeDK's ad-click detection before the activity is started.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
