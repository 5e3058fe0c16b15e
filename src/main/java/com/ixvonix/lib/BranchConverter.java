/*
 * Rewrites branch and call instructions inside a byte buffer between relative and absolute form,
 * and also builds MediaCodec adapters for the player. The type field fixes which instruction
 * layout c and i handle: c takes 0, 1, 2 and any other value, and i takes 4, 5, 6 and any other
 * value. encoder picks the direction, and position is a running byte count that each call adds
 * into every computed address and then advances by the bytes it consumed. createAdapter reuses
 * position as an asynchronous-mode switch and encoder as a queueing flag.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.mediacodec.DefaultMediaCodecAdapterFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Implements both converter interfaces with the same four algorithms, so the type codes given at
 * construction decide which of c or i does real work for a given layout.
 */
public final class BranchConverter implements fp5, fm5, MediaCodecAdapter.Factory {
    /**
     * Running stream offset: each branch's address base is this value plus the branch's index
     * within the current chunk. Every c or i call advances it. createAdapter reads the same field
     * as a mode: 1 means asynchronous on API 23+, 0 means asynchronous only on API 31+, and any
     * other value gives a synchronous adapter.
     */
    public int position;
    /**
     * True turns stored displacements into absolute targets and false turns absolute targets back
     * into displacements; createAdapter passes the same flag to the queueing-synchronization
     * option.
     */
    public boolean encoder;
    /**
     * Selects the instruction layout in c and i and never changes after construction.
     */
    public final int type;

    /** Rx's scheduler purge settings (kind 10), which the caller fills in. */
    public boolean purgeEnabled;
    public int purgePeriodSeconds;

    /**
     * Lets the caller set direction and starting offset directly, unlike the other constructors,
     * which always leave encoder false.
     */
    public BranchConverter(int type, boolean encoder, int position) {
        this.type = type;
        this.encoder = encoder;
        this.position = position;
    }

