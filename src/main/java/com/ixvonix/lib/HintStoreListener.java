package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.BillingActivity;

/**
 * The hint store dialog's button, offered when the usual hint video is not loaded: the free item
 * is asked for through the activity's alternate flow.
 */
public final class HintStoreListener implements View.OnClickListener {
    public final BillingActivity activity;
    public final Object item;

    public HintStoreListener(BillingActivity activity, Object item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        activity.launchPurchase((FreeMerchandise) item, true);
    }
}
