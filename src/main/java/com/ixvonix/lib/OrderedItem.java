/*
 * Abstract base that only makes subclasses Comparable, leaving compareTo to them.
 */
package com.ixvonix.lib;

public abstract class OrderedItem implements Comparable {
}
