/*
 * Routes text-change callbacks from a text field to one of three screens chosen by mode. Mode 0
 * stores the typed text in two string preferences for a DeveloperActivity. Mode 1 hands the text
 * to an EventReportActivity. Any other mode swaps a SearchActivity's search icon between a clear
 * icon and a plain search icon. Each branch casts target to its screen type, so mode must match
 * the type of target or a ClassCastException is thrown.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.activity.SearchActivity;

public final class ActivityTextWatcher implements TextWatcher {
    /**
     * afterTextChanged handles only 0 and 1; onTextChanged handles every other value.
     */
    public final int mode;
    public final BaseActivity target;

    public ActivityTextWatcher(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int mode = this.mode;
        // A null editable or null string falls back to the empty string, so the preferences and
        // updateEventList receive "" rather than null.
        String text = "";
        BaseActivity baseActivity = this.target;
        String value;
        switch (mode) {
            case 0:
                if (s != null && (value = s.toString()) != null) {
                    text = value;
                }
                DeveloperActivity context = (DeveloperActivity) baseActivity;
                Intrinsics.checkNotNullParameter(context, "context");
                String stringPref = AnalyticsLogger.getStringPref(context, "pref_install_campaign");
                // pref_install_campaign is written only when the stored value differs; for
                // example, stored "a" and typed "a" skips the write. fb_list_key below is written
                // on every change.
                if (!Intrinsics.areEqual(stringPref, text)) {
                    AnalyticsLogger.putStringPref(context, "pref_install_campaign", text);
                }
                AnalyticsLogger.putStringPref(context, "fb_list_key", text);
            return;
            case 1:
                EventReportActivity eventReportActivity = (EventReportActivity) baseActivity;
                if (s != null && (value = s.toString()) != null) {
                    text = value;
                }
                Lazy lazyValue2 = EventReportActivity.events;
                // Called after each edit with the full current text, not just the changed part.
                eventReportActivity.updateEventList(text);
            return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Modes 0 and 1 do nothing here because their work happens in afterTextChanged.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                // Null or blank text, such as only spaces, shows ic_search_colored, and any
                // non-blank text shows ic_search_clear. An unset searchIcon raises an
                // uninitialized-property exception instead of being skipped.
                if (s != null && !StringUtils.isNullOrBlank(s.toString())) {
                    AppCompatImageView iconToSet = ((SearchActivity) target).searchIcon;
                    if (iconToSet != null) {
                        iconToSet.setImageResource(DrawableIds3.ic_search_clear);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivSearchIcon");
                        throw null;
                    }
                    return;
                }
                SearchActivity activity = (SearchActivity) target;
                AppCompatImageView searchIcon = activity.searchIcon;
                if (searchIcon != null) {
                    searchIcon.setImageResource(DrawableIds3.ic_search_colored);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivSearchIcon");
                    throw null;
                }
        }
    }
}
