/*
 * An abstract subclass of AbstractScheduledExecutor that adds no members.
 */
package com.ixvonix.lib;

public abstract class AbstractBaseModel extends AbstractScheduledExecutor {
}
