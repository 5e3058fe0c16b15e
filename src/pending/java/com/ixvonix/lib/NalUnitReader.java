/*
 * Holds the state for parsing NAL units. This state includes two parameter-set tables keyed by
 * int, the current and previous slice headers, and a 128-byte buffer handed to a bit reader. It
 * also tracks offsets, unit and slice types, and timestamps for the unit in progress. The
 * constructor only allocates these and clears the previous slice's flags.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

public final class NalUnitReader {
    public final OutputSink timestampAdjuster;
    public final boolean allowIdr;
    public final boolean hasSps;
    public final SparseArray spsArray;
    public final SparseArray ppsArray;
    public SliceHeader currentSlice;
    public SliceHeader previousSlice;
    public byte[] nalBuffer;
    public final NalBitReader nalBufferReader;
    public boolean sliceStarted;
    public boolean firstSlice;
    public boolean accessUnitStart;
    public long endOffset;
    public long startOffset;
    public int nalType;
    public int sliceType;
    public long lastTimeUs;
    public long ppsTimeUs;

    public NalUnitReader(OutputSink timestampAdjuster, boolean allowIdr, boolean hasSps) {
        this.timestampAdjuster = timestampAdjuster;
        this.allowIdr = allowIdr;
        this.hasSps = hasSps;
        this.spsArray = new SparseArray();
        this.ppsArray = new SparseArray();
        this.currentSlice = new SliceHeader();
        this.previousSlice = new SliceHeader();
        this.nalBuffer = new byte[128];
        this.nalBufferReader = new NalBitReader(this.nalBuffer, 0, 0);

        this.firstSlice = false;
        this.accessUnitStart = false;
        SliceHeader sliceHeader = this.previousSlice;
        // The previous slice starts marked as having no slice type and as incomplete, so it
        // carries no usable header until one has been parsed.
        sliceHeader.hasSliceType = false;
        sliceHeader.complete = false;
    }
}
