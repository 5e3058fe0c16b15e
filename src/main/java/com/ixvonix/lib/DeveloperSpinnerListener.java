/*
 * Forwards the option picked in the developer screen's spinner to ChannelTracker as text, for the
 * DeveloperActivity it was built with.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import com.norsalix.art.activity.DeveloperActivity;

/**
 * Sets the install channel the developer picks for testing (see ChannelTracker); clearing the
 * selection sets an empty channel.
 */
public final class DeveloperSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DeveloperActivity activity;

    public DeveloperSpinnerListener(DeveloperActivity developerActivity) {
        this.activity = developerActivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Object itemAtPosition;
        // When the adapter view is null the item is null, and String.valueOf turns it into the
        // text "null", which is then stored as the channel.
        if (adapterView != null) {
            itemAtPosition = adapterView.getItemAtPosition(i);
        } else {
            itemAtPosition = null;
        }
        ChannelTracker.setChannel(this.activity, String.valueOf(itemAtPosition));
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        ChannelTracker.setChannel(this.activity, "");
    }
}
