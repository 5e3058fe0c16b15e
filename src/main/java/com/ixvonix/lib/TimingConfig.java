/*
 * Holds mutable delay bounds in milliseconds and a flag, plus a sample limit drawn once per class
 * load.
 */
package com.ixvonix.lib;

public abstract class TimingConfig {
	public static long minDelayMs = 500;
	public static long maxDelayMs = 4000;
	public static boolean enabled = false;
	public static final int sampleLimit;

	static {
		// nextInt(10000) yields 0 to 9999 inclusive, fixed for the life of the loaded class.
		sampleLimit = kotlin.random.Random.Default.nextInt(10000);
	}
}
