package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsalix.art.activity.EventReportActivity;

/**
 * Watches a developer screen's text field. Kind 0 (the list key on DeveloperActivity) stores the
 * typed key as the install campaign; kind 1 (the filter on EventReportActivity) re-filters the
 * event list.
 */
public final class TextChangeListener implements TextWatcher {
    public final Object owner;
    public final int kind;

    public TextChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        if (kind == 1) {
            ((EventReportActivity) owner).updateEventList(text);
        } else {
            AnalyticsLogger.getPreferences().edit().putString("pref_install_campaign", text).apply();
        }
    }
}