    /**
     * Scans buf from offset and rewrites matching instructions in place, returning the number of
     * bytes consumed. Only start indexes up to offset+length-4 are tested, so a call with fewer
     * than 4 bytes consumes nothing and returns 0. Bytes beyond the returned count were not
     * examined, and position only covers consumed bytes.
     */
    @Override // com.ixvonix.lib.fp5
    public int c(int offset, int length, byte[] buf) {
        switch (this.type) {
            case 0:
                {
                    // ARM BL instructions
                    int end = length + offset - 4;
                    int pos;
                    for (pos = offset; pos <= end; pos += 4) {
                        // Reads the word with buf[pos] as its lowest byte; a top byte of 235 marks
                        // a candidate, and the three lower bytes form a 24-bit field that is
                        // shifted left 2 into a byte count.
                        if ((buf[pos + 3] & 0xff) == 235) {
                            int third = pos + 2;
                            int high = (buf[third] & 0xff) << 16;
                            int second = pos + 1;
                            int source = (high | (buf[second] & 0xff) << 8 | buf[pos] & 0xff) << 2;
                            int target;
                            if (encoder) {
                                // Encoding adds the base: with position 8, offset 0 and a match at
                                // pos 4 holding field 1, source is 4 and target is 8+4+4 = 16,
                                // which is stored as field 16>>>2 = 4.
                                target = position + pos - offset + source;
                            } else {
                                // Decoding subtracts the same base, so field 4 at pos 4 with
                                // position 8 gives 16-12 = 4, which is stored back as field 1; the
                                // two directions undo each other.
                                target = source - (position + pos - offset);
                            }
                            // Only bits 2..25 of target are stored, so larger values wrap within
                            // the 24-bit field; the top byte of 235 is left as it was.
                            buf[third] = (byte) (target >>> 18);
                            buf[second] = (byte) (target >>> 10);
                            buf[pos] = (byte) (target >>> 2);
                        }
                    }
                    // pos exits at the first multiple-of-4 step past end. For example, length 10
                    // from offset 0 stops at 8, so 8 bytes are consumed and 2 remain.
                    int processed = pos - offset;
                    // Advances the base so the next chunk's addresses continue where this one
                    // ended.
                    position += processed;
                    return processed;
                }
            case 1:
                {
                    // ARM Thumb BL instruction pairs
                    int end = length + offset - 4;
                    int pos;
                    // Steps by 2 because candidates are aligned on 16-bit halfwords, while a match
                    // covers 4 bytes.
                    for (pos = offset; pos <= end; pos += 2) {
                        int second = pos + 1;
                        byte secondByte = buf[second];
                        if ((secondByte & 0xf8) == 240) {
                            int fourth = pos + 3;
                            byte fourthByte = buf[fourth];
                            // Both halfwords need their marker bits: the top five bits of byte
                            // pos+1 must match 240 and those of byte pos+3 must match 248.
                            if ((fourthByte & 0xf8) == 248) {
                                // Assembles a 22-bit field from 3 bits of byte pos+1, all of byte
                                // pos, 3 bits of byte pos+3 and all of byte pos+2, then shifts it
                                // left 1 into a byte count.
                                int high = (secondByte & 7) << 19 | (buf[pos] & 0xff) << 11 | (fourthByte & 7) << 8;
                                int third = pos + 2;
                                int source = (high | buf[third] & 0xff) << 1;
                                int target;
                                if (encoder) {
                                    target = position + pos - offset + source;
                                } else {
                                    target = source - (position + pos - offset);
                                }
                                // Splits target>>>1 back into the same four pieces and restores
                                // the 0xf0 and 0xf8 marker bits; bits of target above bit 22 are
                                // dropped.
                                buf[second] = (byte) (0xf0 | target >>> 20 & 7);
                                buf[pos] = (byte) (target >>> 12);
                                buf[fourth] = (byte) (target >>> 9 & 7 | 0xf8);
                                buf[third] = (byte) (target >>> 1);
                                // Moving pos to the pair's second halfword makes the loop's +2
                                // land just past the pair, so that halfword is never tested as a
                                // new candidate.
                                pos = third;
                            }
                        }
                    }
                    // A match in the last slot can push pos to end+4, so the consumed count can
                    // equal length. Without such a match it is at most length-2.
                    int processed = pos - offset;
                    position += processed;
                    return processed;
                }
            case 2:
                {
                    // PowerPC branch instructions
                    int end = length + offset - 4;
                    int pos;
                    for (pos = offset; pos <= end; pos += 4) {
                        byte first = buf[pos];
                        // Reads the word with buf[pos] as its highest byte. The top six bits of
                        // that byte must match 72 and the low two bits of the last byte must be 1;
                        // any other word is skipped.
                        if ((first & 0xfc) == 72) {
                            int fourth = pos + 3;
                            byte last = buf[fourth];
                            if ((last & 3) == 1) {
                                int second = pos + 1;
                                int high = (first & 3) << 24 | (buf[second] & 0xff) << 16;
                                int third = pos + 2;
                                // The 26-bit field runs from the low two bits of the first byte
                                // through the last byte, with that byte's two low bits masked off.
                                // It is already a byte count, so no shift is applied.
                                int source = high | (buf[third] & 0xff) << 8 | last & 0xfc;
                                int target;
                                if (encoder) {
                                    target = position + pos - offset + source;
                                } else {
                                    target = source - (position + pos - offset);
                                }
                                // Puts the 72 marker back into the first byte's top bits and keeps
                                // the last byte's own low two bits; target bits above 25 are
                                // dropped.
                                buf[pos] = (byte) (target >>> 24 & 3 | 0x48);
                                buf[second] = (byte) (target >>> 16);
                                buf[third] = (byte) (target >>> 8);
                                buf[fourth] = (byte) (buf[fourth] & 3 | target);
                            }
                        }
                    }
                    int processed = pos - offset;
                    position += processed;
                    return processed;
                }
            default:
                {
                    // SPARC call instructions
                    int end = length + offset - 4;
                    int pos;
                    for (pos = offset; pos <= end; pos += 4) {
                        byte first = buf[pos];
                        // Converts only words whose first byte is 64 with the next two bits 00, or
                        // 127 with the next two bits 11. After a leading 01, the following eight
                        // bits are therefore all 0 or all 1.
                        if (first == 64 && (buf[pos + 1] & 0xc0) == 0 || first == 127 && (buf[pos + 1] & 0xc0) == 192) {
                            int second = pos + 1;
                            int high = (first & 0xff) << 24 | (buf[second] & 0xff) << 16;
                            int third = pos + 2;
                            int upper = high | (buf[third] & 0xff) << 8;
                            int fourth = pos + 3;
                            // Shifting the whole word left 2 pushes the leading 01 out of the top,
                            // so the sign of source comes from those eight uniform bits.
                            int source = (upper | buf[fourth] & 0xff) << 2;
                            int target;
                            if (encoder) {
                                target = position + pos - offset + source;
                            } else {
                                target = source - (position + pos - offset);
                            }
                            // Bits 2..23 of target fill the low 22 bits, bit 24 is copied into
                            // bits 22..29, and bits 30..31 are forced to 01, so the output passes
                            // the same match test again. Target 16 gives bytes 64 0 0 4; target
                            // -16 gives 0x7ffffffc, which is bytes 127 255 255 252.
                            int instruction = target >>> 2 & 0x3fffff | 0 - (target >>> 24 & 1) << 22 & 0x3fffffff | 0x40000000;
                            buf[pos] = (byte) (instruction >>> 24);
                            buf[second] = (byte) (instruction >>> 16);
                            buf[third] = (byte) (instruction >>> 8);
                            buf[fourth] = (byte) instruction;
                        }
                    }
                    int processed = pos - offset;
                    position += processed;
                    return processed;
                }
        }
    }

