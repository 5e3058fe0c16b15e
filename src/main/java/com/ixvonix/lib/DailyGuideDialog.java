/*
 * Builds a guide dialog in two stages. onCreateView inflates the layout and configures the dialog
 * window. onViewCreated then records a shown flag in preferences and wires the close and go
 * buttons to one listener class, told apart by codes 0 and 1. It also fills two descriptions from
 * HTML string resources and logs an analytics event.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public final class DailyGuideDialog extends BaseDialogFragment {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean flag = AppFlags.enabled;
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With a non-null viewGroup, the two-argument inflate attaches the layout to it and
        // returns viewGroup itself; with null it returns the inflated root.
        View inflate = layoutInflater.inflate(LayoutRes.dialog_betty_daily_guide, viewGroup);
        Dialog dialog = getDialog();
        // Window setup is skipped when there is no dialog or no window yet, but the inflated view
        // is still returned.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context activity = getActivity();
        // Without an attached activity there is nothing to read resources or preferences from, so
        // the view is left with no listeners and no text.
        if (activity == null) {
            return;
        }
        boolean flag = AppFlags.enabled;
        // The flag is written before any view binding, so it stays set even if a later lookup or
        // cast throws.
        AnalyticsLogger.putPrefBoolean(activity, "prefAlreadyShowDailyGuide", true);
        ((AppCompatImageView) view.findViewById(ResourceIds.iv_close)).setOnClickListener(new GuideDialogClickListener(this, 0));
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ResourceIds.tv_desc1);
        String desc1 = activity.getResources().getString(StringResources.daily_betty_guide_dialog_desc_1);
        Intrinsics.checkNotNullExpressionValue(desc1, "parentActivity.resources\u2026etty_guide_dialog_desc_1)");
        // Legacy mode separates block-level HTML elements with two newlines, as the older
        // Html.fromHtml did.
        Spanned desc1Spanned = HtmlCompat.fromHtml(desc1, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(desc1Spanned, "fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)");
        appCompatTextView.setText(desc1Spanned);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ResourceIds.tv_desc2);
        String desc2 = activity.getResources().getString(StringResources.daily_betty_guide_dialog_desc_2);
        Intrinsics.checkNotNullExpressionValue(desc2, "parentActivity.resources\u2026etty_guide_dialog_desc_2)");
        Spanned desc2Spanned = HtmlCompat.fromHtml(desc2, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(desc2Spanned, "fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)");
        appCompatTextView2.setText(desc2Spanned);
        ((AppCompatTextView) view.findViewById(ResourceIds.tv_go_button)).setOnClickListener(new GuideDialogClickListener(this, 1));
        String tag = AnalyticsConstants.tag;
        // Logged last, so the event is recorded only after both texts and both listeners were
        // bound without an exception.
        AnalyticsLogger.logEvent("Daily_GuideDialog_onCreate");
    }
}
