package com.ixvonix.lib;

import java.util.Iterator;

/**
 * Shared empty iterator and iterable.
 */
public final class EmptyIterables {
  static final Iterator<Object> ITERATOR =
      new EmptyIterator();
  private static final Iterable<Object> ITERABLE =
      new EmptyIterable();

  /**
   * Not instantiatable.
   */
  private EmptyIterables() {
  }


  /**
   * Returns an empty {@code Iterable<T>}.
   */
  public static <T> Iterable<T> iterable() {
    // Unchecked cast is sound because the shared iterable holds no elements, so no element of the
    // wrong type can ever be produced.
    return (Iterable<T>) ITERABLE;
  }
}
