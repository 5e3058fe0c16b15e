/*
 * Decoder with a single input buffer and a small deque of output buffers, driven by a three-state
 * cycle: dequeueInputBuffer hands out the input, queueInputBuffer marks it filled, and
 * dequeueOutputBuffer turns it into a timed list of entries and frees it again. The input bytes
 * are unmarshalled as a Parcel holding a Bundle, whose list under "c" is converted entry by entry.
 * Calls must keep that order, and after release the buffer calls fail their state check.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

/** Decodes a bundled list of entries from one input buffer at a time. */
public final class MetadataDecoder implements BufferDecoder {
  public final FacebookSdkHelper parser = new FacebookSdkHelper(18);

  public final SizedBuffer inputBuffer;
  public final ArrayDeque<TimeOffsetSubtitle> pendingOutputs;

  public boolean released;
  // 0: input buffer free, 1: input buffer handed out, 2: input buffer queued.
  public int state;

  public MetadataDecoder() {
    inputBuffer = new SizedBuffer(1);
    pendingOutputs = new ArrayDeque<>();
    // The deque starts with two output buffers; when it is empty, dequeueOutputBuffer returns null
    // and the queued input waits.
    for (int i = 0; i < 2; i++) {
      pendingOutputs.addFirst(new ReleasableOutputBuffer(this, 0));
    }
    state = 0;
  }

  @Override
  public final void setPositionUs(long e) {}

  @Override
  public final Object dequeueInputBuffer() {
    Assertions.checkState(!released);
    // Only one input can be outstanding; while it is handed out or queued, callers get null.
    if (state != 0) {
      return null;
    }
    state = 1;
    return inputBuffer;
  }

  @Override
  public final void queueInputBuffer(SizedBuffer inputBuffer) {
    Assertions.checkState(!released);
    Assertions.checkState(state == 1);
    // Only the decoder's own buffer may be queued back.
    Assertions.checkArgument(this.inputBuffer == inputBuffer);
    state = 2;
  }

  @Override
  public final Object dequeueOutputBuffer() {
    Assertions.checkState(!released);
    // Returns null while no input is queued or no output buffer is free; the queued input then
    // stays in state 2.
    if (state != 2 || pendingOutputs.isEmpty()) {
      return null;
    }
    TimeOffsetSubtitle outputBuffer = pendingOutputs.removeFirst();
    SizedBuffer inputBuffer = this.inputBuffer;
    // An input carrying flag 4 is passed on as that flag alone, with no data parsed.
    if (inputBuffer.hasFlag(4)) {
      outputBuffer.addFlag(4);
    } else {
      long timeUs = inputBuffer.timeUs;
      ByteBuffer data = inputBuffer.data;
      // The whole backing array is unmarshalled, and the position is reset to 0 before the Bundle
      // is read.
      byte[] decoded = data.array();
      Parcel parcel = Parcel.obtain();
      parcel.unmarshall(decoded, 0, decoded.length);
      parcel.setDataPosition(0);
      Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
      parcel.recycle();

      ArrayList<Bundle> parcelableArrayList =
          bundle.getParcelableArrayList("c");
      // A Bundle without the "c" list fails here with NullPointerException.
      Objects.requireNonNull(parcelableArrayList);
      ImmutableObjectArray entries = CoroutineScopes.mapAll(EntryConverters.fromBundle, parcelableArrayList);

      TimedEntries metadata = new TimedEntries(timeUs, entries);

      outputBuffer.setParent(
          inputBuffer.timeUs, metadata, /* subsampleOffsetUs= */ 0);
    }
    // Clearing the input and returning to state 0 lets the next dequeueInputBuffer succeed.
    inputBuffer.clear();
    state = 0;
    return outputBuffer;
  }

  @Override
  public final void flush() {
    Assertions.checkState(!released);
    // Drops any handed-out or queued input; output buffers already taken are untouched.
    inputBuffer.clear();
    state = 0;
  }

  @Override
  public final void release() {
    // Only sets the flag; no buffer is freed.
    released = true;
  }
}
