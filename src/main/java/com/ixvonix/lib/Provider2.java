/*
 * An interface whose one method, get, takes no arguments and returns an untyped Object.
 */
package com.ixvonix.lib;

public interface Provider2 { Object get(); }
