/*
 * Creates threads whose names carry a per-factory counter starting at 1. kind chooses the pattern:
 * 0 gives ConcurrencyUtil#1, 1 gives firebase-installations-executor-1, and any other value gives
 * LoadingTask #1, each followed by 2, 3 and so on.
 */
package com.ixvonix.lib;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

	public final int kind;
	/**
	 * getAndIncrement hands out 1, 2, 3 in turn and is atomic, so names stay distinct when several
	 * threads request threads at once.
	 */
	public final AtomicInteger numThreads;

	public NamedThreadFactory(int i) {
		this.kind = i;
		switch (i) {
			case 1:
				numThreads = new AtomicInteger(1);
				break;
			case 2:
				numThreads = new AtomicInteger(1);
				break;
			default:
				numThreads = new AtomicInteger(1);
				break;
		}
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		switch (kind) {
			case 0:
				return new Thread(runnable, "ConcurrencyUtil#" + numThreads.getAndIncrement());
			case 1:
				return new Thread(runnable, String.format("firebase-installations-executor-%d", new Object[]{Integer.valueOf(numThreads.getAndIncrement())}));
			default:
				return new Thread(runnable, "LoadingTask #" + numThreads.getAndIncrement());
		}
	}

}
