/*
 * Flow type that adds drop and take, each returning a Flow limited by a count.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.flow.Flow;

public interface ClosedIterable extends Flow {

  Flow drop(int count);

  Flow take(int count);
}
