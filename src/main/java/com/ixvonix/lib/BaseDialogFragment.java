package com.ixvonix.lib;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * Base of the app's dialogs. A caller may hand in onDismiss, which runs once the dialog is
 * dismissed (the guide dialogs use it to move their queue on).
 */
public class BaseDialogFragment extends DialogFragment {
    public Function0 onDismiss;

    /**
     * Called by the dialogs from onCreate, after they have chosen their style; the base itself
     * has nothing more to set up.
     */
    public void initDialog() {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Function0 listener = this.onDismiss;
        if (listener != null) {
            listener.invoke();
        }
    }
}
