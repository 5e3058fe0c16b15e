/*
 * Yields the elements of a CircularBuffer starting at its tail index and wrapping at capacity. The
 * count to yield is taken from size() once, at construction. Each computeNext call either
 * publishes the next slot and sets the state to Ready or, once that count is spent, sets Done.
 */
package com.ixvonix.lib;

public final class RingBufferIterator extends BaseIterator {
    public final CircularBuffer buffer;
    public int remaining;
    public int nextIndex;

    public RingBufferIterator(CircularBuffer buffer) {
        super();
        this.buffer = buffer;
        this.remaining = buffer.size();
        this.nextIndex = buffer.tail;
    }

    // Walks the buffer from its tail, wrapping around at capacity.
    @Override
    public final void computeNext() {
        int remaining = this.remaining;
        if (remaining == 0) {
            this.state = IteratorState.Done;
        } else {
            CircularBuffer buffer = this.buffer;
            Object[] elementData = buffer.valuesRaw;
            int index = this.nextIndex;
            nextValue = elementData[index];
            this.state = IteratorState.Ready;
            // With capacity 4, tail 3 and size 3, the slots read are 3, then (3 + 1) % 4 = 0, then
            // 1, after which remaining hits 0.
            this.nextIndex = (index + 1) % buffer.capacity;
            remaining--;
            this.remaining = remaining;
        }
    }
}
