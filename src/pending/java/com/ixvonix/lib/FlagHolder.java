/*
 * An abstract class holding one constant, DEFAULT_FLAGS, with no bits set.
 */
package com.ixvonix.lib;

public abstract class FlagHolder extends FlagBase
{
	public static final int DEFAULT_FLAGS = 0x0;
}
