package com.ixvonix.lib;

import android.os.SystemClock;

/**
 * A utility for grouping recurring exceptions over 100ms.
 */
public final class ErrorDelayGate {

	public Exception pendingError;
	public long deadline;

	/**
	 * Records an exception; once 100ms have passed since the first pending one, throws that
	 * one with the later one added as suppressed.
	 */
	public final void recordError(final Exception e) {
		// elapsedRealtime keeps counting regardless of wall-clock changes, so adjusting the clock
		// does not shift the deadline.
		final long now = SystemClock.elapsedRealtime();

		if (pendingError == null) {
			pendingError = e;
			deadline = now + 100L;
		}

		// Given one error at t=0 and another at t=150, the second call throws the first error with
		// the second suppressed. Errors between them are dropped.
		if (now >= deadline) {
			if (pendingError != e) {
				pendingError.addSuppressed(e);
			}

			final var toThrow = pendingError;
			// The pending error is cleared before throwing, so the next call opens a new window.
			pendingError = null;
			throw sneakyThrow(toThrow);
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
