package com.ixvonix.lib;

/**
 * A callback that returns a result.
 */
public interface Action2 {

	/**
	 * The result is untyped, so callers cast it to the type they expect.
	 */
	Object execute();

}
