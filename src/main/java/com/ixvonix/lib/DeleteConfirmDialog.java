/*
 * Confirmation dialog with a delete text button and a cancel text button. Both buttons are wired
 * to DeleteTaskClickListener on this same dialog and are told apart by an integer code. The layout
 * is inflated first, and the dialog window is styled only if both the dialog and its window
 * already exist. Skinning is applied after the listeners are set, when the enableSkin flag is on.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

public final class DeleteConfirmDialog extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Public and never assigned inside this class, so it holds whatever the caller sets.
     */
    public FinishedImageSaver listener;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RuntimeChecks.checkParamNotNull(layoutInflater, "inflater");
        // With a non-null container, inflate(resource, root) attaches the layout to the container
        // and returns the container. With a null container it returns the inflated layout itself.
        View view = layoutInflater.inflate(LayoutRes.dialog_delete_confirm, viewGroup);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // If either the dialog or its window is null, styling is skipped and the view is
                // still returned.
                WindowUtils.applyWindowStyle(0, window, 1);
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        RuntimeChecks.checkParamNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Both buttons share one listener type. Code 0 is passed for the delete view and code 1
        // for the cancel view.
        View deleteView = view.findViewById(ResourceIds.tv_delete);
        Intrinsics.checkNotNullExpressionValue(deleteView, "view.findViewById(R.id.tv_delete)");
        ((AppCompatTextView) deleteView).setOnClickListener(new DeleteTaskClickListener(this, 0));
        View cancelView = view.findViewById(ResourceIds.tv_cancel);
        Intrinsics.checkNotNullExpressionValue(cancelView, "view.findViewById(R.id.tv_cancel)");
        ((AppCompatTextView) cancelView).setOnClickListener(new DeleteTaskClickListener(this, 1));
        Boolean enableSkin = FeatureFlags.enableSkin;
        Intrinsics.checkNotNullExpressionValue(enableSkin, "enableSkin");
        // The flag is checked for null first, and that check throws if it is null. Skinning
        // happens only after both click listeners are in place.
        if (enableSkin.booleanValue()) {
            SkinManager.instance.applySkin();
        }
    }
}
