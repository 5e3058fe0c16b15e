/*
 * An abstract subclass of BaseRecord that adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractBaseRecord extends BaseRecord {
}
