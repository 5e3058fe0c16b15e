/*
 * Decodes an LZMA stream into a sliding window until the window's limit is reached. Each step
 * reads bits from a range decoder, chooses between a literal, a new match and a repeat of one of
 * four recent distances, and updates a 12-value state. That state selects the probability sets
 * used for the next step. Match and repeat lengths come from two separate length decoders. A match
 * that does not fit before the limit is picked up again at the start of the next decodeData call.
 */
package com.ixvonix.lib;

import java.io.IOException;

/**
 * Inherited tables, as used below: counts holds the four most recent distances, stored minus one.
 * sizeTables gives the literal/match bit per state, and slotsA to slotsD with matrix give the
 * repeat-choice bits. wideTable holds distance-slot trees per length bucket, bands the reverse-bit
 * trees for mid slots, and workBuffer the four align bits.
 */
public final class LzmaDecoder extends TableDecoder {

    public final SlidingWindow input;
    public final RangeDecoderBase rangeDecoder;

    /**
     * New matches and repeats keep separate length probabilities so that their statistics do not
     * mix.
     */
    public final DownloadConverterHolder matchLenDecoder = new DownloadConverterHolder(this);
    public final DownloadConverterHolder repLenDecoder = new DownloadConverterHolder(this);
    public final LiteralDecoder literalCoder;

    /**
     * pb goes to the superclass, which provides the position mask; lc and lp size the literal
     * coder table. The decoder starts in a cleared state.
     */
    public LzmaDecoder(SlidingWindow input, RangeDecoderBase rangeDecoder, int lc, int lp, int pb) {
        super(pb, 1);
        this.input = input;
        this.rangeDecoder = rangeDecoder;
        literalCoder = new LiteralDecoder(this, lc, lp);
        clearState();
    }

    /**
     * Resets the distance history to zeros, the state to 0 and every probability model, as
     * required at the start of a stream.
     */
    public void clearState() {
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        counts[3] = 0;
        context.state = 0;
        for (int i = 0; i < sizeTables.length; ++i)
            RangeDecoderBase.resetProbs(sizeTables[i]);
        RangeDecoderBase.resetProbs(slotsA);
        RangeDecoderBase.resetProbs(slotsB);
        RangeDecoderBase.resetProbs(slotsC);
        RangeDecoderBase.resetProbs(slotsD);
        for (int i = 0; i < matrix.length; i++)
            RangeDecoderBase.resetProbs(matrix[i]);
        for (int i = 0; i < wideTable.length; i++)
            RangeDecoderBase.resetProbs(wideTable[i]);
        for (int i = 0; i < bands.length; i++)
            RangeDecoderBase.resetProbs(bands[i]);
        RangeDecoderBase.resetProbs(workBuffer);

        for (int i = 0; i < literalCoder.coders.length; ++i) {
            RangeDecoderBase.resetProbs((short[]) literalCoder.coders[i].data);
        }

        matchLenDecoder.reset();
        repLenDecoder.reset();
    }

