/*
 * Click listener that closes the given watermark dialog fragment when clicked. Each kind value
 * leads to the same steps: it checks that the fragment is non-null and then dismisses it, so the
 * kind passed to the constructor does not change the outcome.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener{
    public final int kind;
    public final RemoveWatermarkDialogFragment fragment;

	public DismissClickListener(RemoveWatermarkDialogFragment removeWatermarkDialogFragment, int i) {
        this.kind = i;
		this.fragment = removeWatermarkDialogFragment;
	}
	@Override
	public void onClick(View view) {
        BaseDialogFragment fragment = this.fragment;
        switch (this.kind){
            case 0: {
                int stable = RemoveWatermarkDialogFragment.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Dismissing while allowing state loss still works after the host has saved its
                // state, where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int stable = RemoveWatermarkDialogFragment.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
	}
}
