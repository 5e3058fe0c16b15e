/*
 * Reacts to system UI visibility changes on a task detail dialog by reapplying a fixed visibility
 * flag set to the dialog window's decor view.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

public final class FullscreenUiListener implements View.OnSystemUiVisibilityChangeListener {
	public final TaskDetailDialog fragment;

	public FullscreenUiListener(TaskDetailDialog fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSystemUiVisibilityChange(int visibility) {
		TaskDetailDialog fragment = this.fragment;
		int DEFAULT_VALUE = TaskDetailDialog.DEFAULT_VALUE;

		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// The dialog, its window and its decor view may each be absent, for example after
		// dismissal. Each step is null-checked so the callback then does nothing instead of
		// throwing.
		Dialog dialog = fragment.getDialog();
		Window window = dialog != null ? dialog.getWindow() : null;
		View decorView = window != null ? window.getDecorView() : null;

		// keep the dialog in sticky immersive full-screen mode
		if (decorView != null) {
			decorView.setSystemUiVisibility(5894);
		}
	}
}
