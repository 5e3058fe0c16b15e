/*
 * Runnable that applies one of three static BannerImp calls to the stored banner when run: action
 * 0 calls c, 1 calls e, and any other value calls f.
 */
package com.ixvonix.lib;

import com.maticoo.sdk.core.imp.banner.BannerImp;

public final class BannerRunnable implements Runnable {
	public final int action;
	public final BannerImp bannerView;

	public BannerRunnable(BannerImp bannerView, int action) {
		this.action = action;
		this.bannerView = bannerView;
	}

	public final void run() {
		switch(this.action) {
		case 0:
			BannerImp.c((bannerView));
			break;
		case 1:
			BannerImp.e((bannerView));
			break;
		default:
			BannerImp.f((bannerView));
		}

	}
}
