/*
 * Wraps one of five static D5 callbacks as a Runnable that captures the owner and two strings when
 * it is built. Types 0 to 3 select a, c, b and d in that order, and any other value falls through
 * to e.
 */
package com.ixvonix.lib;

import com.inmobi.media.D5;

public final class D5TaskRunnable implements Runnable {

	public final int type;
	public final D5 owner;
	public final String UTF8_BOM;
	public final String argument;

	public D5TaskRunnable(D5 owner, String argument, String UTF8_BOM, int type) {
		this.type = type;
		this.owner = owner;
		this.UTF8_BOM = UTF8_BOM;
		this.argument = argument;
	}

	@Override
	public final void run() {
		// type selects which D5 callback receives the two strings
		switch (type) {
			case 0:
				D5.a(owner, argument, UTF8_BOM);
				break;
			case 1:
				D5.c(owner, argument, UTF8_BOM);
				break;
			case 2:
				D5.b(owner, argument, UTF8_BOM);
				break;
			case 3:
				D5.d(owner, argument, UTF8_BOM);
				break;
			default:
				D5.e(owner, argument, UTF8_BOM);
				break;
		}
	}

}
