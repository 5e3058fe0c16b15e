/*
 * Abstract decoder base that creates all of its short tables, a DecoderContext and a low-bit mask
 * in the constructor. Mode 1 selects one DecoderContext variant, and any other mode selects the
 * other.
 */
package com.ixvonix.lib;

public abstract class TableDecoder {
    public final DecoderContext context;
    public final int[] counts;
    public final short[][] wideTable;
    public final short[][] bands;
    public final short[][] matrix;
    public final short[][] sizeTables;
    public final short[] workBuffer;
    public final int mask;
    public final short[] slotsA;
    public final short[] slotsB;
    public final short[] slotsC;
    public final short[] slotsD;

    public TableDecoder(int bits, int mode) {
        counts = new int[4];
        DecoderContext ctx = mode != 1 ? new DecoderContext(0) : new DecoderContext(1);
        context = ctx;
        sizeTables = new short[12][16];
        slotsA = new short[12];
        slotsB = new short[12];
        slotsC = new short[12];
        slotsD = new short[12];
        matrix = new short[12][16];
        wideTable = new short[4][64];
        // Ten bands whose lengths double every second entry: 2, 2, 4, 4 and so on up to 32, 32.
        bands = new short[][]{new short[2], new short[2], new short[4], new short[4], new short[8], new short[8],
                new short[16], new short[16], new short[32], new short[32]};
        workBuffer = new short[16];
        // Keeps the low bits: with bits = 3 the mask is 0b111 = 7.
        this.mask = (1 << bits) - 1;
    }

}