    public void decodeData() throws IOException {
        SlidingWindow input = this.input;
        int pendingLen = input.pendingLen;
        // Finishes the copy that the previous call could not complete before reaching the window
        // limit.
        if (pendingLen > 0) {
            input.copyMatch(input.pendingDist, pendingLen);
        }
        RangeDecoderBase rangeDecoder;
        while (true) {
            int writePos = input.writePos;
            int windowLimit = input.windowLimit;
            rangeDecoder = this.rangeDecoder;
            if (writePos >= windowLimit) {
                break;
            }
            // Position state takes the low bits of the output position, for example mask 3 with
            // writePos 10 gives posState 2.
            int posState = writePos & this.mask;
            LzmaState context = this.context;
            int state = context.state;
            int isMatch = rangeDecoder.decodeBitAlt(this.sizeTables[state], posState);
            // Lengths 2, 3 and 4 use distance tables 0 to 2, and every length from 5 up shares
            // table 3.
            int distTableIndex = 3;
            // Starts the literal tree at its root; a short repeat leaves it unchanged, which makes
            // its copy length 1.
            int symbol = 1;
            int shortRepState = 9;
            int matchState = 7;
            if (isMatch == 0) {
                // Literal: pick the coder from the previous byte and position
                LiteralDecoder literalCoder = this.literalCoder;
                SlidingWindow window = literalCoder.decoder.input;
                int pos = window.writePos;
                int prevIndex = pos - 1;
                // At position 0 the previous byte is the last one in the circular buffer.
                if (pos <= 0) {
                    prevIndex += window.size;
                }
                int prevByte = window.buffer[prevIndex] & 0xff;
                int lc = literalCoder.lc;
                // The top lc bits of the previous byte plus the low position bits shifted above
                // them pick the coder. For example, lc 3 and byte 0xE5 give 7, and position 5 with
                // posMask 1 adds 8, so coder 15 is used.
                int coderIndex = (prevByte >> 8 - lc) + ((pos & literalCoder.posMask) << lc);
                ValueHolder coder = literalCoder.coders[coderIndex];
                LzmaDecoder owner = ((LiteralDecoder) coder.owner).decoder;
                // States below 7 follow a literal, so eight plain tree bits are read; symbol ends
                // in 256..511 and the byte cast keeps the low eight bits.
                if (owner.context.state < 7) {
                    do {
                        symbol = symbol << 1 | ((LiteralDecoder) coder.owner).decoder.rangeDecoder.decodeBitAlt((short[]) coder.data, symbol);
                    } while (symbol < 256);
                } else {
                    // Matched literal: decode guided by the byte at the last match distance
                    int rep0 = owner.counts[0];
                    SlidingWindow ownerWindow = owner.input;
                    int ownerPos = ownerWindow.writePos;
                    // The byte rep0 + 1 positions back is used as a guide, wrapping around the
                    // buffer when needed.
                    int matchIndex = ownerPos - rep0 - 1;
                    if (rep0 >= ownerPos) {
                        matchIndex += ownerWindow.size;
                    }
                    int matchByte = ownerWindow.buffer[matchIndex] & 0xff;
                    symbol = 1;
                    int offset = 256;
                    do {
                        matchByte <<= 1;
                        int matchBit = matchByte & offset;
                        int bit = ((LiteralDecoder) coder.owner).decoder.rangeDecoder.decodeBitAlt((short[]) coder.data, offset + matchBit + symbol);
                        symbol = symbol << 1 | bit;
                        // offset stays 256 only while each decoded bit equals the match byte's
                        // bit; at the first mismatch it drops to 0, and the rest decodes as a
                        // plain literal.
                        offset &= ~matchBit ^ 0 - bit;
                    } while (symbol < 256);
                }
                LzmaDecoder target = ((LiteralDecoder) coder.owner).decoder;
                SlidingWindow targetWindow = target.input;
                int targetPos = targetWindow.writePos;
                int nextPos = targetPos + 1;
                targetWindow.writePos = nextPos;
                targetWindow.buffer[targetPos] = (byte) symbol;
                // filled records how far the window has ever been written.
                if (targetWindow.filled < nextPos) {
                    targetWindow.filled = nextPos;
                }
                LzmaState targetContext = target.context;
                int targetState = targetContext.state;
                // After a literal, states 0 to 3 become 0, states 4 to 9 drop by 3 and states 10
                // and 11 drop by 6, so 8 becomes 5 and 11 becomes 5.
                if (targetState <= 3) {
                    targetContext.state = 0;
                    continue;
                }
                if (targetState <= 9) {
                    targetState -= 3;
                } else {
                    targetState -= 6;
                }
                targetContext.state = targetState;
                continue;
            }
            int currentState = context.state;
            int isRep = rangeDecoder.decodeBitAlt(this.slotsA, currentState);
            int[] counts = this.counts;
            decode: {
                if (isRep == 0) {
                    // A new match moves to state 7 after a literal, or to 10 after a match or
                    // repeat; the older distances shift down one place to make room for the new
                    // one.
                    if (context.state >= 7) {
                        matchState = 10;
                    }
                    context.state = matchState;
                    counts[3] = counts[2];
                    counts[2] = counts[1];
                    counts[1] = counts[0];
                    symbol = matchLenDecoder.decode(posState);
                    if (symbol < 6) {
                        distTableIndex = symbol - 2;
                    }
                    int distSlot = rangeDecoder.decodeTreeAlt(this.wideTable[distTableIndex]);
                    if (distSlot >= 4) {
                        // Slots from 4 up describe a range: base = (2 | low bit) << (slot/2 - 1),
                        // so slot 9 gives 3 << 3 = 24.
                        int numBits = distSlot >> 1;
                        int base = (distSlot & 1 | 2) << numBits - 1;
                        counts[0] = base;
                        // Slots 4 to 13 read the remaining bits in reverse order from bands[slot -
                        // 4], so the first bit decoded is the least significant. The loop ends
                        // once the tree index passes the array length.
                        if (distSlot < 14) {
                            distSlot -= 4;
                            short[] probs = bands[distSlot];
                            int reverseBits = 0;
                            int bitIndex = 0;
                            int treeIndex = 1;
                            while (true) {
                                int bit = rangeDecoder.decodeBitAlt(probs, treeIndex);
                                treeIndex = treeIndex << 1 | bit;
                                int nextIndex = bitIndex + 1;
                                reverseBits |= bit << bitIndex;
                                if (treeIndex >= probs.length) {
                                    counts[0] = base | reverseBits;
                                    break decode;
                                }
                                bitIndex = nextIndex;
                            }
                        }
                        // Slots from 14 up read slot/2 - 5 direct bits and then four align bits;
                        // slot 14 gives base 128 and two direct bits.
                        numBits -= 5;
                        int directBits = 0;
                        // Direct bits are read without probabilities
                        do {
                            rangeDecoder.fillInput();
                            int range = rangeDecoder.range >>> 1;
                            rangeDecoder.range = range;
                            int code = rangeDecoder.code;
                            // sign is 1 when code is below the halved range, which gives bit 0 and
                            // no subtraction; otherwise range is subtracted and the bit is 1.
                            int sign = code - range >>> 31;
                            rangeDecoder.code = code - (range & sign - 1);
                            directBits = directBits << 1 | 1 - sign;
                        } while (--numBits != 0);
                        // Direct bits sit above the four align bits, which are filled in next.
                        int distance = counts[0] = base | directBits << 4;
                        int alignBits = 0;
                        int alignIndex = 0;
                        int alignTree = 1;
                        while (true) {
                            short[] workBuffer = this.workBuffer;
                            int bit = rangeDecoder.decodeBitAlt(workBuffer, alignTree);
                            alignTree = alignTree << 1 | bit;
                            int nextIndex = alignIndex + 1;
                            alignBits |= bit << alignIndex;
                            if (alignTree >= workBuffer.length) {
                                counts[0] = distance | alignBits;
                                break decode;
                            }
                            alignIndex = nextIndex;
                        }
                    }
                    // Slots 0 to 3 are the stored distance itself.
                    counts[0] = distSlot;
                } else {
                    int repState = context.state;
                    int isRep0 = rangeDecoder.decodeBitAlt(this.slotsB, repState);
                    int longRepState = 11;
                    rep: {
                        if (isRep0 == 0) {
                            int stateIndex = context.state;
                            // A 0 here means a short repeat: one byte copied from rep0, with the
                            // state set to 9 after a literal or 11 otherwise.
                            if (rangeDecoder.decodeBitAlt(matrix[stateIndex], posState) == 0) {
                                if (context.state >= 7) {
                                    shortRepState = 11;
                                }
                                context.state = shortRepState;
                                break rep;
                            }
                        } else {
                            int stateIndex = context.state;
                            int distance;
                            // The chosen older distance moves to the front and those ahead of it
                            // shift back. With [a,b,c,d], picking the third gives [c,a,b,d].
                            if (rangeDecoder.decodeBitAlt(this.slotsC, stateIndex) == 0) {
                                distance = counts[1];
                            } else {
                                int secondIndex = context.state;
                                if (rangeDecoder.decodeBitAlt(this.slotsD, secondIndex) == 0) {
                                    distance = counts[2];
                                } else {
                                    distance = counts[3];
                                    counts[3] = counts[2];
                                }
                                counts[2] = counts[1];
                            }
                            counts[1] = counts[0];
                            counts[0] = distance;
                        }
                        // Long repeats go to state 8 after a literal, or 11 otherwise.
                        if (context.state < 7) {
                            longRepState = 8;
                        }
                        context.state = longRepState;
                        symbol = repLenDecoder.decode(posState);
                    }
                }
            }
            // Copies symbol bytes from counts[0] + 1 positions back.
            input.copyMatch(counts[0], symbol);
        }
        // Called once the window limit ends the loop, so the range decoder is topped up before the
        // caller continues.
        rangeDecoder.fillInput();
    }
}
