/*
 * Passes index to IndexedItem's constructor and keeps one Callback2 beside it.
 */
package com.ixvonix.lib;

public final class IndexedResult extends IndexedItem {
  public final Callback2 callback;

  public IndexedResult(int index, Callback2 callback) {
    super(index);
    this.callback = callback;
  }
}
