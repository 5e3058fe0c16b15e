/*
 * Click handler for a BadgeQuestDialog whose kind picks the action. Kind 0 hides the dialog's
 * content view; any other kind opens the badge page, logs the click and posts a
 * BadgeDialogRunnable shortly after. Activity starts go through a wrapper that logs the call and
 * passes the intent to SafeDK's ad-click check before starting it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class BadgeClickListener implements View.OnClickListener {
    public final int kind;
    public final BadgeQuestDialog host;

    public BadgeClickListener(BadgeQuestDialog badgeQuestDialog, int i) {
        this.kind = i;
        this.host = badgeQuestDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BadgeQuestDialog badgeQuestDialog = this.host;
        switch (i) {
            case 0:
                String str = BadgeQuestDialog.TAG;
                Intrinsics.checkNotNullParameter(badgeQuestDialog, "this$0");
                View view2 = badgeQuestDialog.contentView;
                if (view2 != null) {
                    // 8 is View.GONE; a null contentView leaves nothing to hide.
                    view2.setVisibility(8);
                    return;
                }
                return;
            default:
                String str2 = BadgeQuestDialog.TAG;
                Intrinsics.checkNotNullParameter(badgeQuestDialog, "this$0");
                Context context = badgeQuestDialog.getContext();
                // A fragment without a context makes the click do nothing at all.
                if (context != null) {
                    int i2 = BadgeQuestActivity.DEFAULT_TAB_INDEX;
                    safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(badgeQuestDialog, CardEventLogTag.createIntent(context, true));
                    String str3 = AnalyticsConstants.TAG;
                    AnalyticsLogger.logEvent("BadgePage_PopUps_ViewMyBadge_onClick");
                    View view3 = badgeQuestDialog.contentView;
                    if (view3 != null) {
                        // BadgeDialogRunnable with kind 0 is posted through contentView to run 500
                        // ms after the click; without a content view nothing is posted.
                        view3.postDelayed(new BadgeDialogRunnable(badgeQuestDialog, 0), 500);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped silently, without the ad-click check.
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            fragment.startActivity(intent);
        }
    }
}
