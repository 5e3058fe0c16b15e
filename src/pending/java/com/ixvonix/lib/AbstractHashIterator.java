/*
 * Walks a HashStore by index from 0 up to its size. It yields keys, entries or values depending on
 * the kind of the HashStoreIterator it must be. It fails fast when the store's modCount changes
 * outside this iterator.
 */
package com.ixvonix.lib;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractHashIterator implements Iterator {
  public int expectedModCount;
  public int index;
  public int lastReturned;
  public final HashStore map;
  public AbstractHashIterator(HashStore map) {
    this.map = map;
    this.expectedModCount = map.modCount;
    // An index of -1 marks exhaustion, so an empty store starts out already exhausted.
    this.index = map.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }
  @Override
  public final boolean hasNext() {
    return this.index >= 0;
  }
  @Override
  public final Object next() {
    HashStore map = this.map;
    if (map.modCount != this.expectedModCount) {
      throw new ConcurrentModificationException();
    }
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    int i = this.index;
    this.lastReturned = i;
    // The cast means every concrete subclass must be a HashStoreIterator; kind 0 yields keys, 1
    // yields a MapEntry for the slot, and any other kind yields values.
    HashStoreIterator iterator = (HashStoreIterator) this;
    int kind = iterator.kind;
    HashStore hashStore = iterator.owner;
    Object result;
    switch (kind) {
      case 0:
        result = hashStore.keyArray()[i];
        break;
      case 1:
        result = new MapEntry(hashStore, i);
        break;
      default:
        result = hashStore.valueArray()[i];
        break;
    }
    int i3 = this.index + 1;
    // E.g. with size 3 and index 2, the next index would be 3, so it becomes -1 and hasNext turns
    // false.
    this.index = i3 >= map.size ? -1 : i3;
    return result;
  }
  @Override
  public final void remove() {
    HashStore hashStore = this.map;
    if (hashStore.modCount != this.expectedModCount) {
      throw new ConcurrentModificationException();
    }
    ResultUtils.checkState(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
    // The expected count is raised by 32 before removing, matching the store's own modCount only
    // if its remove adds exactly 32; otherwise the next call throws
    // ConcurrentModificationException.
    this.expectedModCount += 32;
    hashStore.remove(hashStore.keyArray()[this.lastReturned]);
    this.index--;
    // Resetting lastReturned makes a second remove without an intervening next fail the checkState
    // above.
    this.lastReturned = -1;
  }
}
