package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

/**
 * Buttons of the badge event popup (BadgeEventDialog) for event id: mode 2 closes the reward
 * popup; mode 0 closes the guide popup and mode 1 is the guide's button, which also closes it so
 * the page beneath, where the event's pictures are, shows. Each click is logged. (The popup's
 * "go" button of the reward layout is ClickActionHandler kind 1.)
 */
public final class BadgeEventPopupClickListener implements View.OnClickListener {
    public final BadgeEventDialog dialog;
    public final String id;
    public final int mode;

    public BadgeEventPopupClickListener(BadgeEventDialog dialog, String id, int mode) {
        this.dialog = dialog;
        this.id = id;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Bundle params = new Bundle();
        params.putString("button", this.mode == 1 ? "go" : "close");
        params.putString("eventKey", this.id);
        EventLogger.logBundleEvent(params, this.mode == 2 ? "BadgeEvent_GiftDialog_onClick" : "BadgeEvent_GuideDialog_onClick");
        // State loss is allowed so a click after the host saved its state still closes the popup.
        this.dialog.dismissAllowingStateLoss();
    }
}
