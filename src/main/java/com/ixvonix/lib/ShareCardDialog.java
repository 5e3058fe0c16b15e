package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

/**
 * The greeting-card share page: its share button (ClickDispatchListener kind 26) draws cardView
 * to a bitmap once it is laid out and saves it for sharing (TaskRunnable kind 3, which names the
 * same page GreetCardFragment).
 */
public final class ShareCardDialog extends BaseDialogFragment {
    /** Index the share page starts from. */
    public static int INIT_VALUE = 0;

    /** The card drawn into the shared picture; set once the view exists. */
    public View cardView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.cardView = view.findViewById(ResourceIds.view_share_card);
    }
}
