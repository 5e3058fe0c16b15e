/*
 * Carries an IllegalStateException with its ErrorContext, passing both to StateException.
 */
package com.ixvonix.lib;

public final class PlayerStateException extends StateException {

	public PlayerStateException(
			final IllegalStateException e,
			final ErrorContext context
	) {
		super(e, context);
	}
}
