package com.ixvonix.lib;

/**
 * drop and take both return a Flow2, not this narrower type.
 */
public interface ClosedIterable extends Flow2 {

  Flow2 drop(int count);

  Flow2 take(int count);
}
