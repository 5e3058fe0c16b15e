/*
 * Text accumulator that is in one of three states. It can view a slice of a caller's array without
 * copying it, hold a cached String or char array, or own its text as a list of full flushed
 * segments plus a current segment filled up to currentSize. Writers get an array from resetBuffer,
 * ensureRoom or flushSegmentAndGet, fill it from currentSize onward and advance currentSize
 * themselves. Readers (length, buildChars, contentsAsString, toBigDecimal, signum) check the
 * shared slice, the caches and the segments, each in its own fixed order. The cached results are
 * cleared only by resetBuffer and setShared, so writes made after a read do not show in later
 * reads until one of those runs.
 */
package com.ixvonix.lib;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public final class SegmentedCharBuffer {
    /**
     * Returned for empty content, so callers must not write into it.
     */
    public static final char[] EMPTY_CHARS = new char[0];
    /**
     * Memoized result of buildChars, or of getCharsOrEmpty when it converts the cached string.
     */
    public char[] resultArray;
    public char[] currentSegment;
    /**
     * Caller's array referenced in shared mode; it is never copied until unshare runs.
     */
    public char[] sharedBuffer;
    public String resultString;
    /**
     * Optional source of segment arrays; when it is null, allocate creates plain arrays.
     */
    public final CharArrayPool pool;
    public ArrayList segments;
    /**
     * An offset of 0 or more means the content is the shared slice; resetBuffer and unshare set it
     * to -1. Until one of them runs, offset keeps its default 0, so a new buffer reads as an empty
     * shared slice.
     */
    public int offset;
    public int count;
    /**
     * Becomes true once a segment is flushed and tells resetBuffer and setShared that the segment
     * list must be cleared.
     */
    public boolean hasSegments;
    /**
     * Total length of all flushed segments, counting each segment's full array length.
     */
    public int segmentSize;
    /**
     * Number of characters written into currentSegment; writers advance it.
     */
    public int currentSize;

    /**
     * Flushed segments are dropped but currentSegment is kept for reuse. This is only called when
     * hasSegments is true, which guarantees the list exists.
     */
    public void reset() {
        this.hasSegments = false;
        this.segments.clear();
        this.segmentSize = 0;
        this.currentSize = 0;
    }

    /**
     * The current segment is treated as full, because its whole array length is added to
     * segmentSize.
     */
    public void flushSegment() {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        this.hasSegments = true;
        this.segments.add(currentSegment);
        this.segmentSize += currentSegment.length;
        this.currentSize = 0;
        // next segment grows by half, kept between 500 and 65536 chars
        int i = currentSegment.length + (currentSegment.length >> 1);
        if (i < 500) {
            i = 500;
        } else if (i > 65536) {
            i = 65536;
        }
        this.currentSegment = new char[i];
    }

    /**
     * Same flush as flushSegment, but it returns the new empty segment so the caller can keep
     * writing from index 0.
     */
    public char[] flushSegmentAndGet() {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        this.hasSegments = true;
        this.segments.add(this.currentSegment);
        this.segmentSize += this.currentSegment.length;
        this.currentSize = 0;
        // next segment grows by half, kept between 500 and 65536 chars
        int i = currentSegment.length + (currentSegment.length >> 1);
        if (i < 500) {
            i = 500;
        } else if (i > 65536) {
            i = 65536;
        }
        this.currentSegment = new char[i];
        return this.currentSegment;
     }

    public SegmentedCharBuffer(CharArrayPool charArrayPool) {
        this.pool = charArrayPool;
    }

    /**
     * Without a pool, the array has at least 500 chars even when minSize is 0.
     */
    public char[] allocate(int minSize) {
        CharArrayPool pool = this.pool;
        if (pool != null) {
            return pool.obtain(2, minSize);
        }
        return new char[Math.max(minSize, 500)];
    }

    // copies the shared input into an own segment with room for the given extra chars
    public void unshare(int needed) {
        int sharedCount = this.count;
        this.count = 0;
        char[] shared = this.sharedBuffer;
        this.sharedBuffer = null;
        int sharedOffset = this.offset;
        this.offset = -1;
        // Example: a 20-char shared slice with needed 1 requires 21, so an existing 500-char
        // segment is reused and receives those 20 chars.
        int required = sharedCount + needed;
        if (this.currentSegment == null || required > this.currentSegment.length) {
            this.currentSegment = allocate(required);
        }
        if (sharedCount > 0) {
            System.arraycopy(shared, sharedOffset, this.currentSegment, 0, sharedCount);
        }
        // The segment list was already cleared when setShared entered shared mode, so the copied
        // slice is the whole content.
        this.segmentSize = 0;
        this.currentSize = sharedCount;
    }

    /**
     * Clears every state and returns the current segment, empty, ready to be written from index 0.
     */
    public char[] resetBuffer() {
        this.offset = -1;
        this.currentSize = 0;
        this.count = 0;
        this.sharedBuffer = null;
        this.resultString = null;
        this.resultArray = null;
        if (this.hasSegments) {
            reset();
        }
        if (this.currentSegment == null) {
            this.currentSegment = allocate(0);
        }
        return this.currentSegment;
    }

    public char[] buildChars() {
        char[] result = this.resultArray;
        if (result != null) {
            return result;
        }
        // The order of sources is: cached string, then shared slice, then owned segments.
        if (this.resultString != null) {
            result = this.resultString.toCharArray();
        } else if (this.offset >= 0) {
            if (this.count < 1) {
                result = EMPTY_CHARS;
            } else if (this.offset == 0) {
                result = Arrays.copyOf(this.sharedBuffer, this.count);
            } else {
                result = Arrays.copyOfRange(this.sharedBuffer, this.offset, this.count + this.offset);
            }
        } else {
            // Example: flushed segments of 500 and 750 chars with currentSize 10 give a 1260-char
            // array, built in order.
            int totalLength = length();
            if (totalLength < 1) {
                result = EMPTY_CHARS;
            } else {
                result = new char[totalLength];
                int chunkStart = 0;
                if (this.segments != null) {
                    int size = this.segments.size();
                    for (int i = 0; i < size; i++) {
                        char[] segment = (char[]) this.segments.get(i);
                        int segmentLength = segment.length;
                        System.arraycopy(segment, 0, result, chunkStart, segmentLength);
                        chunkStart += segmentLength;
                    }
                }
                System.arraycopy(this.currentSegment, 0, result, chunkStart, this.currentSize);
            }
        }
        this.resultArray = result;
        return result;
    }

    public int length() {
        // Shared mode is checked first, because a cached array or string from before setShared
        // would already have been cleared.
        if (this.offset >= 0) {
            return this.count;
        }
        char[] chars = this.resultArray;
        if (chars != null) {
            return chars.length;
        }
        String string = this.resultString;
        if (string != null) {
            return string.length();
        }
        return this.segmentSize + this.currentSize;
    }

    /**
     * This returns a backing array, not a trimmed copy. In shared mode the caller must apply
     * offset and length(), and with a single segment the array can be longer than the content.
     * Only when there are segments does it join them through buildChars.
     */
    public char[] getCharsOrEmpty() {
        if (this.offset >= 0) {
            return this.sharedBuffer;
        }
        char[] chars = this.resultArray;
        if (chars != null) {
            return chars;
        }
        String string = this.resultString;
        if (string != null) {
            chars = string.toCharArray();
            this.resultArray = chars;
            return chars;
        }
        if (!this.hasSegments) {
            return this.currentSegment == null ? EMPTY_CHARS : this.currentSegment;
        }
        return buildChars();
    }

    /**
     * The array is referenced, not copied, so later changes to it show through until unshare
     * copies the slice.
     */
    public void setShared(char[] buffer, int start, int length) {
        this.resultString = null;
        this.resultArray = null;
        this.sharedBuffer = buffer;
        this.offset = start;
        this.count = length;
        if (this.hasSegments) {
            reset();
        }
    }

    public BigDecimal toBigDecimal() {
        char[] buf = this.resultArray;
        if (buf != null) {
            return DecimalUtils.parseBigDecimal(buf, 0, buf.length);
        }
        // The shared slice and a single unflushed segment are parsed in place; only text spread
        // over several segments is first joined into one array.
        if (this.offset >= 0 && this.sharedBuffer != null) {
            return DecimalUtils.parseBigDecimal(this.sharedBuffer, this.offset, this.count);
        }
        if (this.segmentSize == 0 && this.currentSegment != null) {
            return DecimalUtils.parseBigDecimal(this.currentSegment, 0, this.currentSize);
        }
        char[] chars = buildChars();
        String str = DecimalUtils.NUMBER_TEXT;
        return DecimalUtils.parseBigDecimal(chars, 0, chars.length);
    }

    // when negative, the leading sign char is skipped and the result negated
    public int signum(boolean negative) {
        // Example: a shared "-42" at offset 5, count 3, with negative true parses 2 chars from
        // offset 6, which gives 42, and returns -42.
        if (this.offset >= 0 && this.sharedBuffer != null) {
            return negative ? -DecimalUtils.parseInt(this.sharedBuffer, this.offset + 1, this.count - 1) : DecimalUtils.parseInt(this.sharedBuffer, this.offset, this.count);
        }
        return negative ? -DecimalUtils.parseInt(this.currentSegment, 1, this.currentSize - 1) : DecimalUtils.parseInt(this.currentSegment, 0, this.currentSize);
    }

    public String contentsAsString() {
        if (this.resultString == null) {
            // The string is built once and memoized; an empty shared slice or empty segment gives
            // "".
            if (this.resultArray != null) {
                this.resultString = new String(this.resultArray);
            } else if (this.offset >= 0) {
                if (this.count < 1) {
                    this.resultString = "";
                    return "";
                }
                this.resultString = new String(this.sharedBuffer, this.offset, this.count);
            } else {
                if (this.segmentSize == 0) {
                    this.resultString = this.currentSize != 0 ? new String(this.currentSegment, 0, this.currentSize) : "";
                } else {
                    // The capacity is the exact total, so the builder never resizes while
                    // appending.
                    StringBuilder sb = new StringBuilder(this.segmentSize + this.currentSize);
                    if (this.segments != null) {
                        int size = this.segments.size();
                        for (int i = 0; i < size; i++) {
                            char[] segment = (char[]) this.segments.get(i);
                            sb.append(segment, 0, segment.length);
                        }
                    }
                    this.resultString = sb.append(this.currentSegment, 0, this.currentSize).toString();
                }
            }
        }
        return this.resultString;
    }

    @Override
    public String toString() {
        return contentsAsString();
    }

    /**
     * On return, the current segment has at least one free slot at currentSize. A shared slice is
     * first copied into an own segment with one spare char, a missing segment is allocated, and a
     * full one is flushed and replaced.
     */
    public char[] ensureRoom() {
        if (this.offset >= 0) {
            unshare(1);
        } else {
            if (this.currentSegment == null) {
                this.currentSegment = allocate(0);
            } else if (this.currentSize >= this.currentSegment.length) {
                flushSegment();
            }
        }
        return this.currentSegment;
    }
}
