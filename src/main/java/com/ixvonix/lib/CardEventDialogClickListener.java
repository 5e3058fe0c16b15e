package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.CardEventInfo;

/**
 * Clicks of the card-event popup (CardEventGuideDialog). Kinds 0 and 1 are the video layout's
 * close and button, 2 and 3 the guide layout's. The video button loads the event's rewarded ad
 * (SwitchingCallback kind 5 shows it and grants the event's free props); the others close the popup.
 */
public final class CardEventDialogClickListener implements View.OnClickListener {
    public final CardEventGuideDialog dialog;
    public final CardEventInfo cardEventInfo;
    public final int kind;

    public CardEventDialogClickListener(CardEventGuideDialog dialog, CardEventInfo cardEventInfo, int kind) {
        this.dialog = dialog;
        this.cardEventInfo = cardEventInfo;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            FragmentActivity activity = dialog.getActivity();
            if (activity == null) {
                return;
            }
            // The loading view covers the popup while the ad loads; a failed load hides it again.
            dialog.loadingView.setVisibility(View.VISIBLE);
            dialog.eventTracker.load(activity, new SwitchingCallback(5, dialog, activity, cardEventInfo));
            return;
        }
        dialog.dismissAllowingStateLoss();
    }
}
