package com.ixvonix.lib;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * An input stream wrapper whose {@link #close()} leaves the wrapped stream open.
 */
public final class NonClosingInputStream extends FilterInputStream {

	/**
	 * Callers may close this wrapper freely. Closing the wrapped stream stays with whoever opened
	 * it.
	 */
	public NonClosingInputStream(final InputStream in, final int testBufferSize) {
		super(in);
	}

	/**
	 * Does nothing, so the wrapped stream stays open.
	 */
	@Override
	public final void close() {
		// Explicitly no-op
	}

}
