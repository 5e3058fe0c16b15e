/*
 * Presents a LazyStringArrayList as a random-access list of byte arrays, sending every read and
 * write to the backing list. Reads fetch elements through getByteArray, and removed or replaced
 * elements come back converted by asByteArray. Each mutation bumps this view's own modCount, so
 * iterators taken from the view fail fast after a change.
 */
package com.ixvonix.lib;

import com.google.protobuf.LazyStringArrayList;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ByteArrayListView extends AbstractList<byte[]> implements RandomAccess {
    private final LazyStringArrayList list;

    public ByteArrayListView(LazyStringArrayList lazyStringArrayList) {
        this.list = lazyStringArrayList;
    }

    @Override
    public void add(int index, byte[] bytes) {
        // Inserts through the backing list's accessor for its internal byte-array add.
        LazyStringArrayList.access$200(this.list, index, bytes);
        this.modCount++;
    }

    @Override
    public byte[] get(int index) {
        return this.list.getByteArray(index);
    }

    @Override
    public byte[] remove(int index) {
        // The backing list returns the removed element as a String, and asByteArray turns it into
        // the byte[] this view's API promises.
        String removed = this.list.remove(index);
        this.modCount++;
        return LazyStringArrayList.asByteArray(removed);
    }

    @Override
    public byte[] set(int index, byte[] bytes) {
        // Replaces through the backing list's accessor for its internal byte-array set.
        Object previous = LazyStringArrayList.access$000(this.list, index, bytes);
        // set also bumps modCount, although it does not change the size, so a live iterator over
        // this view fails after a replacement too.
        this.modCount++;
        return LazyStringArrayList.asByteArray(previous);
    }

    @Override
    public int size() {
        // The size always mirrors the backing list, so changes made directly to that list show up
        // here at once.
        return this.list.size();
    }
}
