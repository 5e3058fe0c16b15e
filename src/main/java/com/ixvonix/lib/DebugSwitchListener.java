/*
 * Reacts to the debug switches on UITestActivity, with the behaviour chosen by the id given at
 * construction. Ids 0 to 2 store a boolean preference for the new switch state; 0 also updates the
 * puzzle-event debug flag and key on EventItem.Companion. Any other id enables or clears the
 * card-event debug key, and a valid key triggers an event reload.
 */
package com.ixvonix.lib;

import android.text.Editable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.model.EventItem;

public final class DebugSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0, 1 and 2 select fixed branches; any other value, negative ones included, reaches the
     * card-event default branch.
     */
    public final int switchId;
    public final UITestActivity activity;

    public DebugSwitchListener(final UITestActivity activity, final int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final int switchId = this.switchId;
        // Fallback used when the edit text has no Editable, so the puzzle key is set to an empty
        // string instead of null.
        String obj = "";
        String s = null;
        final String s2 = "prefDebugCardEvent";
        final UITestActivity activity = this.activity;
        switch (switchId) {
            case 0: {
                AnalyticsLogger.putBooleanPref(activity, "prefDebugAllPuzzleEvent", b);
                final EventItem.Companion companion = EventItem.Companion;
                companion.setDebuggingAllPuzzleEvent(b);
                if (b) {
                    final AppCompatEditText etPuzzleEventKey = activity.etPuzzleEventKey;
                    // A null field means the activity has not created the view yet; the helper
                    // throws with the field name, so the trailing throw never runs.
                    if (etPuzzleEventKey == null) {
                        NullChecks.throwUninitializedProperty("etPuzzleEventKey");
                        throw null;
                    }
                    final Editable text = etPuzzleEventKey.getText();
                    if (text != null) {
                        s = text.toString();
                    }
                    // The puzzle key is read from the field only when the switch turns on, so
                    // later edits to the text need another toggle to take effect.
                    companion.setDebuggingPuzzleEventKey(s != null ? s : obj);
                } else {
                    companion.setDebuggingPuzzleEventKey("");
                }
                return;
            }
            case 1: {
                AnalyticsLogger.putBooleanPref(activity, "prefShowTestList", b);
                return;
            }
            case 2: {
                AnalyticsLogger.putBooleanPref(activity, "prefShowRecommendList", b);
                // This preference seems to be read only at startup, so the user is asked to
                // restart after the change.
                ToastUtils.makeText(activity, "Please restart the APP", 1, 0).show();
                return;
            }
            // Unlike cases 0 to 2, this branch stores no boolean preference for the switch state.
            default: {
                if (b) {
                    final AppCompatEditText etCardEventKey = activity.etCardEventKey;
                    if (etCardEventKey == null) {
                        NullChecks.throwUninitializedProperty("etCardEventKey");
                        throw null;
                    }
                    final Editable text2 = etCardEventKey.getText();
                    if (text2 != null) {
                        s = text2.toString();
                    }
                    // Only a non-empty key is saved under prefDebugCardEvent, set on EventItem and
                    // followed by a reload. For example, a null Editable shows "Invalid event id =
                    // null" and an empty one shows "Invalid event id = ", with nothing changed.
                    if (s != null && s.length() != 0) {
                        AnalyticsLogger.putStringPref(activity, s2, s);
                        EventItem.Companion.setDebuggingCardEventKey(s);
                        EventLoader.loadEvents((EventLoader) TaskTracker.eventLoaderLazy.getValue());
                    } else {
                        ToastUtils.makeText(activity, "Invalid event id = " + s, 1, 0).show();
                    }
                } else {
                    // Turning the switch off clears only the in-memory key; the string already
                    // saved under prefDebugCardEvent is kept.
                    EventItem.Companion.setDebuggingCardEventKey("");
                }
                return;
            }
        }
    }
}
