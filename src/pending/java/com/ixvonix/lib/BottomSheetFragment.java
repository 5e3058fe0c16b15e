/*
 * Dialog fragment that builds a ConstantsHolder dialog with a bottom-sheet theme, made cancelable
 * and cancelled on a touch outside. Theme 0 means no explicit theme, and onCreateDialog then takes
 * bottomSheetDialogTheme from the context theme, or falls back to the light bottom-sheet design
 * style when that attribute is absent. Both overridden dismiss paths make sure the dialog's
 * behavior exists before handing off to the base fragment, while dismissDirectly goes straight to
 * the base dismiss.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialogFragment;

public class BottomSheetFragment extends AppCompatDialogFragment {
    public static final int DEFAULT_THEME = 0;

    public final void dismissDirectly() {
        super.dismiss();
    }

    @Override
    public final void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof ConstantsHolder) {
            ConstantsHolder bottomSheetDialog = (ConstantsHolder) dialog;
            if (bottomSheetDialog.behavior == null) {
                // The behavior is created on demand, so reading hideable below would throw on a
                // null behavior without this call.
                bottomSheetDialog.ensureContainerAndBehavior();
            }
            boolean hideable = bottomSheetDialog.behavior.hideable;
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof ConstantsHolder) {
            ConstantsHolder bottomSheetDialog = (ConstantsHolder) dialog;
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureContainerAndBehavior();
            }
            boolean hideable = bottomSheetDialog.behavior.hideable;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context;
        TypedValue typedValue;
        context = getContext();
        // 0 is the value when no theme was given to the fragment, and it triggers the attribute
        // lookup below.
        int i = getTheme();
        if (i == 0) {
            typedValue = new TypedValue();
            // Passing true resolves references, so typedValue.resourceId holds the final style id.
            if (context.getTheme().resolveAttribute(Attrs.bottomSheetDialogTheme, typedValue, true)) {
                i = typedValue.resourceId;
            } else {
                i = Styles.Theme_Design_Light_BottomSheetDialog;
            }
        }
        final ConstantsHolder bottomSheetDialog = new ConstantsHolder(context, i);
        bottomSheetDialog.cancelable = true;
        bottomSheetDialog.canceledOnTouchOutside = true;
        // The callback is constructed with the dialog itself and code 0.
        bottomSheetDialog.bottomSheetCallback = new DialogCallback(bottomSheetDialog, 0);
        bottomSheetDialog.d().w(1);
        // Reads enableEdgeToEdge from the dialog's own themed context and defaults to false when
        // the attribute is unset.
        bottomSheetDialog.edgeToEdgeEnabled = bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{Attrs.enableEdgeToEdge}).getBoolean(0, false);
        return bottomSheetDialog;
    }
}
