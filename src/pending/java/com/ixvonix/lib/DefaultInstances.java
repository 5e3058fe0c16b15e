/*
 * Holds one shared EmptyPoolTask instance for use as a default.
 */
package com.ixvonix.lib;

public abstract class DefaultInstances {

    public static final EmptyPoolTask INSTANCE = new EmptyPoolTask();
}
