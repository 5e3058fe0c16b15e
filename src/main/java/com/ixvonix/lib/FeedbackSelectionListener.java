package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.FeedbackActivity;

/** The feedback screen's submit button can be used while at least one reason is checked. */
public final class FeedbackSelectionListener implements FeedbackListener {
    public final FeedbackActivity activity;

    public FeedbackSelectionListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(int selectedCount) {
        View submit = activity.tvSubmit;
        if (submit != null) {
            submit.setEnabled(selectedCount > 0);
        }
    }
}
