/*
 * Dialog fragment that inflates the clear-cache layout, adjusts the dialog window when one exists,
 * and wires a cancel and a confirm button. Both buttons use DialogClickListener6 and differ only
 * in its second argument, 0 for cancel and 1 for confirm. When the enableSkin flag is on, the skin
 * is refreshed once the views are set up.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

public final class SettingsClearCacheDialog extends BaseDialogFragment {
    public static final int defaultFlag = 0;
    public SettingsLogoutListener viewBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initDialog runs after super.onCreate, so the fragment's base setup is already done.
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(LayoutRes.dialog_settings_clear_cache, viewGroup);
        Dialog dialog = getDialog();
        // getDialog and its window can both be null, so the window is configured only when both
        // exist.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.configureWindow(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((AppCompatTextView) view.findViewById(ResourceIds.tv_cancel)).setOnClickListener(new DialogClickListener6(this, 0));
        ((AppCompatTextView) view.findViewById(ResourceIds.tv_confirm)).setOnClickListener(new DialogClickListener6(this, 1));
        Boolean bool = FeatureFlags.enableSkin;
        // Throws if the flag is null instead of failing later when the Boolean is unboxed.
        Checks.checkNotNullExpressionValue(bool, "enableSkin");
        if (bool.booleanValue()) {
            SkinManager.instance.refresh();
        }
    }
}
