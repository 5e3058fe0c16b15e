/*
 * Turns a tap on one of the reward dialog's buttons into an action on that dialog, with the branch
 * fixed by the integer code given at construction. Each branch reads the dialog's current
 * listener, view models and animator when the click arrives, reports the click under a label, and
 * then either dismisses the dialog or leaves it open. Ad, unlock and shortage results go to the
 * dialog's listener. Purchases go through the dialog's startPurchase.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.Merchandise;

public final class DialogClickListener4 implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance runs the same branch on every click.
     */
    public final int action;
    /**
     * Read again on every click, so later changes to its listener or view models are picked up by
     * the next click.
     */
    public final AnimatedView dialog;

    public DialogClickListener4(AnimatedView dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int action = this.action;
        AnimatedView dialog = this.dialog;
        // Action codes: 0 cancel, 1 watch, 2 unlock, 3 diamond, 4 video, 5 ticket skip, 6 and any
        // other value purchase.
        switch(action) {
            // The click is reported before dismissal, while the dialog is still attached.
            case 0: {
                dialog.reportClick("cancel");
                dialog.dismissAllowingStateLoss();
                return;
            }
            // Cases 1 and 4 run the same ad logic and differ only in the reported label. The
            // dialog is dismissed even when there is no listener or no ad could be shown.
            case 1: {
                boolean longTimeout = AnimatedView.useLongTimeout;

                dialog.reportClick("watch");
                RewardDialogListener listener = dialog.listener;
                if (listener != null) {
                    // The ad shown with false is preferred; the one shown with true is only used
                    // when that is not ready and the dialog allows a fallback.
                    if (listener.isAdReady(false)) {
                        listener.showAd(false);
                    } else if (dialog.canShowFallbackAd()) {
                        listener.showAd(true);
                    }
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            // The listener is told about the unlock before the dialog goes away, and a missing
            // listener still dismisses it.
            case 2: {
                dialog.reportClick("unlock");
                RewardDialogListener listener = dialog.listener;
                if (listener != null) {
                    listener.onUnlockClick();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                DiamondViewModel diamondViewModel = dialog.diamondViewModel;
                // An unset view model always ends the click with an exception, never with the
                // shortage path.
                if (diamondViewModel == null) {
                    Checks.throwUninitialized("diamondViewModel");
                    throw null;
                }
                // On success the dialog stays open while the diamond animation runs; only the
                // shortage path dismisses it.
                if (diamondViewModel.consume(0)) {
                    dialog.reportClick("diamond_true");
                    dialog.diamondAnimator.start();
                } else {
                    dialog.reportClick("diamond_false");
                    FragmentActivity activity = dialog.getActivity();
                    // The toast needs an attached activity, but the listener is told about the
                    // shortage and the dialog is dismissed either way.
                    if (activity != null) {
                        ToastUtils.make(activity, StringIds.toast_message_insufficient_diamonds, 1).show();
                    }
                    RewardDialogListener listener = dialog.listener;
                    if (listener != null) {
                        listener.onDiamondShortage();
                    }
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 4: {
                dialog.reportClick("video");
                RewardDialogListener listener = dialog.listener;
                if (listener != null) {
                    if (listener.isAdReady(false)) {
                        listener.showAd(false);
                    } else if (dialog.canShowFallbackAd()) {
                        listener.showAd(true);
                    }
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 5: {
                boolean longTimeout = AnimatedView.useLongTimeout;

                RewardDialogListener listener = dialog.listener;

                // Without a listener able to skip with a ticket the click does nothing and nothing
                // is logged.
                if (listener != null && listener.canSkipWithTicket()) {
                    // The field is read again here, so the skip goes to whichever listener is set
                    // at this point.
                    RewardDialogListener currentListener = dialog.listener;
                    if (currentListener != null) {
                        currentListener.skipWithTicket();
                    }

                    // Dismissing only when added avoids acting on a dialog already detached from
                    // its activity.
                    if (dialog.isAdded()) {
                        dialog.dismissAllowingStateLoss();
                    }

                    String tag = AnalyticsTag.TAG;
                    Bundle params = new Bundle();

                    // This check runs after the skip and dismissal, so an unset view model throws
                    // only after the ticket has been used.
                    AdTicketViewModel adTicketViewModel = dialog.adTicketViewModel;
                    if (adTicketViewModel == null) {
                        Checks.throwUninitialized("adTicketViewModel");
                        throw null;
                    }

                    Integer count = (Integer) adTicketViewModel.adTicketCount.getValue();

                    // A missing ticket count is logged as 0.
                    count = count == null ? 0 : count;
                    // A count of 3 is sent as the string "3" under the key "count".
                    String countText = String.valueOf(count);
                    params.putString("count", countText);
                    AnalyticsUtils.logEvent(params, "RewardVideo_Window_AdSkipCard_onClick");
                }
                return;
            }
            case 6: {
                dialog.reportClick("purchase");
                // The click is reported even when the catalog has no entry for this product. In
                // that case no purchase starts and, unlike other branches, the dialog stays open.
                Merchandise merchandise = MerchandiseCatalog.find("6.99_remove_ads");
                if (merchandise != null) {
                    dialog.startPurchase(new PurchaseRequest("6.99_remove_ads", "inapp", merchandise));
                }
                return;
            }
            default: {
                // Same as case 6, so any code outside 0 to 6 also starts the purchase only when
                // the catalog finds the product.
                dialog.reportClick("purchase");
                Merchandise merchandise = MerchandiseCatalog.find("6.99_remove_ads");
                if (merchandise != null) {
                    dialog.startPurchase(new PurchaseRequest("6.99_remove_ads", "inapp", merchandise));
                }
                return;
            }
        }
    }
}