    /**
     * On API 23+ returns an asynchronous adapter when position is 1, or when position is 0 and the
     * API is 31+. Every other case gets a synchronous adapter. For example, position 0 on API 30
     * is synchronous and on API 31 is asynchronous.
     */
    @Override // com.ixvonix.lib.jq2
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 23) {
            int asyncMode = this.position;
            if (asyncMode == 1 || asyncMode == 0 && sdkInt >= 31) {
                int trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType);
                Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
                DefaultMediaCodecAdapterFactory asynchronous = new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous();
                // The encoder flag, not a separate setting, switches on synchronizing codec
                // interactions with queueing for the asynchronous adapter.
                asynchronous.experimentalSetSynchronizeCodecInteractionsWithQueueingEnabled(this.encoder);
                return asynchronous.createAdapter(configuration);
            }
        }
        return new SynchronousMediaCodecAdapter.Factory().createAdapter(configuration);
    }

    /**
     * Runs the same four algorithms as c, keyed by 4 (ARM), 5 (Thumb), 6 (PowerPC) and any other
     * value (SPARC). It shares position with c, so calling both on one instance advances one
     * common offset.
     */
    @Override // com.ixvonix.lib.fm5
    public int i(int offset, int length, byte[] buf) {
        switch (this.type) {
            case 4:
                {
                    // ARM BL instructions
                    int end = length + offset - 4;
                    int pos;
                    for (pos = offset; pos <= end; pos += 4) {
                        // Uses the same 235 test, 24-bit field and inverse encode/decode
                        // arithmetic as the ARM branch of c.
                        if ((buf[pos + 3] & 0xff) == 235) {
                            int third = pos + 2;
                            int high = (buf[third] & 0xff) << 16;
                            int second = pos + 1;
                            int source = (high | (buf[second] & 0xff) << 8 | buf[pos] & 0xff) << 2;
                            int target;
                            if (encoder) {
                                target = position + pos - offset + source;
                            } else {
                                target = source - (position + pos - offset);
                            }
                            buf[third] = (byte) (target >>> 18);
                            buf[second] = (byte) (target >>> 10);
                            buf[pos] = (byte) (target >>> 2);
                        }
                    }
                    int processed = pos - offset;
                    position += processed;
                    return processed;
                }
            case 5:
                {
                    // ARM Thumb BL instruction pairs
                    int end = length + offset - 4;
                    int pos;
                    // The halfword stepping and the skip to the pair's second half after a match
                    // mirror the Thumb branch of c.
                    for (pos = offset; pos <= end; pos += 2) {
                        int second = pos + 1;
                        byte secondByte = buf[second];
                        if ((secondByte & 0xf8) == 240) {
                            int fourth = pos + 3;
                            byte fourthByte = buf[fourth];
                            if ((fourthByte & 0xf8) == 248) {
                                int high = (secondByte & 7) << 19 | (buf[pos] & 0xff) << 11 | (fourthByte & 7) << 8;
                                int third = pos + 2;
                                int source = (high | buf[third] & 0xff) << 1;
                                int target;
                                if (encoder) {
                                    target = position + pos - offset + source;
                                } else {
                                    target = source - (position + pos - offset);
                                }
                                buf[second] = (byte) (0xf0 | target >>> 20 & 7);
                                buf[pos] = (byte) (target >>> 12);
                                buf[fourth] = (byte) (target >>> 9 & 7 | 0xf8);
                                buf[third] = (byte) (target >>> 1);
                                pos = third;
                            }
                        }
                    }
                    int processed = pos - offset;
                    position += processed;
                    return processed;
                }
            case 6:
                {
                    // PowerPC branch instructions
                    int end = length + offset - 4;
                    int pos;
                    for (pos = offset; pos <= end; pos += 4) {
                        byte first = buf[pos];
                        // Uses the same 72 and low-bits-equal-1 test as the PowerPC branch of c,
                        // so the same words qualify in either method.
                        if ((first & 0xfc) == 72) {
                            int fourth = pos + 3;
                            byte last = buf[fourth];
                            if ((last & 3) == 1) {
                                int second = pos + 1;
                                int high = (first & 3) << 24 | (buf[second] & 0xff) << 16;
                                int third = pos + 2;
                                int source = high | (buf[third] & 0xff) << 8 | last & 0xfc;
                                int target;
                                if (encoder) {
                                    target = position + pos - offset + source;
                                } else {
                                    target = source - (position + pos - offset);
                                }
                                buf[pos] = (byte) (target >>> 24 & 3 | 0x48);
                                buf[second] = (byte) (target >>> 16);
                                buf[third] = (byte) (target >>> 8);
                                buf[fourth] = (byte) (buf[fourth] & 3 | target);
                            }
                        }
                    }
                    int processed = pos - offset;
                    position += processed;
                    return processed;
                }
            default:
                {
                    // SPARC call instructions
                    int end = length + offset - 4;
                    int pos;
                    for (pos = offset; pos <= end; pos += 4) {
                        byte first = buf[pos];
                        // Applies the same 64/127 acceptance test as c; the re-encoded word always
                        // passes it again.
                        if (first == 64 && (buf[pos + 1] & 0xc0) == 0 || first == 127 && (buf[pos + 1] & 0xc0) == 192) {
                            int second = pos + 1;
                            int high = (first & 0xff) << 24 | (buf[second] & 0xff) << 16;
                            int third = pos + 2;
                            int upper = high | (buf[third] & 0xff) << 8;
                            int fourth = pos + 3;
                            int source = (upper | buf[fourth] & 0xff) << 2;
                            int target;
                            if (encoder) {
                                target = position + pos - offset + source;
                            } else {
                                target = source - (position + pos - offset);
                            }
                            int instruction = target >>> 2 & 0x3fffff | 0 - (target >>> 24 & 1) << 22 & 0x3fffffff | 0x40000000;
                            buf[pos] = (byte) (instruction >>> 24);
                            buf[second] = (byte) (instruction >>> 16);
                            buf[third] = (byte) (instruction >>> 8);
                            buf[fourth] = (byte) instruction;
                        }
                    }
                    int processed = pos - offset;
                    // As in every branch, position advances even when no instruction matched.
                    position += processed;
                    return processed;
                }
        }
    }

    /**
     * Ignores the second argument and leaves encoder false and position 0. Converters built this
     * way decode, and createAdapter goes asynchronous only on API 31+.
     */
    public BranchConverter(int type, Object unusedArg) {
        this.type = type;
        this.encoder = false;
        this.position = 0;
    }

    /**
     * Sets only type and position, so encoder stays false. Type 9 starts at 1, which createAdapter
     * treats as forcing the asynchronous adapter on API 23+. Type 10 returns without assigning,
     * which leaves the default 0, the same value every other type gets.
     */
    public BranchConverter(int type) {
        this.type = type;
        if (type != 9) {
            if (type != 10) {
                this.position = 0;
                return;
            }
            return;
        }
        this.position = 1;
    }

    /**
     * Ignores the second argument and always leaves encoder false, so converters built this way
     * decode, starting from the offset chosen below.
     */
    public BranchConverter(int type, int unusedArg) {
        this.type = type;
        // Start position is 4 for the Thumb variants (1 and 5), 8 for the others
        if (type != 1) {
            if (type != 4) {
                if (type != 5) {
                    this.encoder = false;
                    this.position = 8;
                    return;
                }
                this.encoder = false;
                this.position = 4;
                return;
            }
            this.encoder = false;
            this.position = 8;
            return;
        }
        this.encoder = false;
        this.position = 4;
    }
}
