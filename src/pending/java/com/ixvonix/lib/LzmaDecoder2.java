/*
 * Decodes an LZMA-style range-coded stream into a circular output window. Each step reads a bit
 * whose probability depends on the state and the position, and chooses between a literal byte and
 * a match. Literals come from a bit tree picked by the previous byte and the position, and they
 * are matched against the rep0 byte after a match. Matches either decode a new distance from slot
 * tables or reuse one of four recent distances kept in counts[0..3]. decode fills the window up to
 * its limit and may be called again to continue. reset restores every probability table and must
 * run before a new stream.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class LzmaDecoder2 extends TableDecoder {
    public final LengthDecoder lengthDecoder;
    public final RangeDecoderBase rangeDecoder;
    public final BadgeDao repLenDecoder = new BadgeDao(this, 0);
    public final SlidingWindow2 outWindow;
    public final BadgeDao shortRepLenDecoder = new BadgeDao(this, 0);

    /**
     * Calls reset, so a new decoder starts with all probabilities and rep distances in their
     * initial state.
     */
    public LzmaDecoder2(SlidingWindow2 slidingWindow2, RangeDecoderBase rangeDecoderBase, int lp, int lc, int pb) {
        super(pb, 0);
        this.outWindow = slidingWindow2;
        this.rangeDecoder = rangeDecoderBase;
        this.lengthDecoder = new LengthDecoder(this, lp, lc);
        reset();
    }

    /**
     * Clears the four rep distances and the state, then refills every probability table. This
     * includes each literal sub-decoder's table and both length decoders. Any table left out would
     * carry statistics over from an earlier stream and corrupt later output.
     */
    public final void reset() {
        int i = 0;
        this.counts[0] = 0;
        this.counts[1] = 0;
        this.counts[2] = 0;
        this.counts[3] = 0;
        this.context.value = 0;
        int i2 = 0;
        while (i2 < this.sizeTables.length) {
            RangeDecoderBase.fillProbs(this.sizeTables[i2]);
            i2++;
        }
        RangeDecoderBase.fillProbs(this.slotsA);
        RangeDecoderBase.fillProbs(this.slotsB);
        RangeDecoderBase.fillProbs(this.slotsC);
        RangeDecoderBase.fillProbs(this.slotsD);
        int i3 = 0;
        while (i3 < this.matrix.length) {
            RangeDecoderBase.fillProbs(this.matrix[i3]);
            i3++;
        }
        i3 = 0;
        while (i3 < this.wideTable.length) {
            RangeDecoderBase.fillProbs(this.wideTable[i3]);
            i3++;
        }
        i3 = 0;
        while (i3 < this.bands.length) {
            RangeDecoderBase.fillProbs(this.bands[i3]);
            i3++;
        }
        RangeDecoderBase.fillProbs(this.workBuffer);
        while (i < this.lengthDecoder.subDecoders.length) {
            RangeDecoderBase.fillProbs((short[]) this.lengthDecoder.subDecoders[i].database);
            i++;
        }
        this.repLenDecoder.reset();
        this.shortRepLenDecoder.reset();
    }

    public final void decode() throws IOException {
        SlidingWindow2 slidingWindow2 = this.outWindow;
        // A match that could not finish before the limit in an earlier call is left in remaining.
        // It is completed first, at its recorded distance.
        if (slidingWindow2.remaining > 0) {
            slidingWindow2.copyFromWindow(slidingWindow2.distance, slidingWindow2.remaining);
        }
        while (slidingWindow2.writePos < slidingWindow2.limit) {
            // The low bits of the output position; they pick the probability column in the
            // position-dependent tables.
            int posState = slidingWindow2.writePos & this.mask;
            LzmaState lzmaState = this.context;
            int len = 1;
            if (this.rangeDecoder.decodeBit(this.sizeTables[lzmaState.value], posState) == 0) {
                // Literal: the sub-decoder is chosen from the previous byte and the position
                LengthDecoder lengthDecoder = this.lengthDecoder;
                SlidingWindow2 literalWindow = lengthDecoder.decoder.outWindow;
                int writePos = literalWindow.writePos;
                // The previous byte wraps around the circular buffer. With writePos 0 and
                // bufferSize 4096, prevIndex is -1 + 4096 = 4095.
                int prevIndex = writePos - 1;
                if (writePos <= 0) {
                    prevIndex += literalWindow.bufferSize;
                }
                int prevByte = literalWindow.buffer[prevIndex] & 0xff;
                int contextBits = lengthDecoder.contextBits;
                // The high contextBits bits of the previous byte plus the masked position choose
                // the sub-decoder. With contextBits 3, prevByte 0xE5 (229) and a position mask of
                // 0, the index is 229 >> 5 = 7.
                int index = (prevByte >> 8 - contextBits) + ((writePos & lengthDecoder.positionMask) << contextBits);
                BufferTracker bufferTracker = lengthDecoder.subDecoders[index];
                LzmaDecoder2 decoder = ((LengthDecoder) bufferTracker.queue).decoder;
                Object probs = bufferTracker.database;
                int symbol = 1;
                // States below 7 follow a literal, so a plain 8-bit tree is used: symbol starts at
                // 1 and each bit shifts in, ending at 256 or above, and the low 8 bits are the
                // byte.
                if (decoder.context.value < 7) {
                    do {
                        symbol = symbol << 1 | decoder.rangeDecoder.decodeBit((short[]) probs, symbol);
                    } while (symbol < 256);
                } else {
                    // Matched literal: decoded against the byte at distance rep0
                    int rep0 = decoder.counts[0];
                    SlidingWindow2 matchWindow = decoder.outWindow;
                    int matchPos = matchWindow.writePos;
                    // Wraps the same way as the previous-byte index, reading the byte rep0 + 1
                    // positions back.
                    int matchIndex = matchPos - rep0 - 1;
                    if (rep0 >= matchPos) {
                        matchIndex += matchWindow.bufferSize;
                    }
                    int matchByte = matchWindow.buffer[matchIndex] & 0xff;
                    int offset = 256;
                    do {
                        matchByte <<= 1;
                        int matchBit = matchByte & offset;
                        int bit = decoder.rangeDecoder.decodeBit((short[]) probs, offset + matchBit + symbol);
                        symbol = symbol << 1 | bit;
                        // offset stays 256 while each decoded bit equals the match byte's bit.
                        // After the first difference it becomes 0, and the rest of the byte uses
                        // the plain part of the table.
                        offset &= ~matchBit ^ 0 - bit;
                    } while (symbol < 256);
                }
                SlidingWindow2 target = decoder.outWindow;
                int pos = target.writePos;
                int nextPos = pos + 1;
                target.writePos = nextPos;
                target.buffer[pos] = (byte) symbol;
                // filled records the highest position written so far.
                if (target.filled < nextPos) {
                    target.filled = nextPos;
                }
                LzmaState literalState = decoder.context;
                int state = literalState.value;
                // State update after a literal: 0 to 3 become 0, 4 to 9 drop by 3, and higher
                // states drop by 6. For example, 7 becomes 4 and 11 becomes 5.
                if (state <= 3) {
                    literalState.value = 0;
                } else if (state <= 9) {
                    literalState.value = state - 3;
                } else {
                    literalState.value = state - 6;
                }
            } else {
                int[] iArr = this.counts;
                // Bit 0 on slotsA means a match with a newly coded distance. Bit 1 means one of
                // the four recent distances is reused.
                if (this.rangeDecoder.decodeBit(this.slotsA, lzmaState.value) == 0) {
                    // Plain match
                    lzmaState.value = lzmaState.value >= 7 ? 10 : 7;
                    // The rep history shifts down one place and drops the oldest entry; counts[0]
                    // then receives the new distance.
                    iArr[3] = iArr[2];
                    iArr[2] = iArr[1];
                    iArr[1] = iArr[0];
                    len = this.repLenDecoder.decode(posState);
                    // Lengths below 6 pick table len - 2, and longer ones share table 3. For
                    // example, len 4 uses table 2 and len 9 uses table 3.
                    int lenState = len < 6 ? len - 2 : 3;
                    int slot = this.rangeDecoder.decodeTree(this.wideTable[lenState]);
                    if (slot < 4) {
                        iArr[0] = slot;
                    } else {
                        // For slot 4 or above, the top two distance bits are 1 and the slot's low
                        // bit, placed under numBits - 1 lower bits. For example, slot 9 gives
                        // numBits 4 and base (1|2) << 3 = 24.
                        int numBits = slot >> 1;
                        int base = (slot & 1 | 2) << numBits - 1;
                        iArr[0] = base;
                        if (slot < 14) {
                            short[] slotProbs = this.bands[slot - 4];
                            int reversed = 0;
                            int bitIndex = 0;
                            int node = 1;
                            // Reverse bit tree: bits fill the result from bit 0 upward, and the
                            // loop ends when node reaches the table length. A table of 8 entries
                            // therefore yields 3 bits.
                            while (true) {
                                int bit = this.rangeDecoder.decodeBit(slotProbs, node);
                                node = node << 1 | bit;
                                reversed |= bit << bitIndex;
                                if (node >= slotProbs.length) {
                                    break;
                                }
                                bitIndex++;
                            }
                            iArr[0] = base | reversed;
                        } else {
                            // Direct bits above the four aligned low bits
                            int directCount = numBits - 5;
                            int direct = 0;
                            RangeDecoderBase rangeDecoderBase = this.rangeDecoder;
                            do {
                                rangeDecoderBase.normalize();
                                // Each direct bit halves the range. The sign of code - range gives
                                // the bit without a branch: when code >= range, range is
                                // subtracted and a 1 is shifted into direct, and otherwise the
                                // code is unchanged and a 0 is shifted in.
                                int range = rangeDecoderBase.state >>> 1;
                                rangeDecoderBase.state = range;
                                int code = rangeDecoderBase.index;
                                int bit = code - range >>> 31;
                                rangeDecoderBase.index = code - (range & bit - 1);
                                direct = direct << 1 | 1 - bit;
                            } while (--directCount != 0);
                            // Direct bits are placed above the four low bits, which the aligned
                            // table fills next.
                            int distance = iArr[0] = base | direct << 4;
                            int reversed = 0;
                            int bitIndex = 0;
                            int node = 1;
                            while (true) {
                                short[] alignProbs = this.workBuffer;
                                int bit = this.rangeDecoder.decodeBit(alignProbs, node);
                                node = node << 1 | bit;
                                reversed |= bit << bitIndex;
                                if (node >= alignProbs.length) {
                                    break;
                                }
                                bitIndex++;
                            }
                            iArr[0] = distance | reversed;
                        }
                    }
                } else {
                    // Repeated match; a short rep copies a single byte
                    boolean shortRep = false;
                    // slotsB bit 0 selects rep0. A further 0 in matrix at this state and position
                    // makes it a short rep: one byte, distance unchanged, state 9 or 11.
                    if (this.rangeDecoder.decodeBit(this.slotsB, lzmaState.value) == 0) {
                        if (this.rangeDecoder.decodeBit(this.matrix[lzmaState.value], posState) == 0) {
                            lzmaState.value = lzmaState.value >= 7 ? 11 : 9;
                            shortRep = true;
                        }
                    } else {
                        int distance;
                        // The chosen older distance moves to the front and the ones before it
                        // shift down. For example, [a, b, c, d] becomes [c, a, b, d] for rep2 and
                        // [d, a, b, c] for rep3.
                        if (this.rangeDecoder.decodeBit(this.slotsC, lzmaState.value) == 0) {
                            distance = iArr[1];
                        } else {
                            if (this.rangeDecoder.decodeBit(this.slotsD, lzmaState.value) == 0) {
                                distance = iArr[2];
                            } else {
                                distance = iArr[3];
                                iArr[3] = iArr[2];
                            }
                            iArr[2] = iArr[1];
                        }
                        iArr[1] = iArr[0];
                        iArr[0] = distance;
                    }
                    // Every rep except the short one takes state 8 or 11 and decodes its length
                    // from shortRepLenDecoder.
                    if (!shortRep) {
                        lzmaState.value = lzmaState.value < 7 ? 8 : 11;
                        len = this.shortRepLenDecoder.decode(posState);
                    }
                }
                // Copies len bytes from counts[0] back in the window. A copy that reaches the
                // limit resumes at the start of the next decode call.
                slidingWindow2.copyFromWindow(iArr[0], len);
            }
        }
        // Normalizes once more before returning, so the range decoder is ready for the next call.
        this.rangeDecoder.normalize();
    }
}
