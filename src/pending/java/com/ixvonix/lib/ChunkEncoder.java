/*
 * Writes chunks to an OutputSink using block descriptions from the track in its EncoderParams,
 * with session state kept in EncoderState. The constructor sets the sink's format from the track
 * and resets all counters. findBlock picks the session's block, or the track block at the
 * session's description index, once ready is set. advance steps symbolCount and the run-length
 * counters. writeChunk emits a header byte, the block's data and, for extended chunks, either an
 * 8-byte trailer or a table whose 16-bit value after its entry count is shifted by delta.
 */
package com.ixvonix.lib;

public final class ChunkEncoder {

   public EncoderParams model;
   public final OutputSink output;
   public final EncoderState session;
   public EncoderCursor state;
   public int symbolCount;
   public int repeatIndex;
   public int repeatCount;
   public int bytesWritten;
   public boolean ready;
   public final ParsableByteArray chunkBuffer;
   public final ParsableByteArray headerBuffer;
   public final ParsableByteArray copyBuffer;

   public ChunkEncoder(OutputSink output, EncoderParams model, EncoderCursor state) {
      this.output = output;
      this.model = model;
      this.state = state;
      this.session = new EncoderState();
      this.chunkBuffer = new ParsableByteArray();
      this.headerBuffer = new ParsableByteArray(1);
      this.copyBuffer = new ParsableByteArray();
      this.model = model;
      this.state = state;
      // The sink's format is set before any chunk is written. reset leaves ready false, so
      // findBlock and writeChunk do nothing until ready is set.
      output.setFormat(model.track.format);
      this.reset();
   }

   public final EncodedBlock findBlock() {
      if (!this.ready) {
         return null;
      }
      EncoderState session = this.session;
      int blockIndex = session.cursor.descriptionIndex;
      EncodedBlock block = session.block;
      // A block stored in the session takes precedence. Otherwise the block comes from the track's
      // list at descriptionIndex, and a track without blocks yields none.
      if (block == null) {
         EncodedBlock[] blocks = this.model.track.blocks;
         if (blocks == null) {
            block = null;
         } else {
            block = blocks[blockIndex];
         }
      }
      // Disabled blocks count as absent, so writeChunk then writes nothing and returns 0.
      if (block != null && block.enabled) {
         return block;
      } else {
         return null;
      }
   }

   public final boolean advance() {
      // symbolCount grows on every call, even when not ready; the run counters move only when
      // ready.
      this.symbolCount++;
      if (!this.ready) {
         return false;
      }
      ++this.repeatCount;
      int[] runLengths = this.session.runLengths;
      int index = this.repeatIndex;
      // Returns false when the current run in runLengths ends and moves on to the next run. For
      // example, runLengths {3, 2} gives true, true, false, then true, false.
      if (this.repeatCount == runLengths[index]) {
         this.repeatIndex = index + 1;
         this.repeatCount = 0;
         return false;
      } else {
         return true;
      }
   }

   public final int writeChunk(int total, int delta) {
      EncodedBlock block = this.findBlock();
      if (block == null) {
         return 0;
      } else {
         EncoderState session = this.session;
         int dataSize = block.inlineSize;
         ParsableByteArray data;
         // A non-zero inlineSize writes the session's blockData. Otherwise copyBuffer is written,
         // after being given defaultBytes through z, and dataSize becomes defaultBytes.length.
         if (dataSize != 0) {
            data = session.blockData;
         } else {
            byte[] defaultBytes = block.defaultBytes;
            data = this.copyBuffer;
            data.z(defaultBytes, defaultBytes.length);
            dataSize = defaultBytes.length;
         }
         boolean hasSubBlocks;
         // subBlockFlags is indexed by symbolCount, so it relies on advance keeping symbolCount in
         // step with the chunks written.
         if(session.hasSubBlockFlags && session.subBlockFlags[this.symbolCount]) {
            hasSubBlocks = true;
         } else {
            hasSubBlocks = false;
         }
         boolean extended = hasSubBlocks || delta != 0;

         // High bit of the header byte marks an extended chunk
         ParsableByteArray hdr = this.headerBuffer;
         // dataSize shares the byte with the flag, so the header stays unambiguous only while
         // dataSize is below 128. For example, an extended chunk with dataSize 8 gives 0x88.
         hdr.a[0] = (byte) ((extended ? 128 : 0) | dataSize);
         hdr.B(0);
         OutputSink output = this.output;
         output.write(1, hdr);
         output.write(dataSize, data);
         if(!extended) {
            // The return value counts every byte written: 1 header byte plus the data, plus 8 or
            // tableSize for extended chunks.
            return dataSize + 1;
         } else {
            ParsableByteArray chunk = this.chunkBuffer;
            if(!hasSubBlocks) {
               // Without sub-blocks the trailer is 8 big-endian bytes: fixed 0 and 1, delta as 16
               // bits, and total as 32 bits. For example, delta 300 puts 1 and 44 at positions 2
               // and 3.
               chunk.y(8);
               byte[] bytes = chunk.a;
               bytes[0] = (byte)0;
               bytes[1] = (byte)1;
               bytes[2] = (byte)(delta >> 8 & 255);
               bytes[3] = (byte)(delta & 255);
               bytes[4] = (byte)(total >> 24 & 255);
               bytes[5] = (byte)(total >> 16 & 255);
               bytes[6] = (byte)(total >> 8 & 255);
               bytes[7] = (byte)(total & 255);
               output.write(8, chunk);
               return dataSize + 9;
            } else {
               ParsableByteArray blockData = session.blockData;
               int entryCount = blockData.w();
               blockData.C(-2);
               // Each table entry takes 6 bytes after a 2-byte count; for example, 3 entries give
               // 20 bytes.
               int tableSize = entryCount * 6 + 2;
               ParsableByteArray table = blockData;
               // With a non-zero delta, the table is written from chunkBuffer after adding delta
               // to the value at bytes 2 and 3, kept to 16 bits so 65535 plus 1 becomes 0. With
               // delta 0, blockData is written as is.
               if(delta != 0) {
                  chunk.y(tableSize);
                  byte[] bytes = chunk.a;
                  blockData.c(bytes, 0, tableSize);
                  int value = (bytes[2] & 255) << 8 | bytes[3] & 255;
                  value += delta;
                  bytes[2] = (byte)(value >> 8 & 255);
                  bytes[3] = (byte)(value & 255);
                  table = chunk;
               }

               output.write(tableSize, table);
               return dataSize + 1 + tableSize;
            }
         }
      }
   }

   /**
    * Session fields and counters go back to their start values. ready becomes false, so findBlock
    * returns null and writeChunk writes nothing until ready is set again.
    */
   public final void reset() {
      EncoderState session = this.session;
      session.runCount = 0;
      session.nextTime = 0L;
      session.nextTimeSet = false;
      session.hasSubBlockFlags = false;
      session.needsFill = false;
      session.block = null;
      this.symbolCount = 0;
      this.repeatIndex = 0;
      this.repeatCount = 0;
      this.bytesWritten = 0;
      this.ready = false;
   }
}
