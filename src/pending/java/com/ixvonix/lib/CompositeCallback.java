package com.ixvonix.lib;

/**
 * Combines two interfaces so one object can be passed wherever either is expected.
 */
public interface CompositeCallback extends CoroutineContextHolder, ComponentProvider {
}
