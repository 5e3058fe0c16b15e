package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Observers of the reward loading dialog (AnimatedView), by kind: 0 the diamond balance and 1 the
 * ad-ticket count shown on the dialog; 2 a purchase made (buying the ad removal or a subscription
 * pays for the unlock: the picture opens and the dialog closes; the purchase held when the dialog
 * opened, its owner, is none of its own); 3 the billing state (the
 * remove-ad card is hidden once ads are removed).
 */
public final class RewardDialogCallback implements UnaryFunction {
    public final AnimatedView dialog;
    public final int kind;
    public final Object owner;

    public RewardDialogCallback(AnimatedView dialog, int kind) {
        this(dialog, kind, null);
    }

    public RewardDialogCallback(AnimatedView dialog, int kind, Object owner) {
        this.dialog = dialog;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        AnimatedView dialog = this.dialog;
        switch (kind) {
            case 0: {
                AppCompatTextView count = dialog.tvFloatingDiamondCount;
                if (count != null && value != null) {
                    count.setText(String.valueOf(value));
                }
                break;
            }
            case 1: {
                AppCompatTextView count = dialog.tvFloatingAdTicketCount;
                if (count != null && value != null) {
                    count.setText(String.valueOf(value));
                }
                break;
            }
            case 2: {
                if (!(value instanceof PurchaseRecord) || !dialog.isAdded() || value == owner) {
                    break;
                }
                boolean unlocks = false;
                for (Object sku : ((PurchaseRecord) value).skus) {
                    String id = (String) sku;
                    if (AppHelpers.isRemoveAdsSku(id) || AppHelpers.getSubscriptionProductIds().contains(id)) {
                        unlocks = true;
                    }
                }
                if (unlocks) {
                    ConsumeListener listener = dialog.listener;
                    if (listener != null) {
                        listener.stop();
                    }
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            default: {
                Context context = dialog.getContext();
                ViewGroup removeAdCard = dialog.cardRemoveAdContainer;
                if (context != null && removeAdCard != null && BillingViewModel2.isAdFree(context)) {
                    removeAdCard.setVisibility(View.GONE);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
