/*
 * A dialog fragment that shows the unlock guide. onCreate runs setupDialog, and onCreateView
 * inflates the layout and styles the dialog window. onViewCreated connects the close icon and
 * submit button to DialogClickListener3 with codes 0 and 1. It then records that the guide has
 * been shown and tracks a show event.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

public final class UnlockGuideDialog extends BaseDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public ReferrerListener binding;
    public AppCompatImageView closeIcon;
    public AppCompatTextView submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(LayoutRes.dialog_event_unlcok_guide, container, false);
        // Window styling happens only when both a dialog and its window exist; otherwise the view
        // is returned unstyled.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.applyWindowStyle(0, window, 1);
            }
        }

        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Either view may be missing from the layout, and a click listener is set only on views
        // that were found.
        this.closeIcon = (AppCompatImageView)view.findViewById(ResourceIds.iv_close);
        this.submitButton = (AppCompatTextView)view.findViewById(ResourceIds.tv_submit);
        View target = this.closeIcon;
        if (target != null) {
            target.setOnClickListener((new DialogClickListener3(this, 0)));
        }

        target = (View)this.submitButton;
        if (target != null) {
            target.setOnClickListener((new DialogClickListener3(this, 1)));
        }

        // The shown flag is stored as true and the event is tracked only while an activity is
        // attached; if none is attached, neither happens.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            AnalyticsLogger.putPrefBoolean(activity, "prefAlreadyShowEventUnlockGuideDialog", true);
            AnalyticsLogger.track("Event_Unlockedguide_show");
        }
    }
}
