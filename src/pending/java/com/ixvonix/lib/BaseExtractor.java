/*
 * Keeps the shared reading state for an extractor: output targets, position, timestamps and a
 * sample buffer. Subclasses supply readInto, which fills an EventBatchBuilder from a packet, and
 * readNext, which returns a long for a packet. reset(true) also replaces the sample buffer and
 * zeroes the start offset.
 */
package com.ixvonix.lib;

public abstract class BaseExtractor {
   public OutputSink source;
   public ExtractorOutput track;
   public boolean isEndOfStream;
   public int state;
   public int flags;
   public SeekHandler reader;
   public long lastTimestamp;
   public EventBatchBuilder sampleBuffer = new EventBatchBuilder();
   public long duration;
   public long position;
   public long startOffset;
   public boolean isSeeking;
   public final OggPacketReader buffer = new OggPacketReader();

   public void setPosition(long position) {
      this.position = position;
   }

   /**
    * With header data, the sample buffer is replaced and the state goes to 0; without it, only the
    * state changes, to 1. Both paths set lastTimestamp to -1 and position to 0.
    */
   public void reset(boolean headerData) {
      if (headerData) {
         this.sampleBuffer = new EventBatchBuilder();
         this.startOffset = 0L;
         this.state = 0;
      } else {
         this.state = 1;
      }

      this.lastTimestamp = -1L;
      this.position = 0L;
   }

   public abstract boolean readInto(ParsableByteArray packet, long position, EventBatchBuilder builder) throws HeaderReadException;

   public abstract long readNext(ParsableByteArray packet);
}
