/*
 * Wraps a PeekableInput so that positions and the length are reported relative to a fixed offset.
 * Reads, skips and peeks are passed straight to the delegate, so they consume the same bytes and
 * return the same counts. Only the reported positions shift.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

/**
 * Both the read and the peek positions come from the delegate, so this wrapper keeps no cursor of
 * its own.
 */
public final class OffsetExtractorInput implements PeekableInput {
    public final PeekableInput delegate;
    public final long offset;

    public OffsetExtractorInput(PeekableInput delegate, long offset) {
        this.delegate = delegate;
        // Requires the delegate to already be at or past the offset when wrapped, so the shifted
        // position starts at zero or above.
        ViewFinder.checkArgument(delegate.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public long getPosition() {
        // For example, if the delegate is at 1000 and the offset is 200, this returns 800.
        return delegate.getPosition() - offset;
    }

    public long getLength() {
        // The delegate's length minus the offset. No special case handles a delegate length that
        // is smaller than the offset.
        return delegate.getLength() - offset;
    }

    public long getPeekPosition() {
        // Shifted by the same offset as getPosition, so the two stay comparable.
        return delegate.getPeekPosition() - offset;
    }

    public void resetPeekPosition() {
        // Resetting moves the delegate's peek position back to its read position. The offset still
        // applies to both.
        delegate.resetPeekPosition();
    }

    public int read(byte[] target, int offsetInTarget, int length) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        // Fills target starting at offsetInTarget, an index into the array unrelated to this
        // wrapper's offset. Returns whatever count the delegate returns.
        return delegate.read(target, offsetInTarget, length);
    }

    public void readFully(byte[] target, int offsetInTarget, int length) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        delegate.readFully(target, offsetInTarget, length);
    }

    public boolean readFully(byte[] target, int offsetInTarget, int length, boolean allowPartialRead) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        // allowPartialRead is passed through unchanged. The boolean result and any EOF behavior
        // are the delegate's.
        return delegate.readFully(target, offsetInTarget, length, allowPartialRead);
    }

    public int skip(int length) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        // Skipping advances the delegate, so getPosition here moves by the same amount.
        return delegate.skip(length);
    }

    public void skipFully(int length) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        delegate.skipFully(length);
    }

    public boolean peekFully(byte[] target, int offsetInTarget, int length, boolean allowPartialRead) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        // Peeking advances only the delegate's peek position, which getPeekPosition reports
        // shifted by the offset.
        return delegate.peekFully(target, offsetInTarget, length, allowPartialRead);
    }

    public void peekFully(byte[] target, int offsetInTarget, int length) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        delegate.peekFully(target, offsetInTarget, length);
    }

    public boolean advancePeekPosition(int length, boolean allowPartialAdvance) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        // Moves the peek position without copying bytes. allowPartialAdvance and the result come
        // directly from the delegate.
        return delegate.advancePeekPosition(length, allowPartialAdvance);
    }

    public void advancePeekPosition(int length) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        delegate.advancePeekPosition(length);
    }

    public int peek(byte[] target, int offsetInTarget, int length) throws NamedCodeBase, CoroutineWrapException, DecodeException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        // Returns the delegate's count. A peek does not change getPosition.
        return delegate.peek(target, offsetInTarget, length);
    }
}
