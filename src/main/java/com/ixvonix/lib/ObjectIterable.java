/*
 * Anything that can hand out an untyped Iterator over its elements.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public interface ObjectIterable {

   Iterator iterator();
}
