/*
 * Single-method test that answers true or false for any object.
 */
package com.ixvonix.lib;

public interface ObjectPredicate {
    boolean apply(Object value);
}
