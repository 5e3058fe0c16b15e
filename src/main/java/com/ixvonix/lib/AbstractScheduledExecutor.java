/*
 * Subclasses supply schedule; execute passes the runnable to it with TimeUnit.NANOSECONDS and
 * discards the returned callback.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduledExecutor implements ResultCallback3 {
	public abstract ResultCallback3 schedule(Runnable runnable, TimeUnit timeUnit);

	public void execute(Runnable runnable) {
		schedule(runnable, TimeUnit.NANOSECONDS);
	}
}
