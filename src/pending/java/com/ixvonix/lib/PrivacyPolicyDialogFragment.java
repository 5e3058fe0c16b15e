/*
 * Dialog fragment for a privacy-policy prompt. onCreate calls initDialog. onCreateView inflates
 * the dialog layout and, when a dialog and its window exist, styles that window through
 * WindowUtils. onViewCreated gives two text views a PrivacyPolicyClickListener each and logs an
 * analytics event. onDestroyView and onStart only call the base.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

public final class PrivacyPolicyDialogFragment extends BaseDialogFragment {
    public static final int STYLE_NONE = 0;
    public PrivacyPolicyPresenter presenter;

    public PrivacyPolicyDialogFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The container only supplies layout parameters; the layout is not attached to it, and
        // the inflated layout root is what gets returned.
        View inflate = layoutInflater.inflate(LayoutRes.dialog_privacy_policy, viewGroup, false);
        Dialog dialog = getDialog();
        // With no dialog or no window the style step is skipped, and the inflated view is still
        // returned.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.applyStyle(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each view is cast to AppCompatTextView, so both ids must be that type in the layout; a
        // missing id fails the not-null check first.
        View findViewById = view.findViewById(ViewIds.tv_please_read_link);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_please_read_link)");
        ((AppCompatTextView) findViewById).setOnClickListener(new PrivacyPolicyClickListener(this, 0));
        findViewById = view.findViewById(ViewIds.tv_yes);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_yes)");
        ((AppCompatTextView) findViewById).setOnClickListener(new PrivacyPolicyClickListener(this, 1));
        String str = AnalyticsConstants.TAG;
        // The event is logged whenever the view is created, so a recreated view logs it again.
        AnalyticsLogger.logEvent("PrivacyPolicy_Window_onCreate");
    }
}
