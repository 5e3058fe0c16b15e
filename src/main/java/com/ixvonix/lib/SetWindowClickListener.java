/*
 * Handles clicks on items in the painting settings dialog, with classId choosing between
 * highlight-area items (0) and animation-effect items (any other value). Each branch marks the
 * clicked item as selected in the fragment's matching selection group and saves its value to a
 * preference through the parent activity. It then sets the fragment's animEffectChanged flag and
 * logs a button event.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;

public final class SetWindowClickListener implements View.OnClickListener {
    public final int classId;
    public final SettingsDialogFragment fragment;
    public final FragmentActivity parentActivity;

    public SetWindowClickListener(int classId, FragmentActivity fragmentActivity, SettingsDialogFragment settingsDialogFragment) {
        this.classId = classId;
        this.fragment = settingsDialogFragment;
        this.parentActivity = fragmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        SettingsAnimEffectItem animEffectItem = null;
        SettingsHighlightAreaItem highlightAreaItem = null;
        FragmentActivity fragmentActivity = this.parentActivity;
        SettingsDialogFragment settingsDialogFragment = this.fragment;
        switch (classId) {
            case 0:
                int flag = SettingsDialogFragment.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(settingsDialogFragment, "this$0");
                NullChecks.checkNotNullParameter(fragmentActivity, "$parentActivity");
                if (view instanceof SettingsHighlightAreaItem) {
                    highlightAreaItem = (SettingsHighlightAreaItem) view;
                }
                if (highlightAreaItem != null) {
                    settingsDialogFragment.highlightSelection.selectItem((SettingsHighlightAreaItem) view);
                    AnalyticsLogger.putPreference(fragmentActivity, highlightAreaItem.getHighlightPattern(), "prefHighlightAreaPattern");
                }
                // In the highlight branch the change flag and the event log run even when the view
                // was not a SettingsHighlightAreaItem.
                settingsDialogFragment.animEffectChanged = true;
                String str = AnalyticsConstants.TAG;
                EventTracker.logEvent("btn_text", "highlight", "PaintingTaskActivity_SetWindow_onClick");
                return;
            default:
                int flag2 = SettingsDialogFragment.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(settingsDialogFragment, "this$0");
                NullChecks.checkNotNullParameter(fragmentActivity, "$parentActivity");
                // The effect branch sets animEffectChanged and logs only when the clicked view is
                // a SettingsAnimEffectItem; any other view leaves the dialog state untouched.
                if (view instanceof SettingsAnimEffectItem) {
                    animEffectItem = (SettingsAnimEffectItem) view;
                }
                if (animEffectItem != null) {
                    settingsDialogFragment.effectSelection.selectItem((SettingsAnimEffectItem) view);
                    // The effect is stored under the key "prefAnimEffectThumbnail", with the key
                    // passed before the value, the reverse of the highlight call above.
                    AnalyticsLogger.putPreferenceValue(fragmentActivity, "prefAnimEffectThumbnail", animEffectItem.getAnimEffect());
                    settingsDialogFragment.animEffectChanged = true;
                    String str2 = AnalyticsConstants.TAG;
                    EventTracker.logEvent("btn_text", "animation", "PaintingTaskActivity_SetWindow_onClick");
                    return;
                }
                return;
        }
    }
}
