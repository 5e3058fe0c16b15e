/*
 * One ad callback class plays two roles, chosen by type. A type 1 instance follows loading: on
 * failure it shows a retry toast and hides progress, and on load it hides progress and shows the
 * owner's ad with a new type 0 instance. A type 0 instance follows showing: it logs the show and,
 * once rewarded, hides the watermark view, starts loading the painting for the task, and marks the
 * dialog's watermark as removed.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class RewardAdCallback3 extends AdCallback {
	// 0 => remove the watermark once rewarded, 1 => show the reward video once loaded

	public final int type;
	public final TaskDetailDialog owner;
	public final FragmentActivity activity;

	public	RewardAdCallback3(
			TaskDetailDialog owner,
			FragmentActivity activity,
			int type
	) {
		this.type = type;
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onAdFailed(String str) {

		switch (type) {
			case 1:
				ToastUtils.makeToastFromRes(
						activity,
						StringResources.toast_message_unlock_fail_try_again,
						Toast.LENGTH_SHORT
				).show();
				owner.setProgressVisible(false);
				break;
			default:
				break;
		}
	}

	@Override
	public void onAdShown() {

		switch (type) {
			case 0:
				AnalyticsLogger.logEvent("RewardVideo_WaterMark_show");
			default:
				break;
		}
	}

	@Override
	public void onAdLoaded(Object obj) {
		switch (type) {
			case 1:
				int defaultValue = TaskDetailDialog.DEFAULT_VALUE;
				owner.setProgressVisible(false);
				RewardAdCallback3 rewardAdCallback3 = new RewardAdCallback3(
						owner,
						activity,
						0
				);
				// The chained type 0 callback is what later receives onRewarded and removes the
				// watermark.
				owner.nativeAd.show(
						activity,
						rewardAdCallback3
				);
			default:
				break;
		}
	}

	@Override
	public void onRewarded(int errorCode, String errorMessage) {
		switch (type) {
			case 0:
				// ivWaterMark must be set before a reward arrives. If it is null, the
				// uninitialized-property exception is thrown and the flags below stay unchanged.
				View view = owner.ivWaterMark;
				if (view != null) {
					view.setVisibility(View.GONE);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
					throw null;
				}
				// The painting load starts only when a task with a non-null id exists. The flags
				// below are set in every case that reaches them.
				if (!(owner.task == null)) {
					String id = owner.task.getId();
					if (!(id == null)) {
						CoroutineLauncher.launch(
								CoroutineScopes.scopeOf(CoroutineScopes.newJob()),
								Defaults3.tertiaryDefault,
								0,
								new LoadPaintingCoroutine(
										activity,
										owner,
										id,
										null
								),
								2
						);
					}
				}
				owner.waterMarkRemoved = true;
				owner.initialized = true;
				break;
			default:
				break;
		}
	}
}
