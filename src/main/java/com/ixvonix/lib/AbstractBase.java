/*
 * Abstract class with no members, so subclasses inherit only from Object.
 */
package com.ixvonix.lib;

public abstract class AbstractBase {
}
