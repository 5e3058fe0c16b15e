/*
 * Holds the working tables for decoding one bzip2 block. It keeps Huffman code lengths, limits,
 * bases and permutations for up to six coding tables, along with selector lists, symbol-usage
 * flags and map, symbol counts, a move-to-front buffer and the decoded block buffer. Every array
 * except blockPointers is allocated at construction.
 */
package com.ixvonix.lib;

import java.lang.reflect.Array;

public final class Bzip2DecodeState {
    /**
     * Not allocated by the constructor; it stays null until assigned.
     */
    public int[] blockPointers;
    public final char[][] codeLengths;
    public final byte[] blockData;
    public final boolean[] usedSymbols = new boolean[256];
    public final byte[] symbolMap = new byte[256];
    /**
     * 18002 is the bzip2 ceiling on selectors in one block, so any valid selector count fits.
     */
    public final byte[] selectors = new byte[18002];
    public final byte[] selectorsMtf = new byte[18002];
    public final int[] symbolCounts = new int[256];
    /**
     * Six rows, one per possible coding table, each with 258 entries for the largest bzip2 symbol
     * alphabet.
     */
    public final int[][] limits = (int[][]) Array.newInstance(Integer.TYPE, 6, 258);
    public final int[][] bases = (int[][]) Array.newInstance(Integer.TYPE, 6, 258);
    public final int[][] permutations = (int[][]) Array.newInstance(Integer.TYPE, 6, 258);
    public final int[] minLengths = new int[6];
    public final int[] cumulativeCounts = new int[257];
    public final char[] mtfBuffer = new char[256];
    public final byte[] tablePositions = new byte[6];

    public Bzip2DecodeState(int blockSize, int mode) {
        if (mode != 1) {
            this.codeLengths = (char[][]) Array.newInstance(Character.TYPE, 6, 258);
            // blockSize is the bzip2 level digit, each worth 100000 bytes; e.g. level 9 gives a
            // 900000-byte buffer.
            this.blockData = new byte[blockSize * 100000];
        } else {
            this.codeLengths = (char[][]) Array.newInstance(Character.TYPE, 6, 258);
            this.blockData = new byte[blockSize * 100000];
        }
    }
}
