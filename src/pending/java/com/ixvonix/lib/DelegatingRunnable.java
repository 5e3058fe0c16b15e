/*
 * Runnable that calls one static method of an ad SDK class with its target when run. Kind 0
 * expects an ads manager, kind 1 an ad activity and any other kind an ad view, and a target of
 * another type fails the cast when run.
 */
package com.ixvonix.lib;

import com.maticoo.sdk.core.AbstractAdsManager;
import com.maticoo.sdk.core.AdActivity;
import com.maticoo.sdk.core.AdView;

public final class DelegatingRunnable implements Runnable {
	public final int kind;
	public final Object target;
	
	public DelegatingRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		switch (kind) {
		case 0:
			AbstractAdsManager.b((AbstractAdsManager) target);
			break;
		case 1:
			AdActivity.a((AdActivity) target);
			break;
		default:
			AdView.a((AdView) target);
			break;
		}
	}
}
