package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.view.EasterCheckInDayView;
import com.norsalix.art.view.LibraryDoubleHintsView;
import com.norsalix.art.view.SubscribeDesignerButton;

/**
 * Click listener shared by several views, chosen by kind. Kind 25 is a day cell of the Easter
 * check-in calendar: today's cell checks in, a missed day is made up by watching an ad, and
 * checked-in or future days do nothing. Kinds 21 and 29 are the subscribe and the following views of
 * SubscribeDesignerButton: each tap goes to the button's listener. Kind 28 is the cancel icon of
 * LibraryDoubleHintsView: it slides the view out.
 */
public final class FollowingClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public FollowingClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 25: {
                EasterCheckInDayView day = (EasterCheckInDayView) owner;
                EasterCheckInDayView.OnCheckInListener listener = day.getListener();
                if (listener == null) {
                    return;
                }
                if (day.getStatus() == 0) {
                    listener.onCheckIn(day, true);
                } else if (day.getStatus() == 2) {
                    listener.onCheckIn(day, false);
                }
                return;
            }
            case 21:
            case 29: {
                SubscribeDesignerButton.SubscribeListener listener = ((SubscribeDesignerButton) owner).getListener();
                if (listener != null) {
                    listener.onClick();
                }
                return;
            }
            case 28:
                ((LibraryDoubleHintsView) owner).hide();
                return;
            default:
                return;
        }
    }
}
