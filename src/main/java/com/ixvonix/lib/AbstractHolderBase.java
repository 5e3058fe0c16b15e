/*
 * An abstract BaseHolder subtype that adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractHolderBase extends BaseHolder {
}
