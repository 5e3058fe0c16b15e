/*
 * Ad callback for PrincessEventDialog. A reward sets a flag; when the ad closes, a set flag grants
 * 200 hearts once and is cleared. Each close also hides the dialog's loading view.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PrincessEventInfo;

public final class LoadingViewCallback extends AdCallback {
    public boolean unlocked;
    public final PrincessEventDialog dialog;

    public LoadingViewCallback(PrincessEventDialog princessEventDialog) {
        this.dialog = princessEventDialog;
    }

    @Override // com.ixvonix.lib.AdCallback
    public final void onAdClosed() {
        // The flag is cleared before hearts are added, so a second close without a new reward
        // grants nothing.
        if (this.unlocked) {
            this.unlocked = false;
            PrincessEventInfo.Companion_2.getPrincessEventInfo().addHeart(200);
        }
        View view = this.dialog.loadingView;
        if (view != null) {
            // 8 is View.GONE. A loading view that was never bound makes this throw instead.
            view.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
    }

    @Override // com.ixvonix.lib.AdCallback
    public final void onRewarded(int i, String placement) {
        this.unlocked = true;
    }
}
