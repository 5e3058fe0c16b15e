/*
 * Runs one deferred call on a stored receiver, passing it the stored event, so the call can be
 * handed to anything that runs a Runnable. The kind value fixed at construction picks the method.
 */
package com.ixvonix.lib;

public final class DrmEventRunnable implements Runnable {
	public final com.maticoo.sdk.video.exo.drm.u target;
	public final com.maticoo.sdk.video.exo.drm.v event;

	public final int kind;

	public DrmEventRunnable(com.maticoo.sdk.video.exo.drm.u eventReceiver, com.maticoo.sdk.video.exo.drm.v event, int i) {
		this.kind = i;
		this.target = eventReceiver;
		this.event = event;
	}

	public final void run() {
		// Kind 0 calls a and kind 1 calls c. Every other value, negatives included, falls to b, so
		// an unexpected kind still makes a call rather than none.
		switch (this.kind) {
			case 0:
				this.target.a(this.event);
				return;
			case 1:
				this.target.c(this.event);
				return;
			default:
				this.target.b(this.event);
				return;
		}
	}
}
