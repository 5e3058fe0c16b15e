/*
 * Click handler for ProgressDialogFragment whose action code picks the behaviour. Code 0 dismisses
 * the dialog. Any other value shows the progress bar and starts the fragment's helper with a
 * ProgressCallback.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class DialogClickListener5 implements View.OnClickListener {
    public final int action;
    public final ProgressDialogFragment fragment;

    public DialogClickListener5(ProgressDialogFragment progressDialogFragment, int action) {
        this.action = action;
        this.fragment = progressDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ProgressDialogFragment progressDialogFragment = this.fragment;
        switch (action) {
            case 0:
                int closeFlag = ProgressDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(progressDialogFragment, "this$0");
                // dismissAllowingStateLoss avoids the exception plain dismiss throws when the
                // click arrives after the fragment's state was saved.
                progressDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                int retryFlag = ProgressDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(progressDialogFragment, "this$0");
                FragmentActivity activity = progressDialogFragment.getActivity();
                // A detached fragment has no activity, so the click is ignored and the progress
                // bar stays as it was.
                if (activity != null) {
                    View progressBar = progressDialogFragment.progressBar;
                    if (progressBar != null) {
                        // 0 is View.VISIBLE, so the bar shows before the helper begins its work.
                        progressBar.setVisibility(0);
                        // The activity checked above is the one passed to both the helper and the
                        // callback, so neither receives null.
                        progressDialogFragment.helper.start(activity, new ProgressCallback(7, progressDialogFragment, activity));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                return;
        }
    }
}
